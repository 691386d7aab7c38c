/*
 * Loads the titles and authors for the selected book type into two searchable spinners and starts
 * a book search from the chosen entry. Checking the paid radio in onCreate fires the change
 * listener, which calls getSearchList. Each call resets both lists to their placeholder, redraws
 * the spinners and posts a SearchBookList request; the reply fills the lists and redraws them
 * again. A sequence number lets only the latest request's reply apply. Index 0 of each list is the
 * placeholder, so submit treats a position above 0 as a real choice.
 */
package com.fenvitia.prabhakar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.Utils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Book search: the user picks paid or print books, then a title or an author from the lists the
 * server gives for that type. Submit opens BookActivity with FROM "Search"; a title wins over an
 * author when both are chosen.
 */
public class SearchPopup extends AppCompatActivity {

    /**
     * These placeholders always sit at index 0 of their lists, which is why the selected position
     * 0 means "nothing chosen".
     */
    private static final String SELECT_BOOK = "Select Book", SELECT_AUTHOR = "Select Author";
    private SearchableSpinner spi_book, spi_author;
    private LinearLayout lyt_progress;
    /**
     * Each spinner shows a copy of its list made at the last setSpinners, so a spinner position
     * indexes the same entry here.
     */
    private final List<String> list_book = new ArrayList<>(), list_author = new ArrayList<>();
    /**
     * Counts getSearchList calls; a reply whose captured number differs is stale and ignored.
     */
    private int search_seq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        spi_book = findViewById(R.id.search_book_spi_search_book);
        spi_author = findViewById(R.id.search_book_spi_search_author);
        lyt_progress = findViewById(R.id.search_book_lyt_progress_bar);
        RadioGroup radioGroup = findViewById(R.id.search_book_radioGroup);
        // The radio's tag ("Paid" or "Print") is the book type whose titles and authors are listed.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                getSearchList((String) findViewById(checkedId).getTag()));
        ((RadioButton) findViewById(R.id.search_book_rdo_book_type_paid)).setChecked(true);
        // Submit reads whatever the spinners show at the time of the click; it does not wait for a
        // pending list request.
        findViewById(R.id.search_book_b_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String search_by, search_book;
        if (spi_book.getSelectedItemPosition() > 0) {
            search_by = "book";
            // For example, spinner position 2 reads list_book.get(2), the second title after the
            // placeholder.
            search_book = list_book.get(spi_book.getSelectedItemPosition());
        } else if (spi_author.getSelectedItemPosition() > 0) {
            search_by = "author";
            search_book = list_author.get(spi_author.getSelectedItemPosition());
        } else {
            Toast.makeText(getApplicationContext(), "Please Select Book or Author", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), BookActivity.class);
        intent.putExtra(Constant.FROM, "Search");
        intent.putExtra(Constant.NAME, search_book);
        // ID is sent empty; the search terms travel in search_by and search_book.
        intent.putExtra(Constant.ID, "");
        intent.putExtra("search_by", search_by);
        intent.putExtra("search_book", search_book);
        startActivity(intent);
        // Closing the popup means Back from BookActivity skips it.
        finish();
    }

    /** Fills both spinners with the titles and the (distinct) authors of the books of book_type. */
    private void getSearchList(final String book_type) {
        // Capturing the incremented number lets the listeners detect that a newer type selection
        // has replaced this request.
        final int seq = ++search_seq;
        list_book.clear();
        list_author.clear();
        list_book.add(SELECT_BOOK);
        list_author.add(SELECT_AUTHOR);
        // Redrawing with only the placeholders clears any earlier choice while the new list loads,
        // so submit cannot pick a title of the other type.
        setSpinners();
        lyt_progress.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST, Constant.BOOK_URL, response -> {
            // A stale reply returns without touching the progress bar, which the newer request
            // still owns.
            if (seq != search_seq) return;
            lyt_progress.setVisibility(View.GONE);
            try {
                JSONObject obj = new JSONObject(response);
                if (obj.getString("status").equals("success")) {
                    // Here "data" must be a real array; a missing or string-valued field throws
                    // and is only logged.
                    JSONArray data = obj.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        list_book.add(data.getJSONObject(i).getString("book_name"));
                        String author = data.getJSONObject(i).getString("author_name");
                        // Titles keep server order, duplicates included. Authors are deduplicated
                        // with a linear contains, so an author with three books is listed once.
                        if (!list_author.contains(author))
                            list_author.add(author);
                    }
                    setSpinners();
                } else {
                    // On a non-success status, the lists keep only their placeholders.
                    Utils.showNotifyDialog(SearchPopup.this, "Notify", obj.getString("message"));
                }
            } catch (Exception e) {
                // If parsing fails midway, the lists may hold part of the data, but the spinners
                // keep the placeholder-only adapters because setSpinners is not reached.
                Log.e("log_tag", "Error Parsing Data " + e);
            }
        }, error -> {
            // Errors from superseded requests are ignored in the same way as stale replies.
            if (seq != search_seq) return;
            lyt_progress.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Failed to Connect Server, Please Re-Try", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "SearchBookList");
                params.put("book_type", book_type);
                return params;
            }
        };
        // This sets a 60-second timeout per attempt, with Volley's default retry count and
        // backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    private void setSpinners() {
        // Copies are handed to the adapters so later clear and add calls on the lists do not
        // change what is shown until the next setSpinners.
        spi_book.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_color, new ArrayList<>(list_book)));
        spi_author.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_color, new ArrayList<>(list_author)));
    }
}
