/*
 * Fetches all universities with a UniversityList POST to the course endpoint and lists them with
 * CourseAdapter in University mode. It follows Courses: the same layout, spinner and empty-state
 * handling, and rows parsed by Courses.convertCourseListData, so each university row must carry
 * the five course keys. A tap builds the arguments Courses needs and replaces this screen with it.
 */
package com.fenvitia.prabhakar.fragment;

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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full university list opened from Home's "see all", in the course list layout. A tap opens the
 * university's courses.
 */
public class University extends Fragment implements CourseAdapter.CustomRelativeListener3 {
    private RecyclerView recyclerView;
    private LinearLayout linearLayout;
    private TextView txt_not_found;
    private ProgressBar progressBar;
    /**
     * Replaced on success and read by position in the tap handler; it stays empty after a
     * non-success reply.
     */
    private List<CourseData> arrayList = new ArrayList<>();

    public University() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_courses, container, false);
        TextView txt_title = rootView.findViewById(R.id.courses_txt_title);
        linearLayout = rootView.findViewById(R.id.linearLayout_courses_adapter);
        progressBar = rootView.findViewById(R.id.progressbar_courses_fragment);
        txt_not_found = rootView.findViewById(R.id.textView_courses_fragment);
        recyclerView = rootView.findViewById(R.id.recyclerView_portrait_courses_fragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        txt_not_found.setVisibility(View.GONE);
        // Fixed title; this screen takes no arguments.
        txt_title.setText("Universities");
        getUniversityList();
        return rootView;
    }

    private void getUniversityList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.COURSE_URL, response -> {
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("status").equals("success")) {
                    // A row missing any of id, course_name, course_image, school_collage or
                    // course_type throws into the catch below and no list is shown.
                    arrayList = Courses.convertCourseListData(obj.getString("data"));
                } else {
                    txt_not_found.setText(obj.getString("message"));
                    txt_not_found.setVisibility(View.VISIBLE);
                }
                if (getActivity() != null) {
                    // Built only while attached; the same list instance is later indexed by
                    // onRelativeClickListner3.
                    CourseAdapter adapter = new CourseAdapter(getActivity(), arrayList, "University");
                    adapter.setCustomRelativeListner3(University.this);
                    recyclerView.setAdapter(adapter);
                }
                linearLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("log_tag", "Error Parsing Data " + e);
                if (getActivity() != null)
                    Snackbar.make(getActivity().findViewById(android.R.id.content), "Failed to Load Universities, Please Re-Try", Snackbar.LENGTH_SHORT).show();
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
                // Only action is sent, with no user or filter fields.
                params.put("action", "UniversityList");
                return params;
            }
        };
        // Allows 60000 ms per attempt, with Volley's default retries and backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /** Opens the courses of the tapped university, as Home's university row does. */
    @Override
    public void onRelativeClickListner3(int position, String id) {
        // position comes from the adapter built over this same list.
        CourseData data = arrayList.get(position);
        Bundle bundle = new Bundle();
        // Courses reads these two keys; school_collage serves as both its title and its university
        // request field.
        bundle.putString("course_type", data.getCourse_type());
        bundle.putString("University", data.getSchoolCollage());
        Fragment fragment = new Courses();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // Tag Course and back stack entry University, so back returns to this list, which then
        // fetches again.
        transaction.replace(R.id.fragment_container, fragment, "Course");
        transaction.addToBackStack("University");
        // Can be lost if committed after the host has saved its state.
        transaction.commitAllowingStateLoss();
    }
}
