/*
 * Shows a two-column grid of books loaded page by page from the book endpoint, with the server
 * action chosen from the FROM extra at start. onCreate reads the extras, starts the first book
 * request and a university list request, and attaches a scroll listener that asks for the next
 * page when the user scrolls down to the bottom. Each book response is parsed into BookData
 * entries appended to one shared list, and the number of entries loaded so far is sent as the next
 * page value. A filter dialog lets the user pick a university and then one of its courses, fetched
 * on demand, and restarts the list from empty with those values as request parameters. Tapping a
 * book opens its detail screen by id.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenvitia.prabhakar.adapter.BookAdapter;
import com.fenvitia.prabhakar.model.BookData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives item taps from BookAdapter through CustomRelativeListener3, and toolbar clicks through
 * one onClick that compares the clicked view with each stored widget.
 */
public class BookActivity extends AppCompatActivity implements View.OnClickListener, BookAdapter.CustomRelativeListener3 {

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    public Snackbar snackbar;
    private NestedScrollView nestedScrollView;
    public ProgressDialog mProgressDialog;
    /**
     * loadProgressBar is shown for the first load while adapter is still null; progressBar is
     * shown for each later page.
     */
    public ProgressBar progressBar, loadProgressBar;
    private Context context;

    /**
     * Intent extras kept for the whole screen. The filter dialog overwrites id_2 and search_by,
     * and getParams reads them when a request is built, so every later page uses the current
     * values.
     */
    private String from = "", name = "", id_2 = "", search_by = "", search_book = "";
    /**
     * Sent as the page parameter, but it holds the number of books already in arrayList, not a
     * page count: after two pages of ten books it is 20. Set to 0 by onCreate and by the filter
     * submit.
     */
    private int pagination_index = 0;//pagination value
    /**
     * Cleared while a scroll-triggered page is pending and when a page after the first comes back
     * empty. A filter submit, a non-empty page or a failed request sets it true again.
     */
    private boolean itShouldLoadMore = true;
    private RecyclerView recyclerView;
    /**
     * Every page is appended here; a new BookAdapter is built over this same list after each
     * non-empty response, and tap positions index into it.
     */
    private List<BookData> arrayList;
    private BookAdapter adapter;
    public TextView empty_msg;
    /**
     * Server action name chosen from the FROM extra; stays empty when FROM matches no case of the
     * switch.
     */
    private String action = "";
    /**
     * Read from Session once in onCreate; sent only when isLogin is true, otherwise an empty
     * user_id is sent.
     */
    private String user_id = null;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;
    public AlertDialog alertDialog;

    /**
     * Last university submitted through the filter; set to the string "null" when the university
     * request reports a non-success status.
     */
    private String s_university_name = "";
    /**
     * Filled once by getUniversityList at start; the university picker shows only what has arrived
     * by the time it opens, so it is empty until that response is parsed.
     */
    List<String> list_university = new ArrayList<>();
    /**
     * Entries have the form name - id and are rebuilt for each picked university; the filter
     * submit splits the chosen entry on " - " to get the id.
     */
    List<String> list_courses = new ArrayList<>();

