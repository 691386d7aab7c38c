/*
 * Builds the app's home screen: a banner slider, horizontal rows of universities, dictionary
 * courses, audio books and four year-wise book lists, plus a vertical list of server-defined
 * sections. onCreateView wires the views and fires three independent Volley POST requests (banner,
 * home list, year-book list), and each response callback parses JSON into model lists and attaches
 * fresh adapters on the main thread. Row taps come back through the adapter listener interfaces
 * this class implements and open either another fragment in R.id.fragment_container or an
 * activity. A swipe-to-refresh re-requests the banner and home list and refreshes the cart count,
 * and the options menu shows a cart badge built from Constant.TOTAL_CART_ITEM.
 */
package com.fenvitia.prabhakar.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.activity.BookActivity;
import com.fenvitia.prabhakar.activity.BookDetailActivity;
import com.fenvitia.prabhakar.adapter.BookPortraitAdapter;
import com.fenvitia.prabhakar.adapter.CourseAdapter;
import com.fenvitia.prabhakar.adapter.SectionAdapter;
import com.fenvitia.prabhakar.adapter.UniversityAdapter;
import com.fenvitia.prabhakar.model.BookData;
import com.fenvitia.prabhakar.model.CourseData;
import com.fenvitia.prabhakar.model.SectionData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements its own click listener and the three adapter callback interfaces, so every "see all"
 * button and every row item in the screen reports back to this one instance, which decides where
 * to navigate.
 */
