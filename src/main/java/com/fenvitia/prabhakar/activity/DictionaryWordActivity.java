/*
 * Fetches every word of one chapter once in onCreate and filters the words locally as the search
 * text changes. getWordList fills arrayList from the response and then calls showWords, which
 * builds shownList from arrayList and installs a new adapter over it. The text watcher calls
 * showWords on each edit. Taps are looked up in shownList, so a position in the filtered list maps
 * to the right word. With no network at start nothing is fetched and the snackbar offers no retry,
 * so the list stays empty until the screen is opened again.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.adapter.DictionaryWordAdapter;
import com.fenvitia.prabhakar.fragment.DictionaryWordDetail;
import com.fenvitia.prabhakar.model.DictionaryWordData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The words of one dictionary chapter (extras "title", "item_id", "chapter_id"). The search box
 * narrows the list to the words that start with its text; a word opens DictionaryWordDetail.
 */
public class DictionaryWordActivity extends AppCompatActivity implements DictionaryWordAdapter.CustomRelativeListener3, View.OnClickListener {

    private String item_id = "", chapter_id = "";
    private Context context;
    private TextView empty_msg;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private AutoCompleteTextView edit_search;
    private CardView card_back;
    /**
     * Set only when onCreate finds no network, and dismissed in onPause.
     */
    public Snackbar snackbar;
    /** All words of the chapter, and those the search box leaves shown (the adapter's list). */
    private List<DictionaryWordData> arrayList = new ArrayList<>(), shownList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_dictionary_word);
        context = this;

        card_back = findViewById(R.id.toolbar_card_back);
        findViewById(R.id.toolbar_filter).setVisibility(View.GONE);
        findViewById(R.id.toolbar_search).setVisibility(View.GONE);
        findViewById(R.id.shopping_cart).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.toolbar_txt_title)).setText(getIntent().getStringExtra("title"));
        item_id = getIntent().getStringExtra("item_id");
        chapter_id = getIntent().getStringExtra("chapter_id");

        empty_msg = findViewById(R.id.dictionary_word_txtblanklist);
        progressBar = findViewById(R.id.dictionary_word_progressBar);
        // The load-more spinner is hidden for good, because the whole chapter arrives in one
        // response.
        findViewById(R.id.dictionary_word_progress_load_more).setVisibility(View.GONE);
        recyclerView = findViewById(R.id.dictionary_word_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        edit_search = findViewById(R.id.dictionary_word_spi_search_word);
        // Only afterTextChanged acts, so each keystroke rebuilds the filtered list and adapter
        // once.
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before the words arrive filters an empty arrayList, so the empty message
                // shows until the response comes and showWords runs again.
                showWords();
            }
        });
        card_back.setOnClickListener(this);

        if (Utils.isNetworkAvailable(this)) {
            getWordList();
        } else {
            // This bar has no action button, so getWordList is not retried from here.
            snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.msg_no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.RED);
            snackbar.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == card_back) {
            finish();
        }
    }

    /** Shows the words that start with the search text (ignoring case). */
    private void showWords() {
        // Spaces around the text are ignored and both sides are lowercased with Locale.ROOT, so "
        // Ab" keeps "abacus" but not "kabab".
        String search = edit_search.getText().toString().trim().toLowerCase(Locale.ROOT);
        // Replaced, not cleared, so the tap handler and the adapter below share the same list
        // object.
        shownList = new ArrayList<>();
        for (DictionaryWordData word : arrayList) {
            if (word.getWord_name().toLowerCase(Locale.ROOT).startsWith(search)) {
                shownList.add(word);
            }
        }
        DictionaryWordAdapter adapter = new DictionaryWordAdapter(context, shownList);
        adapter.setCustomRelativeListner3(this);
        recyclerView.setAdapter(adapter);
        // "No word found" replaces the message only when the chapter has words but none match; for
        // an empty chapter the server's message set in getWordList stays.
        if (shownList.isEmpty() && !arrayList.isEmpty()) {
            empty_msg.setText("No word found");
        }
        empty_msg.setVisibility(shownList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The server answers {status, message, data: [{word_id, word_name, description_english, description_hindi, description_marathi}]}. */
    private void getWordList() {
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.DICTIONARY_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                // Replaced before parsing, so a failed response leaves an empty list and showWords
                // then shows the empty message.
                arrayList = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("status").equals("success")) {
                        JSONArray data = new JSONArray(object.getString("data"));
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            // Arguments go in the order id, name, hindi, english, marathi. A
                            // missing key or a non-integer word_id throws and ends parsing,
                            // keeping the words read so far.
                            arrayList.add(new DictionaryWordData(item.getInt("word_id"), item.getString("word_name"),
                                    item.getString("description_hindi"), item.getString("description_english"),
                                    item.getString("description_marathi")));
                        }
                    } else {
                        // The message waits in empty_msg until showWords below makes it visible,
                        // because the list is empty.
                        empty_msg.setText(object.getString("message"));
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; showWords still runs and shows whatever text
                    // empty_msg held.
                    Log.e("log_tag", "Error Parsing Data " + e.toString());
                }
                // Runs after every parsed response, so any search text typed during loading is
                // applied to the new words.
                showWords();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("My error", "" + error);
                // A network error neither calls showWords nor shows a message, so the list stays
                // as it was.
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "DictionaryWordList");
                params.put("item_id", item_id);
                params.put("chapter_id", chapter_id);
                // A user who is not logged in sends an empty user_id.
                params.put("user_id", Session.isLogin(context) ? Session.getUserData("user_id", context) : "");
                return params;
            }
        };
        // Each try waits up to 60000 ms, with Volley's default retry count and backoff. The cache
        // is emptied first so no stored response answers the request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onRelativeClickListner3(int position, int id) {
        DictionaryWordDetail detail = new DictionaryWordDetail();
        // position comes from the filtered adapter, so it indexes shownList, not arrayList. With
        // "ab" typed, position 0 is the first word that starts with "ab".
        detail.setPeople(shownList.get(position));
        detail.show(getSupportFragmentManager(), "word_detail");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
