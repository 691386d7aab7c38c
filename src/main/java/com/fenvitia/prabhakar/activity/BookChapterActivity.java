/*
 * Shows the chapter list of one book item, either fetched from the server or, when opened offline,
 * from a list that starts out empty. onCreate reads the item and mode extras, sets up the recycler
 * view, and then runs either getData or the DownloadedDataLoad task. getData checks the network
 * and calls getChapterList, whose Volley callback parses the JSON through convertChapterListData
 * into arrayList and rebuilds the adapter. The adapter calls back into onRelativeClickListner3 to
 * open a chapter as PDF, EPUB or audio, and into onRelativeClickListner4 to download it. Both
 * handlers index arrayList by adapter position, so it must be the list the current adapter was
 * built with.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.BookChapterAdapter;
import com.fenvitia.prabhakar.model.BookChapterData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.DownloadEpub;
import com.fenvitia.prabhakar.util.Method;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookChapterActivity extends AppCompatActivity implements BookChapterAdapter.CustomRelativeListener3, View.OnClickListener, BookChapterAdapter.CustomRelativeListener4 {

    /**
     * Filled from the launching intent in onCreate; view_type chooses between the online and
     * offline paths, and item_id and file_type are sent with the chapter request.
     */
    private String title = "", item_id = "",item_image = "", file_type = "", chapter_type = "", view_type = "";

    public Snackbar snackbar;
    public TextView empty_msg;
    public RelativeLayout layout_2;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AlertDialog alertDialog;

    private Context context;
    private RecyclerView recyclerView;
    /**
     * Each load assigns a new list here rather than changing the old one, and a new adapter is
     * built around it so that positions reported by the click callbacks index the same list.
     */
    private List<BookChapterData> arrayList;
    private BookChapterAdapter adapter;
    private Method method;
    private DownloadEpub downloadEpub;
    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When Constant.SCREEN_SHOT is set, FLAG_SECURE blocks screenshots and hides the window
        // content in the recent-apps preview.
        if (Constant.SCREEN_SHOT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT){
            // SCREEN_ORIENTATION_PORTRAIT keeps the activity in portrait whatever way the device
            // is held.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_chapter);
        layout_2 = (RelativeLayout) findViewById(R.id.layout);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        context = this;
        method = new Method(context);
        downloadEpub = new DownloadEpub(context);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        item_id = intent.getStringExtra("item_id");
        item_image = intent.getStringExtra("item_image");
        file_type = intent.getStringExtra("file_type");
        chapter_type = intent.getStringExtra("chapter_type");
        view_type = intent.getStringExtra("view_type");
        toolbar.setText(title);

        empty_msg = (TextView) findViewById(R.id.chapter_txtblanklist);
        progressBar = findViewById(R.id.chapter_progressBar);
        swipeRefreshLayout = findViewById(R.id.chapter_swipeLayout);
        recyclerView = findViewById(R.id.chapter_recycler_view);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        // view_type must be present, since equals is called on it; "online" loads from the server
        // and any other value takes the offline path.
        if (view_type.equals("online")){
            getData();
        }else {
            new DownloadedDataLoad().execute();
        }

        // A pull reloads only in online mode; the swipe spinner is stopped at once, and the
        // progress bar shown by getData tracks the request instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (view_type.equals("online")){
                    getData();
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        card_back.setOnClickListener(this);

        cartInit();
    }

    @Override
    public void onClick(View v) {
        if (v == card_back){
            finish();
        }
    }

    /**
     * Hides the filter, search and cart parts of the shared toolbar layout, which this screen does
     * not use.
     */
    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    /**
     * Runs the offline load: doInBackground just returns the current arrayList, and onPostExecute,
     * on the UI thread, builds the adapter with both click listeners and shows the offline empty
     * message when the list has no entries.
     */
    class DownloadedDataLoad extends AsyncTask<Void, Integer, List<BookChapterData>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<BookChapterData> doInBackground(Void... params) {
            return arrayList;
        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(final List<BookChapterData> feedItems) {
            super.onPostExecute(feedItems);

            // nothing has been loaded yet when opened offline
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }

            adapter = new BookChapterAdapter(context, arrayList);
            adapter.setCustomRelativeListner3(BookChapterActivity.this);
            adapter.setCustomRelativeListner4(BookChapterActivity.this);

            // This path only ever shows the empty message; only a successful online response hides
            // it.
            if (arrayList.size() == 0){
                empty_msg.setText("No Offline Download Found");
                empty_msg.setVisibility(View.VISIBLE);
            }

            recyclerView.setAdapter(adapter);

            progressBar.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // The bar is shown before the network check, so the no-network branch has to hide it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        if (Utils.isNetworkAvailable(this)) {

            getChapterList();
            // Asks the framework to rebuild the options menu, which runs onCreateOptionsMenu
            // again.
            invalidateOptionsMenu();
        } else {
            setSnackBar();
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setSnackBar() {
        // LENGTH_INDEFINITE keeps the bar up until Retry is pressed or onPause dismisses it; Retry
        // reruns getData, which shows a new bar if the device is still offline.
        snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view_type.equals("online")){
                    getData();
                }
            }
        });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    private void getChapterList() {
        StringRequest stringRequest = null;
        // Posts form fields to Constant.BOOK_URL; the reply must be a JSON object with string
        // fields status and message and, on success, a data field holding the chapter array.
        stringRequest = new StringRequest(Request.Method.POST, Constant.BOOK_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("Chapter Res: "+response);

                try {
                    JSONObject objJsonResponse = new JSONObject(response);
                    String status = objJsonResponse.getString("status");
                    String msg = objJsonResponse.getString("message");

                    // Any status other than "success" shows the server's message and leaves an
                    // empty list; in both cases the block below then builds a fresh adapter with
                    // both listeners around arrayList.
                    if (status.equals("success")) {
                        empty_msg.setVisibility(View.GONE);
                        String response_item = objJsonResponse.getString("data");
                        arrayList = convertChapterListData(response_item);
                    } else {
                        empty_msg.setText(msg);
                        progressBar.setVisibility(View.GONE);
                        empty_msg.setVisibility(View.VISIBLE);
                        arrayList = new ArrayList<>();
                        if (adapter != null) {
                            adapter = new BookChapterAdapter(BookChapterActivity.this, arrayList);
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    if (context != null){
                        adapter = new BookChapterAdapter(context, arrayList);
                        adapter.setCustomRelativeListner3(BookChapterActivity.this);
                        adapter.setCustomRelativeListner4(BookChapterActivity.this);
                        recyclerView.setAdapter(adapter);
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A malformed body, or a chapter missing a required key, lands here through
                    // JSONException; arrayList and the adapter keep their previous state, and the
                    // empty message shows whatever text it last had.
                    progressBar.setVisibility(View.GONE);
                    empty_msg.setVisibility(View.VISIBLE);
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and HTTP errors only hide the progress bar; the list keeps its previous
                // contents.
                Log.i("My error", "" + error);
                progressBar.setVisibility(View.GONE);
            }
        }) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                final int mStatusCode = response.statusCode;

                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null
                        && volleyError.networkResponse.headers != null) {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }

                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these entries as form fields of the POST body; item_id and
                // file_type come from the launching intent.
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "ChapterList");
                params.put("item_id", item_id);
                params.put("file_type", file_type);

                return params;
            }
        };


        // Each attempt may wait up to 60 seconds (60 × 1000 = 60000 ms), with Volley's default
        // retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Clears the whole cache of the shared request queue, for every request and not just this
        // one, before queueing this request.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Maps each element of the data array to a BookChapterData, passing a one-based display index
     * next to the server id; three entries get indices 1, 2 and 3. All five keys are read with
     * getInt or getString, so one missing key throws and aborts the whole list.
     */
    private List<BookChapterData> convertChapterListData(String response_item) throws JSONException {
        List<BookChapterData> items = new ArrayList<>();

        JSONArray jsonArray_cat_item = new JSONArray(response_item);

        int index = 1;
        for (int i = 0; i < jsonArray_cat_item.length(); i++) {
            JSONObject object_item = jsonArray_cat_item.getJSONObject(i);
            BookChapterData item = new BookChapterData();

            int id = object_item.getInt("id");
            String name = object_item.getString("chapter");
            String image = object_item.getString("file_url");
            String type = object_item.getString("file_type");
            String duration = object_item.getString("duration");

            items.add(new BookChapterData(index, id, name, image, type, duration));
            index++;
        }
        return items;
    }

    @Override
    public void onRelativeClickListner3(final int position, int sub_position) {
        BookChapterData bookChapterData = arrayList.get(position);
        String id = String.valueOf(bookChapterData.getId());
        String title = bookChapterData.getChapterName();
        String type = bookChapterData.getFileType();
        String image = bookChapterData.getChapterUrl();

        // The type string picks the viewer: "pdf", "epub" and "mp3" each have a branch, and any
        // other value shows a notify dialog.
        if (type.equals("pdf")) {
            String coll_url = Constant.PRODUCT_IMAGE_URL + image;
            // Every space in the full URL is percent-encoded, so a stored path "Chapter 1.pdf"
            // ends as "Chapter%201.pdf" after the PRODUCT_IMAGE_URL prefix.
            final String replace_pdf_url = coll_url.replaceAll(" ", "%20");
            System.out.println("Online URL-1:" + replace_pdf_url);

            Intent pdf_intent = new Intent(getApplicationContext(), FileOpenActivity.class);
            pdf_intent.putExtra("chapter_url", replace_pdf_url);
            pdf_intent.putExtra("open_type", "Online");
            startActivity(pdf_intent);

        } else if (type.equals("epub")){
            // For EPUB the raw stored path and the chapter id go to DownloadEpub, without the URL
            // prefix used for PDF.
            downloadEpub.pathEpub(image, id);
        }else if (type.equals("mp3")) {
            // Replaces the shared play queue in Constant with this single chapter at position 0,
            // marks playback as online and sets the book image as the player image, all before
            // MusicPlayerActivity starts.
            List subList = new ArrayList<>();
            subList.add(bookChapterData);
            Constant.isOnline = true;
            Constant.isAppOpen = true;
            Constant.arrayList_play.clear();
            Constant.arrayList_play.addAll(subList);
            Constant.playPos = 0;
            Constant.playPosImage = item_image;
            startActivity(new Intent(context, MusicPlayerActivity.class));

        }else {
            Utils.showNotifyDialog(context, "Notify", "No File Format Support to Open Chapter");
        }
    }

    @Override
    public void onRelativeClickListner4(final int position, final ImageView img_down, final TextView txt_down) {
        BookChapterData bookChapterData = arrayList.get(position);
        String id = String.valueOf(bookChapterData.getId());
        String title = bookChapterData.getChapterName();
        String image = bookChapterData.getChapterUrl();
        String file_type = bookChapterData.getFileType();
        String duration = bookChapterData.getDuration();
        downloadStatus(title, image, image, file_type, id);
    }

    /**
     * Needs a network connection and the static Method.isDownload flag set; when the flag is
     * false, a toast reports a download in progress and nothing is queued. The book's item_id is
     * passed along with the chapter's data.
     */
    private void downloadStatus(String title, String image, String url_2, String type, String id) {
        if (Utils.isNetworkAvailable(this)) {
            if (Method.isDownload) {
                method.download(title, image, url_2, type, id, item_id);
            } else {
                Toast.makeText(getApplicationContext(), "File Current Downloading", Toast.LENGTH_SHORT).show();
            }
        } else {
            Utils.showNotifyDialog(context, "Network", "No Internet Connection");
        }
    }

    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }

    public void onPause() {
        super.onPause();
        // The no-internet snackbar is indefinite, so it is dismissed here when the activity leaves
        // the foreground.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar Up button, which is handled like Back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