public class Home extends Fragment implements View.OnClickListener, UniversityAdapter.CustomRelativeListener2, CourseAdapter.CustomRelativeListener3
        , SwipeRefreshLayout.OnRefreshListener, BookPortraitAdapter.CustomRelativeListener1 {
    /**
     * Inflated layout kept so hideKeyboard can read its window token after onCreateView has
     * returned.
     */
    private View rootView;
    /**
     * Set from getActivity() in onCreateView, so it stays null until the view has been created;
     * onRefresh, onResume and hideKeyboard read it.
     */
    Activity activity;
    /**
     * Only read by onButtonPressed and cleared in onDetach; no shown code assigns it.
     */
    private OnFragmentInteractionListener mListener;
    public Home() {
    }
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Each portrait list scrolls horizontally; recyclerView_section is the only vertical one and
     * shows one SectionAdapter row per section returned by the home list request.
     */
    private RecyclerView recyclerView_portrait_university, recyclerView_portrait_audio_book, recyclerView_portrait_first_year, recyclerView_portrait_second_year
            , recyclerView_portrait_third_year, recyclerView_portrait_four_year, recyclerView_portrait_dictionary_course, recyclerView_section;
    private BookPortraitAdapter portraitAdapterAudioBook, portraitAdapterFirstYear, portraitAdapterSecondYear, portraitAdapterThirdYear, portraitAdapterFourYear;
    private UniversityAdapter portraitAdapterUniversity;
    private CourseAdapter portraitAdapterDictionaryCourse;
    /**
     * Book rows filled by getYearBookList with addAll, so each successful response appends to
     * whatever the list already holds.
     */
    private List<BookData> portraitArrayAudioBook, portraitArrayFirstYear, portraitArraySecondYear, portraitArrayThirdYear, portraitArrayFourYear;
    /**
     * Replaced wholesale by getUniversityList on success; the click callbacks index into these
     * lists by adapter position.
     */
    private List<CourseData> portraitArrayUniversity, portraitArrayDictionaryCourse;
    private Context context;
    private TextView lbl_prabhakar_digest, lbl_prabhakar_books, b_all_university, b_all_dictionary_course, b_all_audio_book, b_all_first_year, b_all_second_year, b_all_third_year, b_all_four_year;
    private MaterialTextView lbl_university_title, lbl_first_year_title, lbl_second_year_title, lbl_third_year_title, lbl_four_year_title;
    /**
     * The LinearLayout field linearLayout is found once in onCreateView; a local of the same name
     * later in that method holds the section list's layout manager instead.
     */
    private LinearLayout linearLayout, lyt_four_year, lyt_progress_bar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CustomProgressDialog progressDialog;
    private SectionAdapter portraitAdapterSection;
    private SliderLayout mDemoSlider;
    /**
     * Sections parsed from "section_data", each carrying its own book list built by
     * Utils.GetBookList.
     */
    private ArrayList<SectionData> portraitArraySection;
    /**
     * Filled from the arguments in onCreate; nothing else in this class reads them.
     */
    private String mParam1,mParam2;

    /**
     * Factory that stores both strings in the arguments bundle rather than in fields, because the
     * framework keeps a fragment's arguments when it recreates the fragment, while constructor-set
     * fields would be lost.
     */
    public static Home newInstance(String param1, String param2) {
        Home fragment = new Home();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Reads back the two values newInstance stored; a fragment created with the plain constructor
     * has no arguments, so both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    /**
     * Sets up every view, list and layout manager and then starts the data requests, so the
     * adapters assigned later by the response callbacks always land on RecyclerViews that already
     * have a layout manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is only used for layout parameters.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        context = getActivity();
        progressDialog = new CustomProgressDialog(context);
        // Each list starts empty here so the click callbacks and the year-book addAll calls never
        // see null, even before any response arrives.
        portraitArrayUniversity = new ArrayList<>();
        portraitArrayDictionaryCourse = new ArrayList<>();
        portraitArrayAudioBook = new ArrayList<>();
        portraitArrayFirstYear = new ArrayList<>();
        portraitArraySecondYear = new ArrayList<>();
        portraitArrayThirdYear = new ArrayList<>();
        portraitArrayFourYear = new ArrayList<>();
        portraitArraySection = new ArrayList<>();

        mDemoSlider = rootView.findViewById(R.id.custom_indicator_home_fragment);
        lbl_prabhakar_digest = (TextView) rootView.findViewById(R.id.home_txt_prabhakar_digest);
        lbl_prabhakar_books = (TextView) rootView.findViewById(R.id.home_txt_prabhakar_books);
        lbl_university_title = (MaterialTextView) rootView.findViewById(R.id.home_txt_university_title);
        lbl_first_year_title = (MaterialTextView) rootView.findViewById(R.id.home_txt_first_year_title);
        lbl_second_year_title = (MaterialTextView) rootView.findViewById(R.id.home_txt_second_year_title);
        lbl_third_year_title = (MaterialTextView) rootView.findViewById(R.id.home_txt_third_year_title);
        lbl_four_year_title = (MaterialTextView) rootView.findViewById(R.id.home_txt_four_year_title);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout_home_adapter);
        lyt_progress_bar = (LinearLayout)rootView. findViewById(R.id.home_lyt_progress_bar);
        b_all_university = (TextView) rootView.findViewById(R.id.home_b_university_see_all);
        b_all_dictionary_course = (TextView) rootView.findViewById(R.id.home_b_dictionary_course_see_all);
        b_all_first_year = (TextView) rootView.findViewById(R.id.home_b_first_year_see_all);
        b_all_second_year = (TextView) rootView.findViewById(R.id.home_b_second_year_see_all);
        b_all_third_year = (TextView) rootView.findViewById(R.id.home_b_third_year_see_all);
        b_all_four_year = (TextView) rootView.findViewById(R.id.home_b_four_year_see_all);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.home_swipe_refresh_container);
        // Pull-to-refresh gestures call onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        recyclerView_portrait_university = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_university);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change; the same setup is repeated for every horizontal row below.
        recyclerView_portrait_university.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_university.setLayoutManager(layoutManager);
        recyclerView_portrait_university.setFocusable(false);
        // Nested scrolling is turned off so the horizontal row does not take over the outer
        // vertical scrolling of the home page.
        recyclerView_portrait_university.setNestedScrollingEnabled(false);

        recyclerView_portrait_audio_book = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_audio_book);
        b_all_audio_book = (TextView) rootView.findViewById(R.id.home_b_audio_book_see_all);
        recyclerView_portrait_audio_book.setHasFixedSize(true);
        LinearLayoutManager layoutManager_AudioBook = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_audio_book.setLayoutManager(layoutManager_AudioBook);
        recyclerView_portrait_audio_book.setFocusable(false);
        recyclerView_portrait_audio_book.setNestedScrollingEnabled(false);

        recyclerView_portrait_first_year = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_first_year);
        recyclerView_portrait_second_year = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_second_year);
        recyclerView_portrait_third_year = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_third_year);
        lyt_four_year = (LinearLayout) rootView.findViewById(R.id.home_lyt_four_year);
        recyclerView_portrait_four_year = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_four_year);
        recyclerView_portrait_dictionary_course = (RecyclerView) rootView.findViewById(R.id.home_portrait_recyclerView_dictionary_course);
        recyclerView_portrait_dictionary_course.setHasFixedSize(true);
        LinearLayoutManager layoutManager_DictionaryCourse = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_dictionary_course.setLayoutManager(layoutManager_DictionaryCourse);
        recyclerView_portrait_dictionary_course.setFocusable(false);
        recyclerView_portrait_dictionary_course.setNestedScrollingEnabled(false);
        recyclerView_section = (RecyclerView) rootView.findViewById(R.id.home_sectionView);
        // Default LinearLayoutManager is vertical, unlike the horizontal managers of the portrait
        // rows; this local shadows the LinearLayout field of the same name.
        RecyclerView.LayoutManager linearLayout = new LinearLayoutManager(getContext());
        recyclerView_section.setLayoutManager(linearLayout);
        recyclerView_section.setNestedScrollingEnabled(false);

        recyclerView_portrait_first_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager_First_Year = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_first_year.setLayoutManager(layoutManager_First_Year);
        recyclerView_portrait_first_year.setFocusable(false);
        recyclerView_portrait_first_year.setNestedScrollingEnabled(false);

        recyclerView_portrait_second_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager_Second_Year = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_second_year.setLayoutManager(layoutManager_Second_Year);
        recyclerView_portrait_second_year.setFocusable(false);
        recyclerView_portrait_second_year.setNestedScrollingEnabled(false);

        recyclerView_portrait_third_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager_Third_Year = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_third_year.setLayoutManager(layoutManager_Third_Year);
        recyclerView_portrait_third_year.setFocusable(false);
        recyclerView_portrait_third_year.setNestedScrollingEnabled(false);

        recyclerView_portrait_four_year.setHasFixedSize(true);
        LinearLayoutManager layoutManager_Four_Year = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_portrait_four_year.setLayoutManager(layoutManager_Four_Year);
        recyclerView_portrait_four_year.setFocusable(false);
        recyclerView_portrait_four_year.setNestedScrollingEnabled(false);

        // All seven "see all" buttons share onClick, which tells them apart by comparing the
        // clicked view with these fields.
        b_all_university.setOnClickListener(this);
        b_all_dictionary_course.setOnClickListener(this);
        b_all_audio_book.setOnClickListener(this);
        b_all_first_year.setOnClickListener(this);
        b_all_second_year.setOnClickListener(this);
        b_all_third_year.setOnClickListener(this);
        b_all_four_year.setOnClickListener(this);

        // The connectivity check only shows a toast; the banner and year-book requests below are
        // still queued, and only callData makes its own check and skips its request when offline.
        if (!Tools.isConnectionAvailable(getActivity())) {
            Toast.makeText(getActivity().getApplicationContext(), "No Network Connection ,Try Again", Toast.LENGTH_SHORT).show();
        }
        // Three requests go out in parallel and finish in any order; each fills its own views, so
        // no ordering between them is required.
        getSliderBannerList();
        callData();
        getYearBookList();
        setUserDetails();
        return rootView;
    }



    /**
     * The spinner is dismissed on a fixed timer, not when responses arrive. Online, it re-requests
     * banners and the home list and refreshes the cart count; the year-book rows are not requested
     * again here.
     */
    @Override
    public void onRefresh() {
        // A Handler made with no Looper argument posts to the current thread's looper, which for
        // this callback is the main thread, so setRefreshing runs on the UI thread about 2000 ms
        // later.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);

        // Uses the activity field set in onCreateView, so this relies on the view having been
        // created before a refresh can happen.
        if (!Tools.isConnectionAvailable(activity)) {
            Toast.makeText(getActivity().getApplicationContext(), "No Network Connection ,Try Again", Toast.LENGTH_SHORT).show();
        } else {
            getSliderBannerList();
            callData();
            setUserDetails();
            Utils.getCartItemCount(activity);
        }
    }

    /**
     * Each branch compares identity with one button field; since a view equals at most one field,
     * only one branch runs per click even though they are separate if statements.
     */
    @Override
    public void onClick(View view) {
        if (view == b_all_university) {

            // Swaps the current fragment for University in the shared container and records the
            // swap under the back-stack name "Home", so Back returns here.
            Fragment fragment = new University();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.replace(R.id.fragment_container, fragment, "University");
            transaction.addToBackStack("Home");
            // commitAllowingStateLoss commits even after the activity has saved its state; in that
            // case the transaction may not be restored if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }
        // Reuses the Courses fragment with fixed arguments, course_type "dictionary" and a display
        // title, instead of a university picked from the list.
        if (view == b_all_dictionary_course) {
            Bundle bundle = new Bundle();
            bundle.putString("course_type", "dictionary");
            bundle.putString("University", "Dictionary Course");
            Fragment fragment = new Courses();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.replace(R.id.fragment_container, fragment, "Dictionary");
            transaction.addToBackStack("Home");
            transaction.commitAllowingStateLoss();
        }
        // The audio-book list opens BookActivity with an empty id and search_by; the FROM and
        // search_book extras are what distinguish it from the year lists.
        if (view == b_all_audio_book) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "AudioBook");
            intent.putExtra(Constant.NAME, "Audio Book");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "AllAudioBook");
            startActivity(intent);
        }
        // The four year buttons differ only in NAME and search_book ("1th Year", "2nd Year", "3rd
        // Year", "4th Year"), all with FROM set to "HomeYearBook".
        if (view == b_all_first_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "HomeYearBook");
            intent.putExtra(Constant.NAME, "First Year Book");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "1th Year");
            startActivity(intent);
        }
        if (view == b_all_second_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "HomeYearBook");
            intent.putExtra(Constant.NAME, "Second Year Book");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "2nd Year");
            startActivity(intent);
        }
        if (view == b_all_third_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "HomeYearBook");
            intent.putExtra(Constant.NAME, "Third Year Book");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "3rd Year");
            startActivity(intent);
        }
        if (view == b_all_four_year) {
            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "HomeYearBook");
            intent.putExtra(Constant.NAME, "Final Year Book");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "4th Year");
            startActivity(intent);
        }

    }

    /**
     * Fetches the banner list and rebuilds the slider from it; called on create and on each
     * refresh.
     */
    private void getSliderBannerList() {
        // Old slides are cleared before the request so a refresh replaces the banners instead of
        // adding a second copy of each.
        if (mDemoSlider != null) {
            mDemoSlider.removeAllSliders();
        }
        // A POST with only the "action" parameter; Volley encodes the getParams map as a form body
        // and delivers both callbacks on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.MAIN_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An empty body is treated as "no data" and shows a toast; any other body
                        // must be a JSON array or the catch below logs the parse error.
                        if (response.equals("")) {
                            Toast.makeText(getActivity().getApplicationContext(), "Not Data Found", Toast.LENGTH_LONG).show();
                        } else {
                            try {
                                // Expects an array of objects each with id, image, title, type and
                                // type_id; a missing key throws and stops the loop, leaving the
                                // slides already added in place.
                                JSONArray jsonArray = new JSONArray(response);

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject object = jsonArray.getJSONObject(i);
                                    int id = object.getInt("id");
                                    // The image field is a path relative to
                                    // Constant.PRODUCT_IMAGE_URL, so an entry with image "x.jpg"
                                    // is loaded from that prefix followed by "x.jpg".
                                    String image = Constant.PRODUCT_IMAGE_URL + object.getString("image");
                                    String title = object.getString("title");
                                    String type = object.getString("type");
                                    String type_id = object.getString("type_id");
                                    // Each slide shows the title as its caption over the image,
                                    // scaled to fit the slider.
                                    TextSliderView textSliderView = new TextSliderView(context);
                                    textSliderView.description(title).image(image)
                                            .setScaleType(BaseSliderView.ScaleType.Fit);
                                    // The slider library needs a bundle set before getBundle is
                                    // used; it stores the image URL under "extra".
                                    textSliderView.bundle(new Bundle());
                                    textSliderView.getBundle().putString("extra", image);
                                    // The anonymous listener captures this iteration's type,
                                    // type_id and title, so each slide navigates with its own
                                    // values.
                                    textSliderView.image(image).setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                            // type "Course" opens YearBook with type_id as
                                            // course_id, type "Book" opens BookDetailActivity with
                                            // type_id as book_id, and any other type only prints
                                            // the id.
                                            if (type.equals("Course")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("course_id", type_id);
                                                bundle.putString("course_name", title);
                                                Fragment fragment = new YearBook();
                                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                fragment.setArguments(bundle);
                                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                                                transaction.replace(R.id.fragment_container, fragment, "YearBook");
                                                transaction.addToBackStack("Home");
                                                transaction.commitAllowingStateLoss();

                                            }
                                            else if (type.equals("Book")){
                                                Intent intent=new Intent(context,BookDetailActivity.class);
                                                intent.putExtra("book_id",type_id);
                                                startActivity(intent);
                                            }
                                            else {
                                                System.out.println("Click: "+type_id);
                                            }

                                        }
                                    });
                                    // Slides are added one by one inside the loop; the
                                    // transformer, indicator and timing below are applied once
                                    // after all of them.
                                    mDemoSlider.addSlider(textSliderView);
                                }
                                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                                // Auto-cycle interval in milliseconds, so each banner stays on
                                // screen for about three seconds.
                                mDemoSlider.setDuration(3000);
                            } catch (Exception e) {
                                // Parse failures are only logged; the slider keeps whatever slides
                                // were added before the failing entry.
                                Log.e("log_tag", "Error Parsing Data " + e.toString());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are only logged, so on failure the slider stays empty
                        // after the removeAllSliders above.
                        Log.i("My error", "" + error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<>();
                params.put("action", "Banner");
                return params;
            }
        };
        // The request runs on the app-wide queue held by AppController rather than a queue owned
        // by this fragment.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Guards the home-list request: nothing happens once the fragment has no activity, and offline
     * it shows an error dialog instead of sending the request.
     */
    private void callData() {
        if (getActivity() != null) {
            if (!Tools.isConnectionAvailable(getActivity())) {
                Drawable myIcon = getActivity().getResources().getDrawable(R.drawable.ic_info);
                int myColor = context.getResources().getColor(R.color.red);
                progressDialog.showNotifyWithImage(myIcon, myColor, "No Report", "No Internet Connection");
            } else {
                // Only path that requests the university, dictionary-course and section data.
                getUniversityList();
            }
        }

    }


    /**
     * Loads the university, dictionary-course and section lists from one POST with action
     * "HomeList" and rebuilds their three adapters, showing a progress bar while the request is
     * open.
     */
    private void getUniversityList() {
        // Made visible before sending; both the success and error callbacks hide it again.
        lyt_progress_bar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Constant.HOME_MAIN_LIMIT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hidden first so a parse exception further down still leaves the progress
                        // bar gone.
                        lyt_progress_bar.setVisibility(View.GONE);
                        System.out.println("Res: "+response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("status");
                            String msg = object.getString("message");

                            // On success the three lists are replaced with new ones parsed from
                            // string fields that themselves hold JSON arrays; on any other status
                            // the message is shown and the previous lists are kept.
                            if (status.equals("success")) {
                                // university_data and dictionary_course_data share one record
                                // shape, so both go through convertCourseListData.
                                portraitArrayUniversity = convertCourseListData(object.getString("university_data"));
                                portraitArrayDictionaryCourse = convertCourseListData(object.getString("dictionary_course_data"));
                                // If section_data fails to parse, the two course lists have
                                // already been replaced but no adapter is set, because the
                                // exception jumps straight to the catch.
                                portraitArraySection=convertSectionListData(object.getString("section_data"));


                            } else {
                                // Error dialog built from the server's message text, with the info
                                // icon tinted red.
                                Drawable myIcon = getActivity().getResources().getDrawable(R.drawable.ic_info);
                                int myColor = context.getResources().getColor(R.color.red);
                                progressDialog.showNotifyWithImage(myIcon, myColor, "Notify", msg);

                            }
                            // Adapters are rebuilt even after a non-success status, so the rows
                            // then redisplay the previously held lists.
                            if (getActivity() != null) {
                                // Each adapter gets the current list object, which is the same
                                // list the click callbacks index into, so a position reported by
                                // the adapter maps to the matching item.
                                portraitAdapterUniversity = new UniversityAdapter(getActivity(), portraitArrayUniversity, "Home");
                                portraitAdapterUniversity.setCustomRelativeListner2(Home.this);
                                recyclerView_portrait_university.setAdapter(portraitAdapterUniversity);

                                portraitAdapterDictionaryCourse = new CourseAdapter(getActivity(), portraitArrayDictionaryCourse, "Home");
                                portraitAdapterDictionaryCourse.setCustomRelativeListner3(Home.this);
                                recyclerView_portrait_dictionary_course.setAdapter(portraitAdapterDictionaryCourse);

                                // SectionAdapter receives both the fragment context and the
                                // activity; it is the only adapter here with no click listener
                                // attached from this class.
                                portraitAdapterSection=new SectionAdapter(getContext(),getActivity(),portraitArraySection);
                                recyclerView_section.setAdapter(portraitAdapterSection);


                            }


                        } catch (Exception e) {
                            // Parse errors are only logged, and the UI keeps whatever adapters
                            // were set by an earlier response.
                            Log.e("log_tag", "Error Parsing Data " + e.toString());

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("My error", "" + error);

                        // On network failure the progress bar is hidden so it does not spin
                        // forever; the rows keep their earlier content.
                        lyt_progress_bar.setVisibility(View.GONE);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                // Both entries go into the POST form body; "action" picks which list the server
                // returns from the shared HOME_MAIN_LIMIT_URL.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "HomeList");
                return params;
            }

            // Reads the status code and then defers entirely to the default string parsing.
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                int statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            // Logs how many headers came back with an error response, when there is one, before
            // the default error handling.
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null)
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                return super.parseNetworkError(volleyError);
            }
        };

        // Adding request to volley request queue
        int socketTimeout = 60000;
        // First attempt times out after 60000 ms; the retry count and backoff multiplier are
        // Volley's defaults.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Turns a JSON array string into CourseData items in array order; every element must have all
     * five string keys or a JSONException aborts the whole list.
     */
    private List<CourseData> convertCourseListData(String responce) throws JSONException {
        List<CourseData> listUniversity = new ArrayList<>();
        // An empty array string "[]" yields an empty list, which makes the adapter show an empty
        // row.
        JSONArray jsonArray = new JSONArray(responce);

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject object = jsonArray.getJSONObject(i);
            CourseData data = new CourseData();
            String id = object.getString("id");
            String courseNAme = object.getString("course_name");
            String courseImage = object.getString("course_image");
            String schoolColleage = object.getString("school_collage");
            String courseType = object.getString("course_type");
            // The CourseData made at the start of the loop is never added; the list gets a new
            // instance built from the five parsed fields.
            listUniversity.add(new CourseData(id, courseNAme, courseImage, schoolColleage, courseType));

        }
        return listUniversity;
    }

    /**
     * Builds one SectionData per element of the section array, carrying its id, title (stored as
     * name), style and nested books.
     */
    private ArrayList<SectionData> convertSectionListData(String response) throws JSONException {
        ArrayList<SectionData> list = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(response);

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject jsonObject = jsonArray.getJSONObject(i);
            SectionData data = new SectionData();

            String id = jsonObject.getString("id");
            String name = jsonObject.getString("title");
            String style = jsonObject.getString("style");

            data.setId(id);
            data.setName(name);
            data.setStyle(style);


            // books must be a real JSON array inside each element; a missing key throws and
            // discards the whole section list.
            JSONArray book_list = jsonObject.getJSONArray("books");
            System.out.println("Book List: "+book_list.toString());
            // Book parsing for sections is delegated to Utils.GetBookList, unlike the year lists
            // which use convertYearListData below.
            data.setBookList(Utils.GetBookList(book_list));

            list.add(data);
        }
        return list;
    }

    /**
     * Loads the audio-book and four year-wise book rows from a POST with action "HomeBookList" to
     * the same URL as the home list, then shows the final-year block only when it has books.
     */
    private void getYearBookList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Constant.HOME_MAIN_LIMIT_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("Year Book Res: " + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String status = object.getString("status");
                            String msg = object.getString("message");
                            if (status.equals("success")) {

                                // Each list is appended to, not replaced. If third_data fails to
                                // parse, the audio, first and second lists have already grown,
                                // while no adapters are set and the final-year visibility is left
                                // unchanged, because the catch skips the rest.
                                portraitArrayAudioBook.addAll(convertYearListData(object.getString("audio_book_data")));
                                portraitArrayFirstYear.addAll(convertYearListData(object.getString("first_data")));
                                portraitArraySecondYear.addAll(convertYearListData(object.getString("second_data")));
                                portraitArrayThirdYear.addAll(convertYearListData(object.getString("third_data")));
                                portraitArrayFourYear.addAll(convertYearListData(object.getString("four_data")));


                            }
                            // All five adapters are rebuilt together, each holding a reference to
                            // its field list, and all report taps back to onRelativeClickListner1.
                            if (getActivity() != null) {
                                portraitAdapterAudioBook = new BookPortraitAdapter(getActivity(), portraitArrayAudioBook);
                                portraitAdapterFirstYear = new BookPortraitAdapter(getActivity(), portraitArrayFirstYear);
                                portraitAdapterSecondYear = new BookPortraitAdapter(getActivity(), portraitArraySecondYear);
                                portraitAdapterThirdYear = new BookPortraitAdapter(getActivity(), portraitArrayThirdYear);
                                portraitAdapterFourYear = new BookPortraitAdapter(getActivity(), portraitArrayFourYear);

                                portraitAdapterAudioBook.setCustomRelativeListner1(Home.this);
                                portraitAdapterFirstYear.setCustomRelativeListner1(Home.this);
                                portraitAdapterSecondYear.setCustomRelativeListner1(Home.this);
                                portraitAdapterThirdYear.setCustomRelativeListner1(Home.this);
                                portraitAdapterFourYear.setCustomRelativeListner1(Home.this);


                                recyclerView_portrait_audio_book.setAdapter(portraitAdapterAudioBook);
                                recyclerView_portrait_first_year.setAdapter(portraitAdapterFirstYear);
                                recyclerView_portrait_second_year.setAdapter(portraitAdapterSecondYear);
                                recyclerView_portrait_third_year.setAdapter(portraitAdapterThirdYear);
                                recyclerView_portrait_four_year.setAdapter(portraitAdapterFourYear);
                            }

                            // Runs after the adapters, so an empty four_data array, with nothing
                            // accumulated before, hides the whole final-year block.
                            if (portraitArrayFourYear.size() > 0)
                                lyt_four_year.setVisibility(View.VISIBLE);
                            else
                                lyt_four_year.setVisibility(View.GONE);

                        } catch (Exception e) {
                            // Only logs; rows keep their earlier adapters and the final-year block
                            // keeps its previous visibility.
                            Log.e("log_tag", "Error Parsing Data " + e.toString());

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("My error", "" + error);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // This action value is the only difference in the form body from the HomeList
                // request.
                params.put("action", "HomeBookList");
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

        // Adding request to volley request queue
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Maps each book object to a BookData, reading 24 fields by key; the trailing constructor
     * arguments are fixed defaults the same for every book.
     */
    private List<BookData> convertYearListData(String responce) throws JSONException {
        List<BookData> listYear = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(responce);

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject object = jsonArray.getJSONObject(i);
            BookData bookData = new BookData();
            String id = object.getString("book_id");
            String bookName = object.getString("book_name");
            String bookImage = object.getString("book_image");
            String bookDeatils = object.getString("description");
            // getInt accepts a JSON number or a numeric string, and throws on a missing or
            // non-numeric value, so one bad book aborts the whole list.
            int pages = object.getInt("pages");
            int duration = object.getInt("duration");
            int kIndlePrice = object.getInt("kindle_price");
            int printPrice = object.getInt("print_price");
            int kIndleDicsPrice = object.getInt("kindle_discount_price");
            int printDicsPrice = object.getInt("print_discount_price");
            int audioPrice = object.getInt("audio_price");
            int audioDicPrice = object.getInt("audio_discount_price");
            String bookSamplleUrl = object.getString("book_sample_url");
            String audioSampleUrl = object.getString("audio_sample_url");
            String audioDuration = object.getString("audio_duration");
            String authorName = object.getString("author_name");
            String authorDetails = object.getString("about_author");
            String collageSchooll = object.getString("collage_school");
            String courseYear = object.getString("course_year");
            String semesterNo = object.getString("semester");
            String totalRate = object.getString("total_rate");
            String rateAvg = object.getString("rate_avg");
            String stockStatus = object.getString("stock_status");
            String bookType = object.getString("book_type");
            // Books keep the order of the JSON array, which becomes the order shown in the row.
            listYear.add(new BookData(id, bookName, bookImage, bookDeatils, pages, duration, kIndlePrice, printPrice, kIndleDicsPrice,
                    printDicsPrice, audioPrice, audioDicPrice, bookSamplleUrl, audioSampleUrl, audioDuration, authorName, authorDetails, collageSchooll
                    , courseYear, semesterNo, totalRate, rateAvg, stockStatus, bookType, false, 0, "", "", 0, "", "", ""));

        }
        return listYear;
    }


    /**
     * Position comes from UniversityAdapter and indexes portraitArrayUniversity; opens Courses
     * with the chosen item's course type and school/college value as the "University" argument.
     */
    @Override
    public void onRelativeClickListner2(int position, String from) {

        // Valid only while the adapter and this field refer to the same list, which holds because
        // getUniversityList assigns both from the same object.
        CourseData data = portraitArrayUniversity.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("course_type", data.getCourse_type());
        bundle.putString("University", data.getSchoolCollage());
        Fragment fragment = new Courses();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.fragment_container, fragment, "Course");
        transaction.addToBackStack("Home");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens DictionaryStandard for the tapped dictionary course, passing its id as a string and
     * its name.
     */
    @Override
    public void onRelativeClickListner3(int position, String from) {
        CourseData data = portraitArrayDictionaryCourse.get(position);
        Bundle bundle = new Bundle();
        // String.valueOf keeps the bundle value a String whatever type getId returns.
        bundle.putString("course_id", String.valueOf(data.getId()));
        bundle.putString("course_name", data.getCourseName());
        Fragment fragment = new DictionaryStandard();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.fragment_container, fragment, "Dictionary");
        transaction.addToBackStack("Home");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Here the from argument carries the book id, not a source label; position is not used.
     */
    @Override
    public void onRelativeClickListner1(int position, String from) {
       System.out.println("Book id:"+from);
        Intent intent=new Intent(context.getApplicationContext(), BookDetailActivity.class);
        // Extra key "book_id" matches the one the banner's "Book" branch sends to the same
        // activity.
        intent.putExtra("book_id",from);
        startActivity(intent);
    }


    /**
     * Replaces the cart item's icon with one showing the count held in Constant.TOTAL_CART_ITEM
     * each time the menu is prepared.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.shopping_cart);
        // The badge is drawn from the static count, so it reflects whatever value
        // Utils.getCartItemCount or other code last stored there.
        menuItem.setIcon(com.fenvitia.prabhakar.util.Utils.buildCounterDrawable(Constant.TOTAL_CART_ITEM, R.drawable.ic_cart, activity));
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each resume asks the activity to rebuild its options menu, so the cart badge picks up a
     * count changed on another screen, and closes any open soft keyboard.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity.invalidateOptionsMenu();
        hideKeyboard();
    }

    /**
     * The catch covers a null activity or system service; failures only print a stack trace and do
     * not crash the fragment.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the fragment's root view for the window token, so it works even when no view
            // inside has focus.
            inputManager.hideSoftInputFromWindow(rootView.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the banner auto-cycling while the fragment is not visible, so its timer does not keep
     * flipping slides in the background.
     */
    @Override
    public void onStop() {
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Forwards the Uri only when a listener has been set; with mListener null the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clears the listener reference so the fragment holds nothing from its former host after
     * detaching.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback contract for a host that wants Uri events from this fragment through
     * onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Its body is empty, so the calls from onCreateView and onRefresh have no effect.
     */
    private void setUserDetails() {
    }

}
