/*
 * Shows the list of standards for one course. The fragment reads the course id and name from its
 * arguments and, when a connection is present, posts a request with that id to the dictionary
 * endpoint through the shared Volley queue. The response handler parses the JSON reply into
 * standard records, builds an adapter over that list and registers this fragment as both of its
 * click listeners. Both click callbacks look up the tapped position in the same list the adapter
 * holds and open the detail activity with that standard's name and id. Without a connection, a
 * notify dialog is shown instead and no request is made.
 */
package com.fenvitia.prabhakar.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.activity.DictionaryStandardDetailActivity;
import com.fenvitia.prabhakar.adapter.DictionaryStandardAdapter;
import com.fenvitia.prabhakar.model.DictionaryStandardData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.Tools;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DictionaryStandard extends Fragment implements DictionaryStandardAdapter.CustomRelativeListener3, DictionaryStandardAdapter.CustomRelativeListener4 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Bundle bundle;
    private RecyclerView recyclerView;
    private DictionaryStandardAdapter adapter;
    private LinearLayout linearLayout;
    /**
     * Holds the parsed standards. The adapter and both click callbacks share this list, so
     * positions reported by the adapter index straight into it. It starts empty in onCreateView
     * and is replaced only after a successful parse.
     */
    private List<DictionaryStandardData> arrayList;
    private TextView txt_not_found;
    private ProgressBar progressBar;
    private Context context;
    private CustomProgressDialog progressDialog;
    private View rootView;
    private TextView txt_title;
    /**
     * Filled from the arguments in onCreateView. The id is posted with the request and the name
     * becomes the screen title.
     */
    private String s_course_id = "";
    private String s_course_name = "";
    /**
     * Cleared in onDetach; onButtonPressed forwards only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;

    public DictionaryStandard() {
        // Required empty public constructor
    }

    public static Home newInstance(String param1, String param2) {
        Home fragment = new Home();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_dictionary_standard, container, false);

        context = getActivity();

        // The arguments are expected to carry course_id and course_name; getString yields null for
        // a missing key.
        bundle = this.getArguments();
        s_course_id = bundle.getString("course_id");
        s_course_name = bundle.getString("course_name");
        progressDialog = new CustomProgressDialog(context);
        // Starts empty, so the list field is never null before a response arrives.
        arrayList = new ArrayList<>();
        txt_title = (TextView) rootView.findViewById(R.id.dictionary_standard_txt_title);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout_dictionary_standard_adapter);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_dictionary_standard_fragment);
        txt_not_found = (TextView) rootView.findViewById(R.id.textView_dictionary_standard_fragment);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_portrait_dictionary_standard_fragment);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusable(false);
        // Turned off so the list does not take part in nested scrolling with a parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The not-found text and the list container both stay hidden until the response handler
        // decides which to show.
        txt_not_found.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);

        txt_title.setText(s_course_name);
        // The request starts as soon as the view exists, and its results are applied to the views
        // bound above.
        callData();

        return rootView;

    }

    /**
     * Loads the standard list when a connection is available
     */
    private void callData() {
        // A detached fragment has no activity to check connectivity or show a dialog with, so
        // nothing is loaded.
        if (getActivity() == null) {
            return;
        }
        if (Tools.isConnectionAvailable(getActivity())) {
            getServiceList();
        } else {
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_info);
            int color = context.getResources().getColor(R.color.red);
            progressDialog.showNotifyWithImage(drawable, color, "No Report", "No Internet Connection");
        }
    }

    /**
     * Get Standard List from server
     */
    private void getServiceList() {
        // The spinner is hidden again in both the success listener and the error listener.
        progressBar.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.DICTIONARY_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("Standard List Res: " + response);
                progressBar.setVisibility(View.GONE);
                // A missing "status" or "message" key throws here and lands in the catch below.
                // The list then stays hidden and a snackbar asks the user to retry.
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    String s_status = jsonRootObject.getString("status");
                    String s_message = jsonRootObject.getString("message");

                    // Any status other than "success" shows the server message in place of
                    // results. The list keeps whatever it held, which is the empty list on first
                    // load, and an adapter is still attached.
                    if (s_status.equals("success")) {
                        txt_not_found.setVisibility(View.GONE);
                        arrayList = convertStandardListData(jsonRootObject.getString("data"));
                    } else {
                        txt_not_found.setText(s_message);
                        txt_not_found.setVisibility(View.VISIBLE);
                    }

                    // Listeners run after the network call, when the fragment may already be
                    // detached. The adapter needs an activity context, so it is built only while
                    // one exists.
                    if (getActivity() != null) {
                        adapter = new DictionaryStandardAdapter(getActivity(), arrayList);
                        adapter.setCustomRelativeListner3(DictionaryStandard.this);
                        adapter.setCustomRelativeListner4(DictionaryStandard.this);
                        recyclerView.setAdapter(adapter);
                    }

                    // Shown for both success and non-success statuses, so the container can appear
                    // empty above the not-found message.
                    linearLayout.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    if (getActivity() != null)
                        Snackbar.make(getActivity().findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                progressBar.setVisibility(View.GONE);
                // Same detached-fragment guard as the success path, because the snackbar needs the
                // activity's content view.
                if (getActivity() == null) {
                    return;
                }
                Snackbar.make(getActivity().findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes these into the POST body. The action selects the standard
                // list and course_id limits it to the chosen course.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "StandardList");
                params.put("course_id", s_course_id);

                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null)
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                return super.parseNetworkError(volleyError);
            }
        };
        // Each attempt waits up to 60000 ms, with Volley's default retry count and backoff
        // multiplier, before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared application queue runs the request off the main thread and delivers both
        // listeners back on it.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * convert JSON array text to List
     *
     * @param data_list is a JSON array as String
     * @return List
     */
    private List<DictionaryStandardData> convertStandardListData(String data_list) throws JSONException {
        // Each array element must have integer standard_id and course_id values plus string
        // standard_name and standard_image values. One missing or mistyped key throws
        // JSONException, which aborts the whole conversion, so the caller's catch leaves the
        // previous list in place. For example, "[]" yields an empty list, while a one-element
        // array with standard_id 3 yields one record with id 3.
        List<DictionaryStandardData> arrayList = new ArrayList<>();
        JSONArray jArray = new JSONArray(data_list);
        for (int i = 0; i < jArray.length(); i++) {
            JSONObject jsonObj = jArray.getJSONObject(i);
            DictionaryStandardData typeData = new DictionaryStandardData();

            int standard_id = jsonObj.getInt("standard_id");
            String standard_name = jsonObj.getString("standard_name");
            String standard_image = jsonObj.getString("standard_image");
            int course_id = jsonObj.getInt("course_id");

            arrayList.add(new DictionaryStandardData(standard_id, standard_name, standard_image, course_id));
        }
        return arrayList;
    }

    /**
     * On Click Setup for Standard Item
     *
     * @param index
     */
    @Override
    public void onRelativeClickListner3(int index, int type) {
        // index comes from the adapter built over arrayList, so it stays valid while that list is
        // unchanged. The id travels as a String, so standard_id 7 becomes "7".
        DictionaryStandardData data = arrayList.get(index);
        Intent intent = new Intent(context, DictionaryStandardDetailActivity.class);
        intent.putExtra(Constant.FROM, "Standard");
        intent.putExtra(Constant.NAME, data.getStandard_name());
        intent.putExtra(Constant.ID, String.valueOf(data.getStandard_id()));
        startActivity(intent);
    }

    /**
     * On Click Setup for Standard Item
     *
     * @param index
     */
    @Override
    public void onRelativeClickListner4(int index, ImageView image, TextView textView) {
        // Opens the same detail screen as the other callback; the image and text views passed in
        // are not used here.
        DictionaryStandardData data = arrayList.get(index);
        Intent intent = new Intent(context, DictionaryStandardDetailActivity.class);
        intent.putExtra(Constant.FROM, "Standard");
        intent.putExtra(Constant.NAME, data.getStandard_name());
        intent.putExtra(Constant.ID, String.valueOf(data.getStandard_id()));
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach stops onButtonPressed from calling into a host
        // that is gone.
        mListener = null;
    }

    /**
     * Callback for passing interactions in this fragment on to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