    /**
     * Read once in onCreate, so a login change while this screen is open does not change the
     * user_id sent.
     */
    private boolean isLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keeps portrait, so a rotation does not recreate the activity and drop the pages already
        // loaded.
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            //to lock the screen in portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_book);

        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);

        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        context = this;
        // FROM must be present. The switch below throws on a null String. The other extras may be
        // null and are sent as empty strings.
        from = getIntent().getStringExtra(Constant.FROM);
        name = getIntent().getStringExtra(Constant.NAME);
        id_2 = getIntent().getStringExtra(Constant.ID);
        search_by = getIntent().getStringExtra("search_by");
        search_book = getIntent().getStringExtra("search_book");
        // Created before any request so the response handler always has a list to append to.
        arrayList = new ArrayList<>();
        user_id = Session.getUserData("user_id", context);
        isLogin = Session.isLogin(getApplicationContext());

        pagination_index = 0;

        empty_msg = findViewById(R.id.course_txtblanklist);
        loadProgressBar = findViewById(R.id.course_progressBar);
        progressBar = findViewById(R.id.progressBar);
        nestedScrollView = findViewById(R.id.course_scroll_view);

        recyclerView = findViewById(R.id.course_recycler_view);
        recyclerView.setHasFixedSize(true);
        // Also read by the scroll listener, which compares its visible and total item counts.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        // With nested scrolling off, the grid scrolls as part of the NestedScrollView, so paging
        // is driven by that view's scroll listener below and not by RecyclerView scroll events.
        recyclerView.setNestedScrollingEnabled(false);

        empty_msg.setVisibility(View.GONE);
        // Hidden until the first response arrives, so only the loading bar is visible at first.
        nestedScrollView.setVisibility(View.GONE);

        toolbar.setText(name);

        // Five of the eleven FROM values map to the same BookList action; a value matching no case
        // leaves action empty.
        switch (from) {
            case "YearBook":
                action = "YearBookList";
                break;
            case "AudioBook":
                action = "BookList";
                break;
            case "PrintBook":
                action = "BookList";
                break;
            case "PaidBook":
                action = "BookList";
                break;
            case "FreeBook":
                action = "BookList";
                break;
            case "All":
                action = "BookList";
                break;
            case "MyBook":
                action = "MyBookList";
                break;
            case "Section":
                action = "SectionBook";
                break;
            case "Search":
                action = "SearchBook";
                break;
            case "HomeYearBook":
                action = "HomeYearBookList";
                break;
            case "Favourite":
                action = "FavouriteBooks";
                break;
        }

        getData();//to get all books

        // Queued even when getData found no network, so the university list can still arrive and
        // be used by the filter dialog.
        getUniversityList();//to get universities List

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scroll content; its measured height minus the viewport
                // height is the largest possible scrollY. Example: content 3000 px and viewport
                // 1800 px put the bottom at scrollY 1200, so reaching 1200 means the end is on
                // screen.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) {

                        //code to fetch more data for endless scrolling
                        if (scrollY > oldScrollY) {
                            // Only downward movement is considered, so a small bounce back at the
                            // bottom does not start a load.
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                            System.out.println("Load more: " + itShouldLoadMore);

                            // The last item must be on screen and loading allowed; with
                            // itShouldLoadMore false, a pending delayed request or an earlier
                            // empty page blocks further loads.
                            if ((visibleItemCount + firstVisibleItem) >= totalItemCount && itShouldLoadMore) {
                                // Loads after a one-second delay. The flag is cleared here, so
                                // later scroll events in that second post no further call.
                                itShouldLoadMore = false;
                                // Created on the main thread inside the listener, so getBookList
                                // runs on the main thread after the delay.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        getBookList();//to call function
                                    }
                                }, 1000);
                            }
                        }
                    }
                }
            }
        });

        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);

        cartInit();//to initialize cart

    }

    @Override
    public void onClick(View v) {
        // Separate ifs, but the clicked view can equal at most one stored widget, so only one
        // branch runs.
        if (v == card_back) {
            finish();
        }
        if (v == img_filter) {
            filterBookDialog();
        }
        if (v == img_search) {
            startActivity(new Intent(getApplicationContext(), SearchPopup.class));
        }
        if (v == lyt_cart) {
            startActivity(new Intent(getApplicationContext(), CartActivity.class));
        }
    }

    private void cartInit() {
        // The filter button is offered only for HomeYearBook; search and cart are always shown.
        // The cart count is set once here from Constant.TOTAL_CART_ITEM.
        if (from.equals("HomeYearBook"))
            img_filter.setVisibility(View.VISIBLE);
        else
            img_filter.setVisibility(View.GONE);

        img_search.setVisibility(View.VISIBLE);
        lyt_cart.setVisibility(View.VISIBLE);
        //get cart value
        txt_cart_count.setText(String.valueOf(Constant.TOTAL_CART_ITEM));
    }

    /**
     * Shows the full-screen loader and starts the first page when online; offline it hides the
     * loader again and shows a retry snackbar whose action calls back into this method.
     */
    private void getData() {
        loadProgressBar.setVisibility(View.VISIBLE);
        if (Utils.isNetworkAvailable(BookActivity.this)) {
            getBookList();
            invalidateOptionsMenu();
        } else {
            setSnackBar();
            loadProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the bar up until its retry action is tapped or onPause dismisses it;
     * each call replaces the field with a new snackbar.
     */
    public void setSnackBar() {
        snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    /**
     * Posts one page request. adapter being null marks the first load: the list is cleared and the
     * large loader shown, while later pages show the small bar. The filter detaches the adapter
     * from the RecyclerView but keeps this field, so a filtered reload takes the later-page path
     * and keeps the list the filter already cleared.
     */
    private void getBookList() {

        //progress behaviour
        if (adapter == null) {
            arrayList.clear();
            loadProgressBar.setVisibility(View.VISIBLE);
        } else
            progressBar.setVisibility(View.VISIBLE);

        String url = Constant.BOOK_URL;
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Same test as before the request, so it hides the bar that was shown for this
                // request.
                if (adapter == null)
                    loadProgressBar.setVisibility(View.GONE);
                else
                    progressBar.setVisibility(View.GONE);

                System.out.println("Book Res: " + response);

                try {

                    // A malformed body or a missing status, message or data field throws into the
                    // catch below, which shows empty_msg and allows loading again.
                    JSONObject jObj = new JSONObject(response);

                    String status = jObj.getString("status");
                    String message = jObj.getString("message");
                    // "data" is parsed as an array only when status is success; any other
                    // status uses an empty array instead.
                    JSONArray result = status.equals("success") ? new JSONArray(jObj.getString("data")) : new JSONArray();

                    if (status.equals("success")) {
                        empty_msg.setVisibility(View.GONE);
                        // Appends the parsed books to arrayList; the data string is parsed again
                        // inside convertCourseListData.
                        convertCourseListData(jObj.getString("data"));
                    } else {
                        empty_msg.setText(message);
                        empty_msg.setVisibility(View.VISIBLE);
                    }

                    // Example: a later page returning an empty array clears the flag so scrolling
                    // stops requesting; an empty first page, with adapter still null, leaves the
                    // flag unchanged.
                    if (result.length() == 0) {
                        if (adapter != null)
                            itShouldLoadMore = false;//this avoids scrolling issue when loading data from the pagination and it reaches the end of the list
                    } else
                        itShouldLoadMore = true;

                    // pagination_index becomes the total loaded count. Example: a first page of 10
                    // books makes the next request send page 10, and 8 more make it send 18. A new
                    // adapter is set every time, so the grid is rebuilt over the whole list, and
                    // adapter is no longer null.
                    if (arrayList.size() > 0) {
                        //to load data on recyclerview
                        pagination_index = arrayList.size();
                        adapter = new BookAdapter(context, arrayList, "online");
                        adapter.setCustomRelativeListner3(BookActivity.this);
                        recyclerView.setAdapter(adapter);

                        empty_msg.setVisibility(View.GONE);

                    } else {
                        // Reached when nothing has been loaded at all, for example a non-success
                        // status on the first load, which also set the message text above.
                        empty_msg.setVisibility(View.VISIBLE);
                    }

                    // Made visible after any parsed response, including an empty one.
                    nestedScrollView.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                    loadProgressBar.setVisibility(View.GONE);
                    empty_msg.setVisibility(View.VISIBLE);
                    itShouldLoadMore = true;
                }
            }

        }, new Response.ErrorListener() {
            /**
             * Callback method that an error has been occurred with the
             * provided error code and optional user-readable message.
             */
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides both loaders and allows loading again; pagination_index is unchanged, so
                // the next scroll to the bottom requests the same page.
                Log.i("My error", "" + error);
                loadProgressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                itShouldLoadMore = true;
            }
        }) {

            /**
             * Passing the request parameters
             */

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Built when Volley sends the request, so it reads the current pagination_index
                // and filter values rather than those at the time getBookList was called. Null
                // extras are sent as empty strings.
                String context_page_no = String.valueOf(pagination_index);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", action);
                params.put("page", context_page_no);
                params.put("id", id_2 == null ? "" : id_2);
                params.put("search_by", search_by == null ? "" : search_by);
                params.put("search_book", search_book == null ? "" : search_book);
                if (isLogin)//logged in user
                    params.put("user_id", user_id);
                else
                    params.put("user_id", "");
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                int mStatusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // The retry policy above sets a 60000 ms timeout and one retry with a backoff multiplier
        // of 1.0. This clears the whole cache of the shared queue, not only entries for this URL.
        AppController.getInstance().getRequestQueue().getCache().clear();//to delete cache
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Appends one BookData per array element to arrayList, with cart fields set to empty defaults.
     * getString throws when a field is missing and getInt also when the value cannot be read as an
     * int; the exception stops the loop and reaches the caller's catch, leaving earlier elements
     * of this page already appended.
     */
    private void convertCourseListData(String result) throws JSONException {
        JSONArray jsonArray = new JSONArray(result);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            String book_id = json.getString("book_id");
            String book_name = json.getString("book_name");
            String book_image = json.getString("book_image");
            String description = json.getString("description");
            int pages = json.getInt("pages");
            int duration = json.getInt("duration");
            int kindle_price = json.getInt("kindle_price");
            int print_price = json.getInt("print_price");
            int discount_kindle_price = json.getInt("kindle_discount_price");
            int discount_print_price = json.getInt("print_discount_price");
            int audio_price = json.getInt("audio_price");
            int discount_audio_price = json.getInt("audio_discount_price");
            String book_sample_url = json.getString("book_sample_url");
            String audio_sample_url = json.getString("audio_sample_url");
            String audio_duration = json.getString("audio_duration");
            String author_name = json.getString("author_name");
            String about_author = json.getString("about_author");
            String collage_school = json.getString("collage_school");
            String course_year = json.getString("course_year");
            String semester = json.getString("semester");
            String total_rate = json.getString("total_rate");
            String rate_avg = json.getString("rate_avg");
            String stock_status = json.getString("stock_status");
            String book_type = json.getString("book_type");

            // Fresh entries start unselected with no cart type, price, quantity, messages or
            // dates.
            boolean isSelected = false;
            int cart_audio_quantity = 0;
            String cart_type = "";
            String cart_msg1 = "";
            String cart_msg2 = "";
            int cart_book_price = 0;

            String cart_date_1 = "", cart_date_2 = "";

            BookData data = new BookData(book_id, book_name, book_image, description, pages, duration, kindle_price,
                    print_price, discount_kindle_price, discount_print_price, audio_price, discount_audio_price,
                    book_sample_url, audio_sample_url, audio_duration, author_name, about_author,
                    collage_school, course_year, semester, total_rate, rate_avg, stock_status, book_type, isSelected,
                    cart_book_price, cart_type, cart_msg1, cart_audio_quantity, cart_msg2, cart_date_1,
                    cart_date_2);
            arrayList.add(data);
        }
    }

    /**
     * Builds a new dialog on every open, so earlier picks are not shown again. The two fields are
     * clickable but not focusable, so no keyboard appears and their text comes only from the
     * pickers.
     */
    private void filterBookDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BookActivity.this);

        View v = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_filter_book, null);
        builder.setView(v);

        final TextInputLayout input_university = v.findViewById(R.id.filter_book_input_university_type);
        final TextInputLayout input_course = v.findViewById(R.id.filter_book_input_course_type);

        final TextInputEditText edit_university_type = v.findViewById(R.id.filter_book_edit_university_type);
        final TextInputEditText edit_course_type = v.findViewById(R.id.filter_book_edit_course_type);

        final TextView submitButton = v.findViewById(R.id.filter_book_b_submit);

        edit_university_type.setClickable(true);
        edit_university_type.setFocusable(false);

        edit_course_type.setClickable(true);
        edit_course_type.setFocusable(false);

        final AlertDialog alertDialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);

        edit_university_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUniversityDialog(view);
            }
        });

        edit_course_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCoursesDialog(view);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String university_type = edit_university_type.getText().toString().trim();
                String course_type = edit_course_type.getText().toString().trim();

                // A university is required; the course is optional.
                if (university_type.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Select University", Toast.LENGTH_LONG).show();
                } else {
                    alertDialog.dismiss();

                    s_university_name = university_type;
                    // The university name is sent as search_by for every following page until
                    // changed again.
                    search_by = s_university_name;

                    if (course_type.length() > 0) {
                        // Course entries are name - id. Example: "Physics - 12" splits into
                        // "Physics" and "12", so id_2 becomes "12". Without a course, id_2 keeps
                        // the empty value getCourseList set when the university was picked.
                        String[] split = course_type.split(" - ");
                        id_2 = split[1].trim();
                    }

                    // Restarts paging: empties the shared list, detaches the grid's adapter and
                    // sends page 0; the flag goes true so scrolling works again after an earlier
                    // empty page.
                    arrayList.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(null);
                    pagination_index = 0;
                    itShouldLoadMore = true;

                    System.out.println("university_type: " + search_by);
                    System.out.println("course_type: " + id_2);

                    getBookList();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Requests the university list and appends each school_collage value. A non-success status
     * sets s_university_name to "null" and shows the server message; parse and network errors are
     * only logged, leaving the picker empty.
     */
    private void getUniversityList() {

        String url = Constant.COURSE_URL;
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jObj = new JSONObject(response);

                    String status = jObj.getString("status");
                    String message = jObj.getString("message");

                    if (status.equals("success")) {
                        JSONArray result = new JSONArray(jObj.getString("data"));
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject json = result.getJSONObject(i);

                            String school_collage = json.getString("school_collage");
                            list_university.add(school_collage);
                        }
                    } else {
                        s_university_name = "null";
                        Utils.showNotifyDialog(context, "Notify", message);
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }

            }

        }, new Response.ErrorListener() {
            /**
             * Callback method that an error has been occurred with the
             * provided error code and optional user-readable message.
             */
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);

            }
        }) {

            /**
             * Passing the request parameters
             */

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params2 = new HashMap<String, String>();
                params2.put("Content-Type", "application/json; charset=utf-8");
                params2.put("action", "UniversityList");
                return params2;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                int mStatusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    private void showUniversityDialog(final View v) {

        // A copy taken when the picker opens; universities arriving later appear only the next
        // time it opens.
        final String[] yearStringArray = list_university.toArray(new String[list_university.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(BookActivity.this);
        builder.setTitle("Select University");

        // -1 means no item is checked when the picker opens.
        int selectedPos = -1;
        builder.setSingleChoiceItems(yearStringArray, selectedPos, new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        EditText edit_name = (EditText) v;
                        edit_name.setText(yearStringArray[which]);
                        ((EditText) v.getRootView().findViewById(R.id.filter_book_edit_course_type)).setText("");
                        dialog.dismiss();
                        // Fetches the courses for the picked university at once, so the course
                        // picker has entries only after this response.
                        getCourseList(yearStringArray[which]);

                    }

                }

        );

        builder.show();
    }

    /**
     * Shows a non-cancelable progress dialog until the response or error arrives. Each course
     * becomes "name - id"; a non-success status sets search_by to the string "null" and shows the
     * server message.
     */
    private void getCourseList(final String university) {
        showProgressDialog();
        // The old courses are cleared when a previous list exists. The course id is always cleared.
        if (list_courses.size() > 0) {
            list_courses.clear();
        }
        id_2 = "";
        String url = Constant.COURSE_URL;
        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();

                System.out.println("Course Res: " + response);

                try {

                    JSONObject jObj = new JSONObject(response);

                    String status = jObj.getString("status");
                    String message = jObj.getString("message");

                    if (status.equals("success")) {
                        JSONArray result = new JSONArray(jObj.getString("data"));
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject json = result.getJSONObject(i);

                            String id = json.getString("id");
                            String course_name = json.getString("course_name");
                            String course_image = json.getString("course_image");
                            String school_collage = json.getString("school_collage");

                            list_courses.add(course_name + " - " + id);

                            System.out.println("Course name: " + course_name);
                        }
                    } else {
                        search_by = "null";
                        Utils.showNotifyDialog(context, "Notify", message);
                    }
                } catch (Exception e) {
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }

            }

        }, new Response.ErrorListener() {
            /**
             * Callback method that an error has been occurred with the
             * provided error code and optional user-readable message.
             */
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                hideProgressDialog();
            }
        }) {

            /**
             * Passing the request parameters
             */

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params2 = new HashMap<String, String>();
                params2.put("Content-Type", "application/json; charset=utf-8");
                params2.put("action", "CourseList");
                // The exact string picked from the university list is sent as the university
                // value.
                params2.put("university", university);
                return params2;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                int mStatusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }

    /**
     * Lists the courses loaded for the last picked university, empty before any is picked. Picking
     * only fills the field; id_2 is read from that text when the filter is submitted.
     */
    private void showCoursesDialog(final View v) {

        final String[] yearStringArray = list_courses.toArray(new String[list_courses.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(BookActivity.this);
        builder.setTitle("Select Course");

        int selectedPos = -1;
        builder.setSingleChoiceItems(yearStringArray, selectedPos, new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        EditText edit_name = (EditText) v;
                        edit_name.setText(yearStringArray[which]);
                        dialog.dismiss();
                    }

                }

        );

        builder.show();
    }

    @Override
    public void onRelativeClickListner3(int which, String from) {
        // which is the tapped position; it indexes arrayList, the list the adapter was built on,
        // and only the book id is passed to the detail screen.
        String book_id = arrayList.get(which).getBookId();
        Intent i = new Intent(getApplicationContext(), BookDetailActivity.class);
        i.putExtra("book_id", book_id);
        startActivity(i);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; being non-cancelable, it stays
     * until hideProgressDialog runs.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The indefinite snackbar would otherwise stay on screen until its retry is tapped.
        if (snackbar != null)
            snackbar.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button acts as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the options menu each time the screen comes back to the front.
        invalidateOptionsMenu();
    }
}
