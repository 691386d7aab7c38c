/*
 * Shows the user's affiliate commission items, either books or dictionaries, as a paged list
 * loaded from Constant.AFFILIATE_URL with Volley POST requests. The starting type comes from the
 * Constant.FROM intent extra. The radio group switches the type, resets the list and paging state,
 * and starts a fresh load. Scrolling the NestedScrollView to its bottom schedules the next page;
 * each successful reply appends parsed rows to arrayList and rebuilds the adapter over that list.
 * pagination_index, itShouldLoadMore, isLoading and request_generation are shared by the scroll
 * listener and the response callbacks, and request_generation lets a type switch discard replies
 * to older requests.
 */
package com.fenvitia.prabhakar.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvitia.prabhakar.adapter.AffiliateCommissionAdapter;
import com.fenvitia.prabhakar.model.AffiliateCommissionData;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.CustomProgressDialog;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's two row listeners: listener 3 opens the tapped row's detail screen and
 * listener 4 shares a referral link for it.
 */
public class AffiliateCommissionActivity extends AppCompatActivity implements View.OnClickListener, AffiliateCommissionAdapter.CustomRelativeListener3, AffiliateCommissionAdapter.CustomRelativeListener4
{
    ProgressDialog mProgressDialog;
    NestedScrollView nestedScrollView;
    private CustomProgressDialog customProgressDialog;
    private LinearLayout lyt_progress_bar;
    ProgressBar progressBarLoadMore;
    TextView txt_no_transaction;
    private RadioGroup radioGroup;
    private RadioButton rdo_item_type_book;
    private RadioButton rdo_item_type_dictionary;
    Menu menu;
    private TextView toolbar;
    private CardView card_back;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Backing list handed to every adapter built in getTransactionList; rows accumulate across
     * pages and are cleared only on a first load or a type switch.
     */
    private List<AffiliateCommissionData> arrayList;
    private AffiliateCommissionAdapter adapter;
    /**
     * Offset sent as the "page" parameter. It is set to the number of rows loaded so far, not to a
     * page count.
     */
    private int pagination_index = 0;
    /**
     * Turned off once a later page comes back empty; the error path and a type switch turn it back
     * on.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Stops the scroll listener from scheduling a second load while one is pending or in flight.
     */
    private boolean isLoading = false;
    /**
     * Bumped on every radio change; requests and delayed loads capture it and drop their work if
     * it has moved on.
     */
    private int request_generation = 0;
    private TextView txt_cart_count;
    private RelativeLayout lyt_cart;
    private ImageView img_filter, img_search;
    private boolean isLogin;
    /**
     * user_id and referral_code come from the stored session in onCreate, and referral_code is
     * appended to every share link.
     */
    private String user_id = null, referral_code = "", item_type = "", action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When Constant.SCREEN_SHOT is set, FLAG_SECURE keeps this window out of screenshots and
        // screen recordings.
        if (Constant.SCREEN_SHOT)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (Constant.SCREEN_ORIENTATION_POTRAIT)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activty_affiliate_commission);
        card_back = findViewById(R.id.toolbar_card_back);
        toolbar = findViewById(R.id.toolbar_txt_title);
        img_filter = findViewById(R.id.toolbar_filter);
        img_search = findViewById(R.id.toolbar_search);
        lyt_cart = findViewById(R.id.shopping_cart);
        txt_cart_count = findViewById(R.id.shopping_cart_txt_count);
        toolbar.setText("Affiliate Commission");
        context = this;
        customProgressDialog = new CustomProgressDialog(this);
        // Only the value "book" selects the book list below; any other value selects the
        // dictionary list.
        item_type = getIntent().getStringExtra(Constant.FROM);
        arrayList = new ArrayList<>();
        pagination_index = 0;
        lyt_progress_bar = findViewById(R.id.affiliate_commission_lyt_progress_bar);
        nestedScrollView = findViewById(R.id.affiliate_commission_scrollView);
        radioGroup = findViewById(R.id.affiliate_commission_radioGroup);
        rdo_item_type_book = findViewById(R.id.affiliate_commission_rdo_item_type_book);
        rdo_item_type_dictionary = findViewById(R.id.affiliate_commission_rdo_item_type_dictionary);
        recyclerView = findViewById(R.id.affiliate_commission_recycler_view);
        progressBarLoadMore = findViewById(R.id.affiliate_commission_progress_load_more);
        txt_no_transaction = findViewById(R.id.affiliate_commission_txt_no_transaction);
        txt_no_transaction.setVisibility(View.GONE);
        // Nested scrolling is off so that the outer NestedScrollView does the scrolling, and its
        // listener drives paging.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        card_back.setOnClickListener(this);
        img_filter.setOnClickListener(this);
        img_search.setOnClickListener(this);
        lyt_cart.setOnClickListener(this);
        user_id = Session.getUserData("user_id", context);
        referral_code = Session.getUserData("referral_code", context);
        isLogin = Session.isLogin(getApplicationContext());
        if (item_type.equals("book"))
        {
            action = "GetBookCommissionList";
            rdo_item_type_book.setChecked(true);
        } else
        {
            action = "GetDictionaryCommissionList";
            rdo_item_type_dictionary.setChecked(true);
        }
        // Without a network the first load is skipped and only a notice is shown; a radio change
        // can still start a load later.
        if (Utils.isNetworkAvailable(AffiliateCommissionActivity.this))
        {
            getTransactionList();
        } else
        {
            Drawable dr = getResources().getDrawable(R.drawable.ic_info);
            int color = context.getResources().getColor(R.color.red);
            customProgressDialog.showNotifyWithImage(dr, color, "Network Error", "No Internet Connection");
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Each branch sets item_type from the button's tag. The click and share handlers
                // later compare item_type with "book" and "dictionary", so these tags decide their
                // branches.
                RadioButton checkedRadioButton = radioGroup.findViewById(checkedId);
                // Incrementing first makes any reply or delayed load left from the previous type
                // see a stale generation and be dropped.
                request_generation++;
                if (checkedRadioButton == rdo_item_type_book)
                {
                    item_type = checkedRadioButton.getTag().toString();
                    action = "GetBookCommissionList";
                }
                if (checkedRadioButton == rdo_item_type_dictionary)
                {
                    item_type = checkedRadioButton.getTag().toString();
                    action = "GetDictionaryCommissionList";
                }
                // When an adapter exists, paging restarts from offset zero and the old rows are
                // removed from the screen. Without one the list is still empty, and
                // getTransactionList clears it again on its first-load path.
                if (adapter != null)
                {
                    pagination_index = 0;
                    itShouldLoadMore = true;
                    arrayList.clear();
                    adapter.notifyDataSetChanged();
                    recyclerView.refreshDrawableState();
                }
                getTransactionList();
            }
        });
        // Load the next page once the list is scrolled to the bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                if (v.getChildAt(v.getChildCount() - 1) != null)
                {
                    // This is true only when scrolling down and the viewport has reached the end
                    // of the last child. For a 2000 px child in an 800 px view, scrollY must be at
                    // least 1200.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY)
                    {
                        int visibleItemCount = layoutManager.getChildCount();
                        int totalItemCount = layoutManager.getItemCount();
                        int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        System.out.println("Load more: " + itShouldLoadMore);
                        // Loads only when the last adapter row is on screen, more pages are
                        // expected and no load is pending or running.
                        if ((visibleItemCount + pastVisibleItem) >= totalItemCount && (itShouldLoadMore == true) && !isLoading)
                        {
                            isLoading = true;
                            // Captures the current generation so that a radio change during the
                            // delay cancels this load.
                            final int scheduled_generation = request_generation;
                            // The one-second delay lets the load-more spinner show before the next
                            // request. Further bottom scrolls are ignored while a load is
                            // pending.
                            new Handler().postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if (scheduled_generation == request_generation)
                                    {
                                        getTransactionList();
                                    }
                                }
                            }, 1000);
                        }
                    }
                }
            }
        });
        // cartInit hides the toolbar's filter, search and cart views; onClick reacts only to the
        // back card.
        cartInit();
    }

    @Override
    public void onRestart()
    {
        // Relaunching the same intent without animation rebuilds the activity, so coming back to
        // this screen reloads the list from offset zero.
        super.onRestart();

        Intent intent = getIntent();
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view)
    {
        final int id = view.getId();
        if (id == R.id.toolbar_card_back)
        {
            finish();
        }
    }

    /* Cart Init */
    private void cartInit()
    {
        img_filter.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        lyt_cart.setVisibility(View.GONE);
    }

    private void getTransactionList()
    {
        // No adapter means a first load, so the list is emptied and the full-screen bar is shown.
        // Later loads show the smaller spinner under the list instead.
        if (adapter == null)
        {
            arrayList.clear();
            lyt_progress_bar.setVisibility(View.VISIBLE);
        } else
        {
            progressBarLoadMore.setVisibility(View.VISIBLE);
        }
        // Set here as well as in the scroll listener, so loads started from onCreate or the radio
        // listener also block scroll-triggered loads until a reply arrives.
        isLoading = true;
        final int generation = request_generation;
        StringRequest strRequest = new StringRequest(Request.Method.POST, Constant.AFFILIATE_URL,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        // Replies to a request made before the latest radio change are ignored and
                        // leave both the UI and the paging state untouched.
                        if (generation != request_generation)
                        {
                            return;
                        }
                        isLoading = false;
                        if (adapter == null)
                        {
                            lyt_progress_bar.setVisibility(View.GONE);
                        } else
                        {
                            progressBarLoadMore.setVisibility(View.GONE);
                        }
                        System.out.println("Commission Res: " + response);
                        try
                        {
                            JSONObject obj = new JSONObject(response);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            // "data" is parsed as an array only when status is success; any other
                            // status uses an empty array instead.
                            JSONArray jsonArray = status.equals("success") ? new JSONArray(obj.getString("data")) : new JSONArray();
                            if (status.equals("success"))
                            {
                                convertDictionaryListData(obj.getString("data"));
                            } else
                            {
                                txt_no_transaction.setText(message);
                            }
                            // An empty page after the first stops further scroll loads. An empty
                            // first load leaves paging on and shows the server's message as the
                            // no-items text.
                            if (jsonArray.length() == 0 && adapter != null)
                            {
                                itShouldLoadMore = false;
                            }
                            // The adapter is rebuilt over the whole accumulated list on each
                            // non-empty reply, and the offset becomes the row count. After a first
                            // page of 10 rows, the next request sends page 10.
                            if (arrayList.size() > 0)
                            {
                                pagination_index = arrayList.size();
                                adapter = new AffiliateCommissionAdapter(context, arrayList);
                                adapter.setCustomRelativeListner3(AffiliateCommissionActivity.this);
                                adapter.setCustomRelativeListner4(AffiliateCommissionActivity.this);
                                recyclerView.setAdapter(adapter);
                                txt_no_transaction.setVisibility(View.GONE);
                            } else
                            {
                                txt_no_transaction.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e)
                        {
                            // Lands here for unparsable JSON, a missing key or a non-integer
                            // commission. Rows parsed before the failure stay in arrayList, but
                            // the adapter and offset are not updated.
                            Log.e("log_tag", "Error Parsing Data " + e.toString());
                            lyt_progress_bar.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Log.i("My error", "" + error);
                        if (generation != request_generation)
                        {
                            return;
                        }
                        isLoading = false;
                        lyt_progress_bar.setVisibility(View.GONE);
                        progressBarLoadMore.setVisibility(View.GONE);
                        // Keeping paging on lets the next bottom scroll retry the failed request.
                        // Both the first-load bar and the bottom spinner are hidden.
                        itShouldLoadMore = true;
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                // Volley calls getParams when it builds the request body, so the offset, action
                // and item_type sent are the values current at that moment.
                String pagination_index_str = String.valueOf(pagination_index);
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", action);
                params.put("page", pagination_index_str);
                params.put("item_type", item_type);
                // Guests send an empty user_id instead of the stored one.
                if (isLogin)
                {
                    params.put("user_id", user_id);
                } else
                {
                    params.put("user_id", "");
                }
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response)
            {
                int statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError)
            {
                // Logs the header count only when the error carries a response, then defers to
                // Volley's default handling.
                if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null)
                {
                    Log.d("TEST", "Headers size:" + volleyError.networkResponse.headers.size());
                }
                return super.parseNetworkError(volleyError);
            }
        };
        // Gives each attempt a 60-second timeout, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 60000;// 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strRequest.setRetryPolicy(policy);
        // The shared queue's whole cache is cleared before each enqueue.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(strRequest);
    }

    /**
     * Used for both item types. Appends one row per element of the "data" array; all four keys
     * must be present and "commission" must be an integer, or a JSONException stops the loop
     * part-way.
     */
    private void convertDictionaryListData(String jsonArrayString) throws JSONException
    {
        JSONArray jsonArray = new JSONArray(jsonArrayString);
        for (int i = 0; i < jsonArray.length(); i++)
        {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String item_id = jsonObject.getString("item_id");
            String item_name = jsonObject.getString("item_name");
            int commission_amt = jsonObject.getInt("commission");
            String selling_price = jsonObject.getString("price");
            AffiliateCommissionData data = new AffiliateCommissionData(item_id, item_name, commission_amt, selling_price);
            arrayList.add(data);
        }
    }

    @Override
    public void onRelativeClickListner3(int position, String from)
    {
        // position indexes arrayList directly, the same list the current adapter was built over.
        // An item_type other than "book" or "dictionary" opens nothing.
        AffiliateCommissionData data = arrayList.get(position);
        if (item_type.equals("book"))
        {
            Intent intent = new Intent(getApplicationContext(), BookDetailActivity.class);
            intent.putExtra("book_id", data.getItem_id());
            startActivity(intent);
        } else if (item_type.equals("dictionary"))
        {
            Intent intent = new Intent(getApplicationContext(), DictionaryDetailActivity.class);
            intent.putExtra("dictionary_id", data.getItem_id());
            startActivity(intent);
        }
    }

    @Override
    public void onRelativeClickListner4(int position, String from)
    {
        AffiliateCommissionData data = arrayList.get(position);
        shareItemLink(data.getItem_id(), data.getItem_name());
    }

    private void shareItemLink(String item_id, String item_name)
    {
        String share_text = "Buy " + item_name + " from - " + "Example Press ";
        String share_link = "";
        // The query string carries the item id and the user's referral code. For any other
        // item_type the link stays empty and only the text is shared.
        if (item_type.equals("book"))
        {
            share_link = Constant.BOOK_AFFILIATE_URL + "book_id=" + item_id + "&referral_code=" + referral_code;
        } else if (item_type.equals("dictionary"))
        {
            share_link = Constant.DICTIONARY_AFFILIATE_URL + "dictionary_id=" + item_id + "&referral_code=" + referral_code;
        }
        try
        {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, share_text + "\n" + share_link);
            intent.setType("text/plain");
            // A chooser lets the user pick the target app; any exception while starting it is
            // caught and printed.
            startActivity(Intent.createChooser(intent, "Share App Using"));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showProgressDialog()
    {
        // The dialog is created once and reused. Users cannot cancel it, so hideProgressDialog
        // must be called to close it.
        if (mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog()
    {
        // Dismisses only a dialog that is showing, so a call with no dialog, or a second call,
        // does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home_menu, menu);
        // Keeps the inflated menu in a field. The invalidateOptionsMenu call in onResume makes
        // this method run again.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            // The home button returns to MainActivity with default extras. FLAG_ACTIVITY_CLEAR_TOP
            // removes activities above an existing MainActivity, and this activity also finishes.
            Intent intent = new Intent(AffiliateCommissionActivity.this, MainActivity.class);
            intent.putExtra(Constant.FROM, "default");
            intent.putExtra(Constant.ID, "");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Rebuilds the options menu each time the screen returns to the foreground.
        invalidateOptionsMenu();
    }
}
