/*
 * Loads the chapter list of one dictionary from Constant.DICTIONARY_URL and shows it in a
 * RecyclerView, numbered from one in server order. onCreate reads the three extras, then getData
 * checks connectivity and either calls getChapterList or shows an indefinite retry snackbar; a
 * swipe refresh also goes through getData. Each response replaces arrayList with a new list and
 * sets a new adapter. A tap on a row uses its position in that list to pass the chapter's name and
 * id on to DictionaryWordActivity. onPause dismisses the snackbar so it does not outlive the
 * screen.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.DictionaryChapterAdapter;
import com.fenvitia.prabhakar.model.DictionaryChapterData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the free or paid chapters of one dictionary (extras "title", "chapter_type" Free or Paid,
 * "item_id"). The server gives paid chapters only to a user who owns the unexpired dictionary. A
 * chapter opens its words.
 */
public class DictionaryChapterActivity extends AppCompatActivity implements DictionaryChapterAdapter.CustomRelativeListener3, View.OnClickListener {

    private String title = "", item_id = "", chapter_type = "";
    /**
     * Set only when getData finds no network, and kept so onPause can dismiss it.
     */
    public Snackbar snackbar;
    private TextView empty_msg;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Replaced, not cleared, on each response, so the adapter set at that point and the tap
     * handler index the same list.
     */
    private List<DictionaryChapterData> arrayList = new ArrayList<>();
    private CardView card_back;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_chapter);
        context = this;

        card_back = findViewById(R.id.toolbar_card_back);
        ((ImageView) findViewById(R.id.toolbar_filter)).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.toolbar_search)).setVisibility(View.GONE);
        ((RelativeLayout) findViewById(R.id.shopping_cart)).setVisibility(View.GONE);

        title = getIntent().getStringExtra("title");
        item_id = getIntent().getStringExtra("item_id");
        chapter_type = getIntent().getStringExtra("chapter_type");
        ((TextView) findViewById(R.id.toolbar_txt_title)).setText(title);

        empty_msg = findViewById(R.id.chapter_txtblanklist);
        progressBar = findViewById(R.id.chapter_progressBar);
        swipeRefreshLayout = findViewById(R.id.chapter_swipeLayout);
        recyclerView = findViewById(R.id.chapter_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);

        getData();
        // The refresh spinner is stopped at once, not when the data arrives; progressBar shows the
        // load instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getData();
            swipeRefreshLayout.setRefreshing(false);
        });
        card_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == card_back) {
            finish();
        }
    }

    private void getData() {
        // Without a network no request is made and the old list stays. Retry runs this method
        // again, so a new bar appears if the device is still offline.
        if (Utils.isNetworkAvailable(this)) {
            getChapterList();
        } else {
            snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.retry), v -> getData());
            snackbar.setActionTextColor(Color.RED);
            snackbar.show();
        }
    }

    /** The server answers {status, message, data: [{chapter_id, chapter_name, chapter_type}]}. */
    private void getChapterList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.DICTIONARY_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                // The list is new before parsing starts, so a failed or non-success response
                // leaves it empty, and the adapter below still shows that empty list.
                arrayList = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a success status hides the empty message. Entries are read in order and
                    // numbered i + 1, so the third entry gets 3.
                    if (object.getString("status").equals("success")) {
                        empty_msg.setVisibility(View.GONE);
                        JSONArray data = new JSONArray(object.getString("data"));
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            // A missing key or a non-integer chapter_id throws and ends the loop,
                            // keeping the entries already added; the catch then shows the empty
                            // message along with them.
                            arrayList.add(new DictionaryChapterData(i + 1, item.getInt("chapter_id"),
                                    item.getString("chapter_name"), item.getString("chapter_type")));
                        }
                    } else {
                        // Any other status shows the server message in place of the list.
                        empty_msg.setText(object.getString("message"));
                        empty_msg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    empty_msg.setVisibility(View.VISIBLE);
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
                // The adapter is rebuilt after every response that reaches this listener, success
                // or not, so a failed reload replaces the earlier rows.
                DictionaryChapterAdapter adapter = new DictionaryChapterAdapter(context, arrayList);
                adapter.setCustomRelativeListner3(DictionaryChapterActivity.this);
                recyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error is only logged and hides the spinner; the old adapter and list
                // stay on screen.
                Log.i("My error", "" + error);
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "DictionaryChapterList");
                params.put("item_id", item_id);
                params.put("chapter_type", chapter_type);
                // A user who is not logged in sends an empty user_id.
                params.put("user_id", Session.isLogin(context) ? Session.getUserData("user_id", context) : "");
                return params;
            }
        };
        // Each try waits up to 60000 ms, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Empties the shared queue's cache before sending, so no stored response can answer this
        // request.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onRelativeClickListner3(int position, int id) {
        // position indexes arrayList, the list given to the current adapter, and id is the chapter
        // id the adapter reports. item_id is passed through so the word screen queries the same
        // dictionary.
        Intent intent = new Intent(context, DictionaryWordActivity.class);
        intent.putExtra("title", arrayList.get(position).getChapterName());
        intent.putExtra("item_id", item_id);
        intent.putExtra("chapter_id", String.valueOf(id));
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
