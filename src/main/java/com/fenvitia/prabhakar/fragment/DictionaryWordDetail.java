/*
 * Shows one dictionary word in a bottom sheet, with its English, Hindi and Marathi descriptions
 * each rendered as styled HTML in its own WebView. The caller passes the word through setPeople,
 * which stores it in the arguments, and onCreateDialog reads it back from there, binds the layout
 * and fills the descriptions. A sheet-state callback resizes two views: it shows a compact header
 * while the sheet is collapsed and a toolbar-height app bar while it is expanded. The same
 * callback dismisses the dialog once the sheet is hidden, and onStart puts the sheet back into the
 * collapsed state on each start.
 */
package com.fenvitia.prabhakar.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.model.DictionaryWordData;
import com.fenvitia.prabhakar.util.Tools;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DictionaryWordDetail extends BottomSheetDialogFragment {
    private Context context;
    private AppBarLayout app_bar_layout;
    private LinearLayout lyt_description_english;
    private LinearLayout lyt_description_hindi;
    private LinearLayout lyt_description_marathi;
    private LinearLayout lyt_profile;
    private WebView webView_description_english;
    private WebView webView_description_hindi;
    private WebView webView_description_marathi;
    private DictionaryWordData word;
    /**
     * Set in onCreateDialog and used again in onStart, which relies on the dialog having been
     * created first.
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Must be called before the sheet is shown. The word is also kept in the arguments, so a
     * fragment recreated after rotation or process restore shows it again.
     */
    public void setPeople(DictionaryWordData word) {
        this.word = word;
        Bundle args = new Bundle();
        args.putSerializable("word", word);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_dictionary_word_detail, null);
        // Content must be set before the behaviour is taken, because BottomSheetBehavior.from is
        // called on this view's parent, the container the dialog wraps it in.
        dialog.setContentView(view);

        context = getContext();
        // Read from the arguments rather than the field, so a recreated fragment still has its
        // word; requireArguments throws if setPeople was never called.
        word = (DictionaryWordData) requireArguments().getSerializable("word");
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // PEEK_HEIGHT_AUTO lets the behaviour pick the collapsed height itself.
        mBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);

        app_bar_layout = view.findViewById(R.id.app_bar_layout);
        lyt_profile = view.findViewById(R.id.lyt_profile);
        lyt_description_english = (LinearLayout) view.findViewById(R.id.dictionary_word_detail_lyt_description_english);
        lyt_description_hindi = (LinearLayout) view.findViewById(R.id.dictionary_word_detail_lyt_description_hindi);
        lyt_description_marathi = (LinearLayout) view.findViewById(R.id.dictionary_word_detail_lyt_description_marathi);

        webView_description_english = (WebView) view.findViewById(R.id.dictionary_word_detail_webView_description_english);
        webView_description_hindi = (WebView) view.findViewById(R.id.dictionary_word_detail_webView_description_hindi);
        webView_description_marathi = (WebView) view.findViewById(R.id.dictionary_word_detail_webView_description_marathi);

        ((TextView) view.findViewById(R.id.dictionary_word_detail_txt_word_title)).setText(word.getWord_name());
        ((TextView) view.findViewById(R.id.dictionary_word_detail_txt_word_toolbar)).setText(word.getWord_name());
        // The spacer adds at least half the screen height to the sheet content.
        view.findViewById(R.id.lyt_spacer).setMinimumHeight(Tools.getScreenHeight() / 2);

        setWordDetail();

        // The sheet opens collapsed, so the app bar starts at zero height while the profile header
        // shows, matching the collapsed branch below.
        hideView(app_bar_layout);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Only the expanded, collapsed and hidden states change the layout; other states
                // such as dragging or settling keep the current heights.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    showView(app_bar_layout, getActionBarSize());
                    hideView(lyt_profile);
                }
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    hideView(app_bar_layout);
                    showView(lyt_profile, getActionBarSize());
                }
                // Swiping the sheet fully away ends the dialog, the same as the close button.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        ImageButton bt_close = view.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }


    /**
     * Display Descriptions in webView
     */
    private void setWordDetail()
    {
        String htmlstring_description_english = word.getDescription_english();
        String htmlstring_description_hindi = word.getDescription_hindi();
        String htmlstring_description_marathi = word.getDescription_marathi();

        WebSettings webSettings_english = webView_description_english.getSettings();
        webSettings_english.setJavaScriptEnabled(true);
        webSettings_english.setDefaultFontSize(18);

        // Keeps only the RGB bits so the value fits a CSS hex colour; for example 0xFF336699 masks
        // to 0x336699 and formats as "#336699".
        int color = ContextCompat.getColor(context, R.color.title_theme) & 0x00ffffff;
        String htmlColor = String.format("#%06x", color);

        // The body rule names verdana, but each page's body carries an inline poppins family. CSS
        // gives the inline style priority, so the poppins face declared here is the one requested.
        String head_style_english = "<head><style>" +
                "@font-face {" +
                "font-family: 'poppins';" +
                "src: url('file:///android_asset/myfonts/poppins_regular.ttf');" +
                "}" +
                "body {" +
                "font-family: 'verdana';" +
                "font-size:18px;" +
                "color: " + htmlColor + ";"+
                "line-height:1.6" +
                "}" +
                "</style></head>";

        String head_english = "<html>"+head_style_english+"<body style='font-family: poppins'>"+htmlstring_description_english+"</body></html>";

        webView_description_english.loadDataWithBaseURL( "", head_english, "text/html", "utf-8", "");
        // The transparent background lets the sheet's own background show behind the text.
        webView_description_english.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings_hindi = webView_description_hindi.getSettings();
        webSettings_hindi.setJavaScriptEnabled(true);
        webSettings_hindi.setDefaultFontSize(18);

        String head_style_hindi = "<head><style>" +
                "@font-face {" +
                "font-family: 'poppins';" +
                "src: url('file:///android_asset/myfonts/poppins_regular.ttf');" +
                "}" +
                "body {" +
                "font-family: 'verdana';" +
                "font-size:18px;" +
                "color: " + htmlColor + ";"+
                "line-height:1.6" +
                "}" +
                "</style></head>";

        String head_hindi = "<html>"+head_style_hindi+"<body style='font-family: poppins'>"+htmlstring_description_hindi+"</body></html>";

        webView_description_hindi.loadDataWithBaseURL( "", head_hindi, "text/html", "utf-8", "");
        webView_description_hindi.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings_marathi = webView_description_marathi.getSettings();
        webSettings_marathi.setJavaScriptEnabled(true);
        webSettings_marathi.setDefaultFontSize(18);

        String head_style_marathi = "<head><style>" +
                "@font-face {" +
                "font-family: 'poppins';" +
                "src: url('file:///android_asset/myfonts/poppins_regular.ttf');" +
                "}" +
                "body {" +
                "font-family: 'verdana';" +
                "font-size:18px;" +
                "color: " + htmlColor + ";"+
                "line-height:1.6" +
                "}" +
                "</style></head>";

        String head_marathi = "<html>"+head_style_marathi+"<body style='font-family: poppins'>"+htmlstring_description_marathi+"</body></html>";

        webView_description_marathi.loadDataWithBaseURL( "", head_marathi, "text/html", "utf-8", "");

        webView_description_marathi.setBackgroundColor(Color.TRANSPARENT);

        // A description of zero or one character hides its whole section, so "" or "-" is hidden
        // while "ab" is shown. The WebView is still loaded before this check.
        if (htmlstring_description_english.length() <= 1)
        {
            lyt_description_english.setVisibility(View.GONE);
        }
        if (htmlstring_description_hindi.length() <= 1)
        {
            lyt_description_hindi.setVisibility(View.GONE);
        }
        if (htmlstring_description_marathi.length() <= 1)
        {
            lyt_description_marathi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start resets the sheet to collapsed, the state the initial header layout assumes.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Collapses a view by setting its layout height to zero; setLayoutParams requests a new layout
     * so the change shows.
     */
    private void hideView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = 0;
        view.setLayoutParams(params);
    }

    /**
     * Gives a view a fixed pixel height; the callers pass the action bar size.
     */
    private void showView(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels and returns 0 when the theme does not
     * define it. The TypedArray is recycled once it has been read.
     */
    private int getActionBarSize() {
        int[] actionBarSizeAttr = new int[]{android.R.attr.actionBarSize};
        TypedArray a = getContext().getTheme().obtainStyledAttributes(actionBarSizeAttr);
        int actionBarSize = (int) a.getDimension(0, 0);
        a.recycle();
        return actionBarSize;
    }

}
