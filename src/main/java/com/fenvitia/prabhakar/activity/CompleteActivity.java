/*
 * Shows the result screen after a quiz model: correct and wrong counts, a percentage score and a
 * progress ring, all read from static counters in Utils, with a background picked by
 * Session.isLevelCompleted. The public methods that take a View handle the buttons for going back,
 * reviewing answers, sharing the score, rating the app and returning home. getPercentageCorrect is
 * the one formula behind both the ring and the total score text.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.util.AudienceProgress;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;

public class CompleteActivity extends AppCompatActivity implements View.OnClickListener {

    public AudienceProgress result_prog;
    public TextView tvCorrect, tvInCorrect;
    public TextView tvTotalScore,txt_balance_deducted;
    public TextView tvLevelScore;
    public TextView tvLevelCoins;
    public TextView tvPlayNext;
    public RelativeLayout mainLayout;
    public ScrollView scrollView;
    public TextView txt_result_title;

    /**
     * Read once from Session in onCreate; it chooses the complete or not-complete background and
     * the play-next or completed wording.
     */
    boolean isLevelCompleted;
    public Context context;
    public ProgressDialog mProgressDialog;
    int levelNo = 1;
    private CardView card_back;
    private TextView toolbar, txt_cart_count;
    private ImageView img_filter, img_search;
    private RelativeLayout lyt_cart;
    private String model_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constant.SCREEN_SHOT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_complete);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);

        card_back = (CardView) findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);

        toolbar.setText(getString(R.string.str_about_us_lbl_title));

        this.context = this;
        model_id = getIntent().getStringExtra("model_id");
        result_prog = (AudienceProgress) findViewById(R.id.result_progress);
        result_prog.SetAttributes1();
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        txt_result_title = (TextView) findViewById(R.id.txt_result_title);
        tvCorrect = (TextView) findViewById(R.id.right);
        tvInCorrect = (TextView) findViewById(R.id.wrong);
        tvTotalScore = (TextView) findViewById(R.id.tvTtlScore);
        tvLevelScore = (TextView) findViewById(R.id.tvScore);
        // Utils.level_score, CoreectQuetion, WrongQuation and TotalQuestion must be set before
        // this activity starts; this screen only reads them.
        tvLevelScore.setText("" + Utils.level_score);
        tvLevelCoins = (TextView) findViewById(R.id.tvCoin);
        txt_balance_deducted = (TextView) findViewById(R.id.balance_deducted);
        // Both the deducted balance and the coins text show Constant.MAX_QUESTION_PER_MODEL.
        txt_balance_deducted.setText(""+String.valueOf(Constant.MAX_QUESTION_PER_MODEL));
        tvLevelCoins.setText(""+String.valueOf(Constant.MAX_QUESTION_PER_MODEL));
        tvCorrect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.correct, 0, 0, 0);
        tvInCorrect.setCompoundDrawablesWithIntrinsicBounds(R.drawable.incorrect, 0, 0, 0);
        tvLevelScore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rank, 0, 0, 0);
        tvLevelCoins.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coins, 0, 0, 0);
        tvPlayNext = (TextView) findViewById(R.id.tvPlayNext);
        isLevelCompleted = Session.isLevelCompleted(this);

        // model_id must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // for null or any other text.
        levelNo = Integer.parseInt(model_id);
        if (isLevelCompleted) {
            scrollView.setBackgroundResource(R.drawable.complete_bg);
            // On a completed level the play-next label changes only when the requested level
            // equals Constant.TotalLevel; otherwise the title is set to the completed string.
            if (Constant.TotalLevel == Utils.RequestlevelNo) {
                tvPlayNext.setText("Play Next Model");
            } else {
                txt_result_title.setText(getString(R.string.completed));
            }
        } else {
            scrollView.setBackgroundResource(R.drawable.complete_not_bg);
        }


        // With 10 questions and 7 correct, the ring and the score text both get 70.0.
        result_prog.setCurrentProgress(
                getPercentageCorrect(Utils.TotalQuestion,
                        Utils.CoreectQuetion)
        );

        tvCorrect.setText("" + (Utils.CoreectQuetion));
        tvInCorrect.setText("" + (Utils.WrongQuation));

        String str_score = String.valueOf(getPercentageCorrect(Utils.TotalQuestion, Utils.CoreectQuetion));
        tvTotalScore.setText(str_score);

        card_back.setOnClickListener(this);

        cartInit();
    }

    @Override
    public void onClick(View v) {
        if (v == card_back){
            finish();
        }
    }

    private void cartInit() {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    /**
     * Behaves like Back, returning to whichever screen started this one.
     */
    public void PlayNextModel(View v) {
        onBackPressed();
    }

    public void ReviewAnswers(View v) {
       startActivity(new Intent(this,ReviewActivity.class));
    }

    public void ShareScore(View v) {
        String body = "I have finished Level No : " + Utils.RequestlevelNo + " with " + Utils.level_score + " Score in " + getString(R.string.app_name);
        Utils.ShareInfo(scrollView, this,body);
    }

    public void RateApp(View v) {
        rateClicked();
    }

    public void Home(View v) {
        Intent intent = new Intent(CompleteActivity.this,MainActivity.class);
        // clear the activities above MainActivity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Constant.FROM, "default");
        intent.putExtra(Constant.ID, "");
        startActivity(intent);
    }


    /**
     * Tries the market: URI first; if no app on the device handles it, startActivity throws
     * ActivityNotFoundException and the web link built from Constant.APP_LINK plus the package
     * name opens instead.
     */
    private void rateClicked() {

        try {
            Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(appStore);
        } catch (ActivityNotFoundException anfe) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.APP_LINK + getPackageName()));
            startActivity(webIntent);
        }

    }

    /**
     * Creates the dialog once and reuses it; setCancelable(false) means Back cannot dismiss it, so
     * each show needs a matching hideProgressDialog.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.please_wait));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }


    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the percentage of correct answers
     */
    public static float getPercentageCorrect(int _questions, int _correctAnswers) {
        // The cast applies to _correctAnswers before the division, so the division is done in
        // float: 7 / 10 gives 0.7, and times 100 gives 70.0. With zero questions the result is NaN
        // for zero correct answers and Infinity otherwise.
        float correct = (float) _correctAnswers / _questions * 100.0F;
        return correct;
    }

}
