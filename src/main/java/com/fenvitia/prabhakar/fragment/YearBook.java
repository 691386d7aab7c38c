/*
 * Shows one course's books in four horizontal rows, one per study year, all filled from a single
 * POST to Constant.BOOK_URL. onCreateView reads course_id and course_name from the arguments, sets
 * up the rows and calls getData, which sends the request only when the network is available. The
 * response handler turns each year's JSON array into BookData lists with convertYearListData,
 * attaches a BookPortraitAdapter per row with this fragment as item listener, hides empty rows and
 * reveals the scroll view. The "see all" buttons open BookActivity filtered by year, tapping a
 * book opens BookDetailActivity, and the toolbar items open the search popup or the cart.
 */
package com.fenvitia.prabhakar.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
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
import com.fenvitia.prabhakar.activity.BookActivity;
import com.fenvitia.prabhakar.activity.BookDetailActivity;
import com.fenvitia.prabhakar.activity.CartActivity;
import com.fenvitia.prabhakar.activity.SearchPopup;
import com.fenvitia.prabhakar.adapter.BookPortraitAdapter;
import com.fenvitia.prabhakar.model.BookData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YearBook extends Fragment implements View.OnClickListener,BookPortraitAdapter.CustomRelativeListener1 {
    public Toolbar toolbar;
    public Snackbar snackbar;
    /**
     * Keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public TextView empty_msg;
    public ProgressBar progressBar;
    public AlertDialog alertDialog;
    Bundle bundle;
    private Courses.OnFragmentInteractionListener mListener;

    //Declare Variables
    private View rootView;
    private RecyclerView recyclerView_portrait_first_year, recyclerView_portrait_second_year,recyclerView_portrait_third_year,
            recyclerView_portrait_four_year;
    private Button b_all_first_year, b_all_second_year,b_all_third_year,b_all_four_year;
    private LinearLayout lyt_first_year, lyt_second_year, lyt_third_year,
            lyt_four_year;

    private NestedScrollView nestedScrollView;
    /**
     * One list per year row; each is recreated empty in onCreateView and then appended to by the
     * response handler, so a fresh view never shows books from an earlier load.
     */
    private List<BookData> portraitArrayFirstYear,portraitArraySecondYear,portraitArrayThirdYear,portraitArrayFourYear;
    private BookPortraitAdapter portraitAdapterFirstYear,portraitAdapterSecondYear,portraitAdapterThirdYear,portraitAdapterFourYear;
    private CustomProgressDialog progressDialog;
    private Context context; private Activity activity;
    public TextView txt_title;
    /**
     * Both are replaced in onCreateView with whatever the arguments hold, so they can become null
     * if a key is absent.
     */
    private String course_id = "",course_name="";


    public YearBook() {
        // Required empty public constructor
    }

    /**
     * Builds a Home fragment, not a YearBook, and puts the two strings into its arguments under
     * ARG_PARAM1 and ARG_PARAM2.
     */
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
        // Arguments are optional here; when they are missing, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_year_book, container, false);
        context = this.getActivity();
        activity = getActivity();
        // Unlike onCreate, this method needs arguments: getArguments() must not be null, and
        // course_id and course_name are expected in it for the title and the request.
        bundle = getArguments();
        course_id = bundle.getString("course_id");
        course_name = bundle.getString("course_name");
        progressDialog = new CustomProgressDialog(context);
        // Fresh empty lists on every view creation; the response handler only appends to them.
        portraitArrayFirstYear = new ArrayList<>();
        portraitArraySecondYear = new ArrayList<>();
        portraitArrayThirdYear = new ArrayList<>();
        portraitArrayFourYear = new ArrayList<>();
        txt_title = rootView.findViewById(R.id.year_book_txt_title);
        empty_msg = rootView.findViewById(R.id.year_book_txtblanklist);
        progressBar = rootView.findViewById(R.id.year_book_progressBar);
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.year_book_scroll_view);

        b_all_first_year = (Button) rootView.findViewById(R.id.year_book_b_first_year_see_all);
        b_all_second_year = (Button) rootView.findViewById(R.id.year_book_b_second_year_see_all);
        b_all_third_year = (Button) rootView.findViewById(R.id.year_book_b_third_year_see_all);
        b_all_four_year = (Button) rootView.findViewById(R.id.year_book_b_four_year_see_all);
        recyclerView_portrait_first_year = (RecyclerView) rootView.findViewById(R.id.year_book_portrait_recyclerView_first_year);
        recyclerView_portrait_second_year = (RecyclerView) rootView.findViewById(R.id.year_book_portrait_recyclerView_second_year);
        recyclerView_portrait_third_year = (RecyclerView) rootView.findViewById(R.id.year_book_portrait_recyclerView_third_year);
        recyclerView_portrait_four_year = (RecyclerView) rootView.findViewById(R.id.year_book_portrait_recyclerView_four_year);
        lyt_first_year = (LinearLayout) rootView.findViewById(R.id.year_book_lyt_first_year);
        lyt_second_year = (LinearLayout) rootView.findViewById(R.id.year_book_lyt_second_year);
        lyt_third_year = (LinearLayout) rootView.findViewById(R.id.year_book_lyt_third_year);
        lyt_four_year = (LinearLayout) rootView.findViewById(R.id.year_book_lyt_four_year);

        // Same setup for all four rows: horizontal, no focus, and nested scrolling off so vertical
        // swipes go to the outer NestedScrollView while each row still scrolls sideways.
        recyclerView_portrait_first_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_first_year.setLayoutManager(layoutManager1);
        recyclerView_portrait_first_year.setFocusable(false);
        recyclerView_portrait_first_year.setNestedScrollingEnabled(false);

        recyclerView_portrait_second_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_second_year.setLayoutManager(layoutManager2);
        recyclerView_portrait_second_year.setFocusable(false);
        recyclerView_portrait_second_year.setNestedScrollingEnabled(false);

        recyclerView_portrait_third_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_third_year.setLayoutManager(layoutManager3);
        recyclerView_portrait_third_year.setFocusable(false);
        recyclerView_portrait_third_year.setNestedScrollingEnabled(false);

        recyclerView_portrait_four_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_four_year.setLayoutManager(layoutManager4);
        recyclerView_portrait_four_year.setFocusable(false);
        recyclerView_portrait_four_year.setNestedScrollingEnabled(false);

        // The scroll view stays hidden until a response has been parsed; the handler makes it
        // visible at the end of its try block.
        empty_msg.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);

        // For example, course_name "BCom" gives the title "BCom - Books"; a null name is
        // concatenated as "null - Books".
        txt_title.setText(course_name + " - Books");
        //Click Listener
        b_all_first_year.setOnClickListener(this);
        b_all_second_year.setOnClickListener(this);
        b_all_third_year.setOnClickListener(this);
        b_all_four_year.setOnClickListener(this);

        getData();
        return rootView;
    }
    @Override
    public void onClick(View v) {

        // Buttons are compared by reference, so each click matches one branch. All four send the
        // same extras except the display name and the "search_book" year label, which is "1th
        // Year", "2nd Year", "3rd Year" or "4th Year".
        if (v == b_all_first_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "YearBook");
            intent.putExtra(Constant.NAME, "First Year Book");
            intent.putExtra(Constant.ID, course_id);
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "1th Year");
            startActivity(intent);
        }

        if (v == b_all_second_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "YearBook");
            intent.putExtra(Constant.NAME, "Second Year Book");
            intent.putExtra(Constant.ID, course_id);
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "2nd Year");
            startActivity(intent);
        }

        if (v == b_all_third_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "YearBook");
            intent.putExtra(Constant.NAME, "Third Year Book");
            intent.putExtra(Constant.ID, course_id);
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "3rd Year");
            startActivity(intent);
        }

        if (v == b_all_four_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "YearBook");
            intent.putExtra(Constant.NAME, "Final Year Book");
            intent.putExtra(Constant.ID, course_id);
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "4th Year");
            startActivity(intent);
        }

    }

    // Get Data Query
    private void getData() {

        // The progress bar is shown before the network check. Without a network it is hidden again
        // and nothing else happens, so the scroll view stays hidden and no message appears.
        progressBar.setVisibility(View.VISIBLE);
        if (Utils.isNetworkAvailable(activity)) {
            getFirstYearBookList();
        }else
            progressBar.setVisibility(View.GONE);

    }

    //Get book lists of all years
    private void getFirstYearBookList(){
        // A single request with action "AllYearBook" returns all four years' books, read from the
        // keys first_data, second_data, third_data and four_data.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Constant.BOOK_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden first so that both the success and the "not success" paths clear the
                // spinner.
                progressBar.setVisibility(View.GONE);
                System.out.println("Book Res2: "+response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // Both keys are read before status is checked, so a response without "message"
                    // throws even when status is "success", and the catch below then leaves the
                    // scroll view hidden.
                    String status = obj.getString("status");
                    String message = obj.getString("message");
                    if (status.equals("success")) {
                        //Convert each year's JSON data to book lists
                        portraitArrayFirstYear.addAll(convertYearListData(obj.getString("first_data")));
                        portraitArraySecondYear.addAll(convertYearListData(obj.getString("second_data")));
                        portraitArrayThirdYear.addAll(convertYearListData(obj.getString("third_data")));
                        portraitArrayFourYear.addAll(convertYearListData(obj.getString("four_data")));
                    } else {
                        // Any status other than "success" shows the server's message in a dialog
                        // with the info icon tinted red. The lists stay empty, so every row is
                        // hidden below while the scroll view is still shown.
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_info);
                        int drawableRes = context.getResources().getColor(R.color.red);
                        progressDialog.showNotifyWithImage(drawable, drawableRes, "Notify", message);
                    }


                    // context is assigned in onCreateView; adapters are created only when it is
                    // set.
                    if (context != null) {
                        //Define Adapter
                        portraitAdapterFirstYear = new BookPortraitAdapter(context, portraitArrayFirstYear);
                        portraitAdapterSecondYear = new BookPortraitAdapter(context, portraitArraySecondYear);
                        portraitAdapterThirdYear = new BookPortraitAdapter(context, portraitArrayThirdYear);
                        portraitAdapterFourYear = new BookPortraitAdapter(context, portraitArrayFourYear);

                        //Set click listener on adapters
                        portraitAdapterFirstYear.setCustomRelativeListner1(YearBook.this);
                        portraitAdapterSecondYear.setCustomRelativeListner1(YearBook.this);
                        portraitAdapterThirdYear.setCustomRelativeListner1(YearBook.this);
                        portraitAdapterFourYear.setCustomRelativeListner1(YearBook.this);

                        //Set Adapter in recycler view
                        recyclerView_portrait_first_year.setAdapter(portraitAdapterFirstYear);
                        recyclerView_portrait_second_year.setAdapter(portraitAdapterSecondYear);
                        recyclerView_portrait_third_year.setAdapter(portraitAdapterThirdYear);
                        recyclerView_portrait_four_year.setAdapter(portraitAdapterFourYear);
                    }

                    //check all book has blank data or not
                    if(portraitArrayFirstYear.size() == 0)
                        lyt_first_year.setVisibility(View.GONE);

                    if(portraitArraySecondYear.size() == 0)
                        lyt_second_year.setVisibility(View.GONE);

                    if(portraitArrayThirdYear.size() == 0)
                        lyt_third_year.setVisibility(View.GONE);

                    if(portraitArrayFourYear.size() == 0)
                        lyt_four_year.setVisibility(View.GONE);

                    nestedScrollView.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures only log and hide the spinner; no message is
                        // shown to the user.
                        Log.i("My error", "" + error);
                        progressBar.setVisibility(View.GONE);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Everything in this map is sent as form-encoded POST body fields, including the
                // "Content-Type" entry.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "AllYearBook");
                params.put("course_id", course_id);
                return params;
            }
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int statusCode = response.statusCode;
                // Delegates to StringRequest, which decodes the body with the charset named in the
                // response headers.
                return super.parseNetworkResponse(response);
            }
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                // Logs how many headers came with a failed response, when there are any, and then
                // lets Volley build the error as usual.
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };
        // The first attempt waits 60000 ms. With Volley's defaults of one retry and a backoff
        // multiplier of 1, the retry's timeout grows to 60000 + 60000 × 1 = 120000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }
    //convert string data in Book data Array
    private List<BookData> convertYearListData(String response) throws JSONException {
        // Expects a string holding a JSON array. The caller passes obj.getString(...) on an array
        // value, which org.json hands back as the array's text. An empty array "[]" gives an empty
        // list.
        List<BookData> bookDataArray = new ArrayList<>();
        JSONArray jArry = new JSONArray(response);
        for (int i = 0; i < jArry.length(); i++) {
            JSONObject c = jArry.getJSONObject(i);
            new BookData();

            // Every listed key must be present in each element, or getString/getInt throws
            // JSONException and the whole conversion is abandoned, with no partial list returned.
            String book_id = c.getString("book_id");
            String book_name = c.getString("book_name");
            String book_image = c.getString("book_image");
            String desc = c.getString("description");
            // getInt coerces numbers and numeric strings to int, so a price of 199.99 or "199.99"
            // becomes 199, and a non-numeric value throws.
            int page_count = c.getInt("pages");
            int read_min = c.getInt("duration");
            int format_price_1 = c.getInt("kindle_price");
            int format_price_2 = c.getInt("print_price");
            int format_price_3 = c.getInt("kindle_discount_price");
            int format_price_4 = c.getInt("print_discount_price");
            int format_price_5 = c.getInt("audio_price");
            int format_price_6 = c.getInt("audio_discount_price");
            String kindle_sample_url = c.getString("book_sample_url");
            String audio_sample_url = c.getString("audio_sample_url");
            String audio_duration = c.getString("audio_duration");
            String author_name = c.getString("author_name");
            String about_author = c.getString("about_author");
            String collage_school = c.getString("collage_school");
            String course_year = c.getString("course_year");
            String semester = c.getString("semester");
            String total_rate = c.getString("total_rate");
            String rating = c.getString("rate_avg");
            String stock_status = c.getString("stock_status");
            String book_type = c.getString("book_type");

            // Arguments after book_type are not in this response and are filled with fixed values:
            // false, zeros and empty strings.
            bookDataArray.add(new BookData(book_id, book_name, book_image, desc, page_count, read_min,
                    format_price_1, format_price_2, format_price_3, format_price_4, format_price_5, format_price_6,
                    kindle_sample_url, audio_sample_url, audio_duration, author_name, about_author, collage_school,
                    course_year, semester, total_rate, rating, stock_status, book_type, false, 0,
                    "", "", 0, "", "", ""));

        }
        return bookDataArray;
    }


    //Book list Click Event
    @Override
    public void onRelativeClickListner1(int position, String bookId) {
        System.out.println("Book id:"+bookId);
        // The detail screen receives only the book id; position is not used.
        Intent intent = new Intent(context.getApplicationContext(), BookDetailActivity.class);
        intent.putExtra("book_id",bookId);
        startActivity(intent);
    }

    //Open Search Popup
    public void SearchPopUp(){
        Intent intent = new Intent(context, SearchPopup.class);
        startActivity(intent);
    }
    @Override
    public void onPause() {
        super.onPause();
        // snackbar is a public field that is only dismissed here, and only when something has
        // assigned it.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
    // handle menu bar item clicks
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled ids (search and cart) so the event stops here; any
        // other item goes to the default handling.
        if (item.getItemId() == R.id.toolbar_search) {
            SearchPopUp();
            return true;
        }else if(item.getItemId() == R.id.shopping_cart){
            Intent intent = new Intent(context, CartActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
