/*
 * Confirmation screen shown after an order, with a toolbar back button and two buttons that route
 * onward. onCreate reads the purchased item type from the launching intent and hides the toolbar's
 * filter, search and cart icons. The summary button picks a destination by that type: the book
 * list for "ebook" or "audio", the order list for "print", the dictionary list for "dictionary",
 * and the main screen otherwise. Continue shopping always goes to the main screen. A lazily
 * created progress dialog can be shown and is hidden in onStop.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;

public class OrderPlacedActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from Constant.TYPE_ITEM in onCreate. getStringExtra returns null when the extra is
     * absent, and the summary click calls equals on this value, so launchers must supply it.
     */
    private String item_type = "";

    private Context context;

    private String user_id = null;

    private CardView card_back;
    private TextView toolbar;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private TextView txt_cart_count;
    public ProgressDialog mProgressDialog;

    public Button b_continue_shopping, b_summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_order_placed);

        context = this;

        item_type = getIntent().getStringExtra(Constant.TYPE_ITEM);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = (ImageView) findViewById(R.id.toolbar_filter);
        img_search = (ImageView) findViewById(R.id.toolbar_search);
        lyt_cart = (RelativeLayout) findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.item_purchased_lbl_order_placed));

        b_continue_shopping = findViewById(R.id.item_purchased_b_continue_shopping);
        b_summary = findViewById(R.id.item_purchased_b_summary);

        card_back.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        b_continue_shopping.setOnClickListener(this);
        b_summary.setOnClickListener(this);

        System.out.println("item_type: " + item_type);

        cartInit();
    }

    @Override
    public void onClick(View v) {
        if (v == card_back) {
            finish();
        }
        if (v == b_continue_shopping) {
            Intent intent = new Intent(OrderPlacedActivity.this, MainActivity.class);
            intent.putExtra(Constant.FROM, "Default");
            intent.putExtra(Constant.ID, "");
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
            // this screen and those between it and MainActivity are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        if (v == b_summary) {
            // Matching is exact and case-sensitive; any other value falls through to the main
            // screen.
            if (item_type.equals("ebook") || item_type.equals("audio")) {
                Intent intent2 = new Intent(OrderPlacedActivity.this, BookActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Opens the book list with FROM set to "MyBook" and blank ID and search values.
                intent2.putExtra(Constant.FROM, "MyBook");
                intent2.putExtra(Constant.NAME, "Purchase Books");
                intent2.putExtra(Constant.ID, "");
                intent2.putExtra("search_by", "");
                intent2.putExtra("search_book", "");
                startActivity(intent2);
            } else if (item_type.equals("print")) {
                Intent intent = new Intent(OrderPlacedActivity.this, MyOrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (item_type.equals("dictionary")) {
                Intent intent = new Intent(OrderPlacedActivity.this, DictionaryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(Constant.FROM, "MyDictionary");
                intent.putExtra(Constant.NAME, "Purchase Dictionary");
                intent.putExtra(Constant.ID, "");
                intent.putExtra("search_by", "");
                intent.putExtra("search_dictionary", "");
                startActivity(intent);
            } else {
                // The fallback sends the same extras as continue shopping.
                Intent intent3 = new Intent(OrderPlacedActivity.this, MainActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent3.putExtra(Constant.FROM, "Default");
                intent3.putExtra(Constant.ID, "");
                startActivity(intent3);
            }

        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismisses the dialog when the screen stops, so it is not left showing over a hidden
        // window.
        hideProgressDialog();
    }

    public void showProgressDialog() {
        // Created once and reused on later calls; it is not cancelable, so only hideProgressDialog
        // closes it.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
