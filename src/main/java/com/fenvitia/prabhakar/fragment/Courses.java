/*
 * Fetches a course list with a CourseList POST, shows it in a RecyclerView, and routes taps to the
 * next screen. The university and course type come from the fragment arguments and fill both the
 * request fields and the title. Each parsable response builds a fresh CourseAdapter over
 * arrayList, and the tap handler reads that same list by position, so the two stay aligned. The
 * static convertCourseListData turns the data array into CourseData rows and is also used by
 * University.
 */
package com.fenvitia.prabhakar.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.CourseAdapter;
import com.fenvitia.prabhakar.model.CourseData;
import com.fenvitia.prabhakar.util.AppController;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Course list of one university or of the dictionary courses (argument "course_type" =
 * "dictionary"). A tap opens the course's year books, or the standards of a dictionary course.
 */
public class Courses extends Fragment implements CourseAdapter.CustomRelativeListener3 {
    private RecyclerView recyclerView;
    private LinearLayout linearLayout;
    private TextView txt_not_found;
    private ProgressBar progressBar;
    /**
     * Replaced, not mutated, on a success response; it stays empty after a non-success reply, so
     * the adapter then shows no rows.
     */
    private List<CourseData> arrayList = new ArrayList<>();
    /**
     * Sent as the university and course_type request fields; s_university is also the on-screen
     * title.
     */
    private String s_university = "", s_course_type = "";

    public Courses() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_courses, container, false);
        // Arguments must carry "University" (the school, also the title) and "course_type".
        Bundle bundle = getArguments();
        s_university = bundle.getString("University", "");
        s_course_type = bundle.getString("course_type", "");
        TextView txt_title = rootView.findViewById(R.id.courses_txt_title);
        linearLayout = rootView.findViewById(R.id.linearLayout_courses_adapter);
        progressBar = rootView.findViewById(R.id.progressbar_courses_fragment);
        txt_not_found = rootView.findViewById(R.id.textView_courses_fragment);
        recyclerView = rootView.findViewById(R.id.recyclerView_portrait_courses_fragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        txt_not_found.setVisibility(View.GONE);
        txt_title.setText(s_university);
        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the list again.
        getCourseList();
        return rootView;
    }

    private void getCourseList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.COURSE_URL, response -> {
            // Hidden first so that a parse failure below does not leave the spinner showing.
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("status").equals("success")) {
                    arrayList = convertCourseListData(obj.getString("data"));
                } else {
                    txt_not_found.setText(obj.getString("message"));
                    txt_not_found.setVisibility(View.VISIBLE);
                }
                // The response can arrive after the fragment is detached, when getActivity() is
                // null; the adapter is then not set.
                if (getActivity() != null) {
                    CourseAdapter adapter = new CourseAdapter(getActivity(), arrayList, "Course");
                    adapter.setCustomRelativeListner3(Courses.this);
                    recyclerView.setAdapter(adapter);
                }
                // Shown after any parsable reply, success or not; a parse exception skips this
                // line.
                linearLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("log_tag", "Error Parsing Data " + e);
                // Any JSON error, including a missing key in a single row, drops the whole list
                // and only shows this snackbar.
                if (getActivity() != null)
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
            }
        }, error -> {
            progressBar.setVisibility(View.GONE);
            if (getActivity() != null)
                Snackbar.make(getActivity().findViewById(android.R.id.content), "Failed to Connect Server, Please Re-Try", Snackbar.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "CourseList");
                params.put("university", s_university);
                params.put("course_type", s_course_type);
                return params;
            }
        };
        // Allows 60000 ms per attempt, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /** Rows of the course list: id, course_name, course_image, school_collage, course_type. */
    static List<CourseData> convertCourseListData(String data) throws Exception {
        List<CourseData> list = new ArrayList<>();
        JSONArray jArray = new JSONArray(data);
        for (int i = 0; i < jArray.length(); i++) {
            JSONObject o = jArray.getJSONObject(i);
            list.add(new CourseData(o.getString("id"), o.getString("course_name"), o.getString("course_image"),
                    o.getString("school_collage"), o.getString("course_type")));
        }
        return list;
    }

    /** Opens DictionaryStandard for a dictionary course, else the course's YearBook. */
    @Override
    public void onRelativeClickListner3(int position, String id) {
        // position indexes the list the current adapter was built from.
        CourseData data = arrayList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("course_id", data.getId());
        bundle.putString("course_name", data.getCourseName());
        // Calling equals on the literal handles a null course_type, which then opens YearBook.
        boolean dictionary = "dictionary".equals(data.getCourse_type());
        Fragment fragment = dictionary ? new DictionaryStandard() : new YearBook();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // The tag names the target screen; the back stack entry Courses brings the user back here
        // on back press.
        transaction.replace(R.id.fragment_container, fragment, dictionary ? "Dictionary" : "YearBook");
        transaction.addToBackStack("Courses");
        // Commits even after the host has saved its state, in which case this transaction can be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Callback for passing interactions in this fragment on to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
