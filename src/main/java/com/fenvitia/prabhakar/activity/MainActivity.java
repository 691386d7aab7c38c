/*
 * The app's main screen. It hosts a home fragment under a toolbar, with a side drawer and a bottom
 * bar that has a centre button as the ways to move around. onCreate builds the views, registers on
 * the event bus and loads Home on a fresh start. For a logged-in user with network it also sends
 * the cart-count, login-time and cart-clear requests, then forwards notification extras to a
 * detail screen. Drawer and bottom-bar picks either reload Home or start another activity, and
 * account screens first require login. Backing out of the last Home entry posts the logout time,
 * reusing the in-time the login request stored in Constant.LOGIN_TIME, before finishing.
 */
package com.fenvitia.prabhakar.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.fenvitia.prabhakar.Constant;
import com.fenvitia.prabhakar.R;
import com.fenvitia.prabhakar.fragment.Home;
import com.fenvitia.prabhakar.service.PlayerService;
import com.fenvitia.prabhakar.util.AppController;
import com.fenvitia.prabhakar.util.DeviceUuidFactory;
import com.fenvitia.prabhakar.util.Events;
import com.fenvitia.prabhakar.util.GlobalBus;
import com.fenvitia.prabhakar.util.Session;
import com.fenvitia.prabhakar.util.Tools;
import com.fenvitia.prabhakar.util.Utils;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.irfaan008.irbottomnavigation.SpaceItem;
import com.irfaan008.irbottomnavigation.SpaceNavigationView;
import com.irfaan008.irbottomnavigation.SpaceOnClickListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the drawer's item listener in onCreate, so every drawer tap arrives in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created lazily by showProgressDialog and then reused; in this class it is shown only while
     * the logout-time request is in flight.
     */
    public ProgressDialog mProgressDialog;

    /**
     * Starting fragment tag and toolbar title before any drawer choice renames it.
     */
    private static final String TAG_HOME = "Lotus";
    /**
     * Static and shared by every instance. loadHomeFragment uses it both as the fragment tag and,
     * once the transaction runs, as the toolbar title.
     */
    public static String CURRENT_TAG = TAG_HOME;
    /**
     * Static, so each onCreate overwrites it with the newest instance's toolbar; checkFullScreen
     * hides and shows it.
     */
    public static MaterialToolbar toolbar;
    private DrawerLayout drawer;
    private SpaceNavigationView bottom_navigation;
    private Handler mHandler;
    private NavigationView navigationView;
    public static int navItemIndex = 0;
    /**
     * Fragment that the next loadHomeFragment places in the container. Here it is always a fresh
     * Home, and it stays null after a recreation because onCreate only assigns it on a fresh
     * start.
     */
    private Fragment fragment;
    String from;
    DeviceUuidFactory deviceUuidFactory;
    private MaterialTextView textView_appName;
    /**
     * Read once in onCreate from the session store and sent as user_id by the login-time,
     * logout-time and cart-clear requests; it keeps the empty default when no user is stored.
     */
    private String user_id = "";
    private com.fenvitia.prabhakar.util.Method method;
    private Context context;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // block screenshots when enabled
        if (Constant.SCREEN_SHOT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (Constant.SCREEN_ORIENTATION_POTRAIT) {
            // Portrait from launch; onPause forces portrait as well.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        // Registration lets geString receive Events.Select posts; onDestroy undoes it.
        GlobalBus.getBus().register(this);
        method = new com.fenvitia.prabhakar.util.Method(MainActivity.this);
        // Set here and cleared in onDestroy, so the flag is true while this activity exists.
        Constant.isAppOpen = true;
        context = this;

        // Created on the main thread and used by loadHomeFragment to post fragment transactions,
        // so it must exist before the first loadHomeFragment call below.
        mHandler = new Handler();
        deviceUuidFactory = new DeviceUuidFactory(context);

        user_id = Session.getUserData("user_id", getApplicationContext());

        toolbar = findViewById(R.id.toolbar_main);
        toolbar.setTitle(getResources().getString(R.string.app_title));
        setSupportActionBar(toolbar);

        LinearLayout touch_layout = findViewById(R.id.linearLayout_main);

        bottom_navigation = findViewById(R.id.bottom_navigation);
        // The bar first restores its own saved state. The items are then added in order, so index
        // 0 is Home and index 1 is Invite, which are the two cases bottomNavigation handles.
        bottom_navigation.initWithSaveInstanceState(savedInstanceState);
        bottom_navigation.addSpaceItem(new SpaceItem("Home", R.drawable.ic_home));
        bottom_navigation.addSpaceItem(new SpaceItem("Invite Friends", R.drawable.ic_invite));

        drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer, and syncState matches
        // the indicator to the drawer's current open state. The icon is then replaced by a custom
        // one.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        toolbar.setNavigationIcon(R.drawable.ic_side_nav);

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // task for connect with nav-header
        View inflatedView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        textView_appName = inflatedView.findViewById(R.id.textView_name_nav);

        // On recreation the fragment manager restores the earlier fragment by itself, so a new
        // Home is added only on a fresh start; otherwise the container would get a second Home.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            fragment = new Home();
            loadHomeFragment();
            // Menu position 0 is the Home item, matching selectDrawerItem(0) in the drawer
            // handler.
            navigationView.getMenu().getItem(0).setChecked(true);

            // Logout is shown only when logged in; checked again in onResume, after a login elsewhere.
            hideNavigationItem();
        }

        // The centre button opens the login screen for a guest and the purchases sheet for a
        // logged-in user. Tapping a tab and reselecting the current tab both go through
        // bottomNavigation, so tapping Home again reloads it.
        bottom_navigation.setSpaceOnClickListener(new SpaceOnClickListener() {

            @Override
            public void onCentreButtonClick() {
                if (!(Session.isLogin(getApplicationContext()))) {
                    LoginPopUp();
                } else {
                    myPurchaseDialog();
                }
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                bottomNavigation(itemIndex);
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                bottomNavigation(itemIndex);
            }
        });

        // Tapping the main content area closes an open drawer.
        touch_layout.setOnClickListener(view -> drawer.closeDrawers());

        // These three requests go only to a logged-in user with network. Each is queued without
        // waiting for the others, so their responses can arrive in any order.
        if (Utils.isNetworkAvailable(MainActivity.this)) {
            if (Session.isLogin(getApplicationContext())) {
                Utils.getCartItemCount(MainActivity.this);
                sendLoginTime();
                clearFromCart();
            }
        }

        // Extras from a notification choose a screen to open on top of this one, so Back returns
        // here. The Order and Normal values must match exactly, while Book and Dictionary ignore
        // case and pass Constant.ID along. A missing or unknown FROM opens nothing.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            from = extras.getString(Constant.FROM);

            if (from != null && from.equals("OrderNotification")) {
                startActivity(new Intent(MainActivity.this, MyOrderActivity.class));

            } else if (from != null && from.equals("NormalNotification")) {
                startActivity(new Intent(MainActivity.this, NotificationActivity.class));

            } else if (from != null && from.equalsIgnoreCase("Book")) {

                String id = extras.getString(Constant.ID);
                Intent intent = new Intent(MainActivity.this, BookDetailActivity.class);
                intent.putExtra("book_id", id);
                startActivity(intent);

            } else if (from != null && from.equalsIgnoreCase("Dictionary")) {

                String id = extras.getString(Constant.ID);
                Intent intent = new Intent(MainActivity.this, DictionaryDetailActivity.class);
                intent.putExtra("dictionary_id", id);
                startActivity(intent);
            }
        }
        // Runs after any notification forwarding; on versions before Android 13 it does nothing.
        checkRuntimePermission();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Flips the tapped item's check; the chosen branch may then set it again through
        // selectDrawerItem.
        if (item.isChecked()) {
            item.setChecked(false);
        } else {
            item.setChecked(true);
        }
        drawer.closeDrawers();

        // Home moves the bottom bar to tab 0 too, and renames CURRENT_TAG so the reloaded
        // fragment's tag and toolbar title come from the nav_home string.
        if (item.getItemId() == R.id.item_home) {
            selectDrawerItem(0);
            bottom_navigation.changeCurrentItem(0);
            fragment = new Home();
            CURRENT_TAG = getResources().getString(R.string.nav_home);
            toolbar.setTitle(CURRENT_TAG);
            loadHomeFragment();


        } else if (item.getItemId() == R.id.item_favorites_book) {
            selectDrawerItem(1);
            invisible_bottomNavigation();

            Intent intent = new Intent(context, BookActivity.class);
            intent.putExtra(Constant.FROM, "Favourite");
            intent.putExtra(Constant.NAME, "Favourite Book");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_book", "");
            startActivity(intent);
            CURRENT_TAG = getResources().getString(R.string.nav_favorites_book);

        } else if (item.getItemId() == R.id.item_favorites_dictionary) {
            selectDrawerItem(2);
            invisible_bottomNavigation();

            Intent intent = new Intent(context, DictionaryActivity.class);
            intent.putExtra(Constant.FROM, "Favourite");
            intent.putExtra(Constant.NAME, "Favourite Dictionary");
            intent.putExtra(Constant.ID, "");
            intent.putExtra("search_by", "");
            intent.putExtra("search_dictionary", "");
            startActivity(intent);
            CURRENT_TAG = getResources().getString(R.string.nav_favorites_dictionary);
        } else if (item.getItemId() == R.id.item_my_profile) {
            // Profile, purchased books, purchased dictionaries and orders are made non-checkable
            // rather than checked, so they stay unhighlighted after the user returns.
            // Non-checkable stays set for later taps.
            deselectDrawerItem(3);
            invisible_bottomNavigation();

            // Guests are sent to the login screen instead of the requested page; the same check
            // guards every account item below.
            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {
                startActivity(new Intent(getApplicationContext(), MyProfileActivity.class));
            }
        } else if (item.getItemId() == R.id.item_my_book) {
            deselectDrawerItem(4);
            invisible_bottomNavigation();

            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {
                Intent intent = new Intent(context, BookActivity.class);
                intent.putExtra(Constant.FROM, "MyBook");
                intent.putExtra(Constant.NAME, "Purchase Books");
                intent.putExtra(Constant.ID, "");
                intent.putExtra("search_by", "");
                intent.putExtra("search_book", "");
                startActivity(intent);
            }

        } else if (item.getItemId() == R.id.item_my_dictionary) {
            deselectDrawerItem(5);
            invisible_bottomNavigation();

            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {

                Intent intent = new Intent(context, DictionaryActivity.class);
                intent.putExtra(Constant.FROM, "MyDictionary");
                intent.putExtra(Constant.NAME, "Purchase Dictionary");
                intent.putExtra(Constant.ID, "");
                intent.putExtra("search_by", "");
                intent.putExtra("search_dictionary", "");
                startActivity(intent);
            }

        } else if (item.getItemId() == R.id.item_my_book_order) {
            deselectDrawerItem(6);
            invisible_bottomNavigation();

            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {
                startActivity(new Intent(getApplicationContext(), MyOrderActivity.class));
            }
        } else if (item.getItemId() == R.id.item_affiliate) {
            selectDrawerItem(7);
            invisible_bottomNavigation();

            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {
                startActivity(new Intent(getApplicationContext(), AffiliateActivity.class));
            }
        } else if (item.getItemId() == R.id.item_withdrawal_request) {
            selectDrawerItem(8);
            invisible_bottomNavigation();

            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {
                startActivity(new Intent(getApplicationContext(), WithdrawalRequestActivity.class));
            }
        } else if (item.getItemId() == R.id.item_transaction_history) {
            selectDrawerItem(9);
            invisible_bottomNavigation();

            if (!(Session.isLogin(getApplicationContext()))) {
                LoginPopUp();
            } else {
                startActivity(new Intent(getApplicationContext(), TransactionHistoryActivity.class));
            }
        } else if (item.getItemId() == R.id.item_notification) {
            selectDrawerItem(10);
            invisible_bottomNavigation();
            startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
        } else if (item.getItemId() == R.id.item_contact_us) {
            selectDrawerItem(11);
            invisible_bottomNavigation();
            startActivity(new Intent(getApplicationContext(), ContactUsActivity.class));
        } else if (item.getItemId() == R.id.item_invite_earn) {
            selectDrawerItem(12);
            invisible_bottomNavigation();
            shareApplication();
        } else if (item.getItemId() == R.id.item_about_us) {
            selectDrawerItem(13);
            invisible_bottomNavigation();
            startActivity(new Intent(getApplicationContext(), AboutUsActivity.class));
        } else if (item.getItemId() == R.id.item_faqs) {
            selectDrawerItem(14);
            invisible_bottomNavigation();
            startActivity(new Intent(getApplicationContext(), FaqActivity.class));
        } else if (item.getItemId() == R.id.item_privacy_policy) {
            selectDrawerItem(15);
            invisible_bottomNavigation();
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
            intent.putExtra("type", "privacy");
            startActivity(intent);
        } else if (item.getItemId() == R.id.item_publish_book) {
            selectDrawerItem(16);
            invisible_bottomNavigation();
            // Opens the author page under the site base URL in an external browser rather than
            // inside the app.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.WEBSITE_URL + "adminauthor/index.php?from=&from_id="));
            startActivity(browserIntent);
        } else if (item.getItemId() == R.id.item_logout) {
            selectDrawerItem(17);
            invisible_bottomNavigation();
            // The logout confirmation and its follow-up are handled by Tools.
            Tools.logoutWarningDialog(this);
        } else {
            // Ids not matched above only reset the static index.
            navItemIndex = 0;
        }
        return true;
    }

    /**
     * Clears every drawer check first, then re-checks Home only for tab 0. Tab 1 shares the app,
     * and any other index does nothing beyond the clearing.
     */
    private void bottomNavigation(int itemIndex) {
        unCheck();
        switch (itemIndex) {
            case 0:
                selectDrawerItem(0);
                fragment = new Home();
                loadHomeFragment();
                break;
            case 1:
                shareApplication();
                break;
        }
    }

    /**
     * Posting the transaction to the handler makes it run after the current click or drawer
     * callback finishes, while the drawer closes and the menu refreshes at once. Each call adds
     * another "Home" back-stack entry, so Back counts these entries: after two Home taps the count
     * is 2 and Back pops one before the exit prompt appears.
     */
    private void loadHomeFragment() {
        System.out.println("TAG: " + CURRENT_TAG);
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // The check matters because the field is null after a recreation, where no new
                // fragment was made.
                if (fragment != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    fragmentTransaction.replace(R.id.fragment_container, fragment, CURRENT_TAG);
                    fragmentTransaction.addToBackStack("Home");
                    // commitAllowingStateLoss lets the posted commit go through even if state was
                    // already saved when it runs; that change may then be lost if the activity is
                    // restored.
                    fragmentTransaction.commitAllowingStateLoss();
                    // Title is read from CURRENT_TAG when the runnable runs, not when it was
                    // posted.
                    setToolbarTitle(CURRENT_TAG);
                }
            }
        };

        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        invalidateOptionsMenu();
    }

    public void setToolbarTitle(String name) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(name);
        }
    }

    /**
     * Index -1 clears the bar's selection so no tab looks active while a drawer screen is shown.
     */
    public void invisible_bottomNavigation() {
        if (bottom_navigation != null) {
            bottom_navigation.changeCurrentItem(-1);
        }
    }

    public void selectDrawerItem(int itemIndex) {
        navigationView.getMenu().getItem(itemIndex).setChecked(true);
    }

    /**
     * Both flags change because an unchecked but checkable item can still be marked by the drawer.
     * Once non-checkable, a later selectDrawerItem on that position will not highlight it.
     */
    public void deselectDrawerItem(int itemIndex) {
        navigationView.getMenu().getItem(itemIndex).setCheckable(false);
        navigationView.getMenu().getItem(itemIndex).setChecked(false);
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            exitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both rows dismiss the sheet and open the same purchase lists, with the same extras, as the
     * drawer's purchased-books and purchased-dictionaries items.
     */
    public void myPurchaseDialog() {

        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.bottom_sheet_my_purchase, null);

        TextView txt_title;
        LinearLayout lyt_book, lyt_dictionary;

        txt_title = view.findViewById(R.id.bottom_sheet_my_purchase_txt_title);
        lyt_book = view.findViewById(R.id.bottom_sheet_my_purchase_lyt_my_purchase_book);
        lyt_dictionary = view.findViewById(R.id.bottom_sheet_my_purchase_lyt_my_purchase_dictionary);

        // A themed Dialog set to full width, wrap-content height and bottom gravity works as a
        // bottom sheet. The window layout is changed only after setContentView, once the window
        // holds the view.
        final Dialog mBottomSheetDialog = new Dialog(view.getContext(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        lyt_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
                Intent intent = new Intent(context, BookActivity.class);
                intent.putExtra(Constant.FROM, "MyBook");
                intent.putExtra(Constant.NAME, "Purchase Books");
                intent.putExtra(Constant.ID, "");
                intent.putExtra("search_by", "");
                intent.putExtra("search_book", "");
                startActivity(intent);
            }
        });

        lyt_dictionary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
                Intent intent = new Intent(context, DictionaryActivity.class);
                intent.putExtra(Constant.FROM, "MyDictionary");
                intent.putExtra(Constant.NAME, "Purchase Dictionary");
                intent.putExtra(Constant.ID, "");
                intent.putExtra("search_by", "");
                intent.putExtra("search_dictionary", "");
                startActivity(intent);
            }
        });
    }

    /**
     * No only closes the sheet. Yes closes it and either finishes at once for a guest or, for a
     * logged-in user, leaves finishing to sendLogoutTime's callbacks.
     */
    public void exitConfirmDialog() {

        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.bottom_sheet_confirm, null);

        ImageView img;
        TextView txt_title, txt_no, txt_yes;

        img = view.findViewById(R.id.bottom_sheet_confirm_img);
        txt_title = view.findViewById(R.id.bottom_sheet_confirm_txt_title);
        txt_no = view.findViewById(R.id.bottom_sheet_confirm_txt_no);
        txt_yes = view.findViewById(R.id.bottom_sheet_confirm_txt_yes);

        final Dialog mBottomSheetDialog = new Dialog(view.getContext(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();


        txt_title.setText(R.string.str_dialog_exit_lbl_title);
        txt_no.setText("No");
        txt_yes.setText("Yes");
        img.setImageResource(R.drawable.exit);

        txt_no.setOnClickListener(view1 -> mBottomSheetDialog.dismiss());

        txt_yes.setOnClickListener(view12 -> {
            mBottomSheetDialog.dismiss();

            if (Session.isLogin(getApplicationContext())) {
                sendLogoutTime();
            } else {
                finish();
            }
        });
    }

    /**
     * Posts action UserLoginTime. Only a "success" status stores in_time in Constant.LOGIN_TIME,
     * which sendLogoutTime later sends back; any other status keeps the earlier value. Malformed
     * JSON and network errors are only logged.
     */
    private void sendLoginTime() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.MAIN_URL,
                response -> {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("status").equals("success")) {
                            Constant.LOGIN_TIME = jsonObject.getString("in_time");
                        }
                        System.out.println("Login Time: " + Constant.LOGIN_TIME);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Log.i("My error", "" + error)) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("action", "UserLoginTime");
                params.put("user_id", user_id);
                return params;
            }
        };

        // Clearing the shared queue's cache affects every cached response in the app, not just
        // this request, before this one is queued.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * The non-cancelable progress dialog stays up until the server answers. The response and error
     * callbacks both hide it and finish, so the app exits whatever the outcome. in_time is
     * whatever Constant.LOGIN_TIME holds when the request is built.
     */
    private void sendLogoutTime() {
        showProgressDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constant.MAIN_URL,
                response -> {
                    hideProgressDialog();
                    finish();
                }, error -> {
            Log.i("My error", "" + error);
            hideProgressDialog();
            finish();
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("action", "UserLogoutTime");
                params.put("in_time", Constant.LOGIN_TIME);
                params.put("user_id", user_id);
                return params;
            }
        };

        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * popBackStack is asynchronous, so the count stays the same while the loop runs and one pop is
     * queued per entry present at the start: with 3 entries, i runs 0 to 2 and three pops are
     * queued.
     */
    public void backStackRemove() {
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Clears the check on every drawer item, including ones made non-checkable earlier.
     */
    public void unCheck() {

        int size = navigationView.getMenu().size();
        for (int i = 0; i < size; i++) {
            navigationView.getMenu().getItem(i).setChecked(false);
        }
    }

    /**
     * Posts action DeleteCartBookAll for the stored user to the cart URL. The response is printed
     * and parsed but no local state changes, and network errors are dropped silently.
     */
    public void clearFromCart() {

        StringRequest str = new StringRequest(Request.Method.POST, Constant.CART_BOOK_LIST_URL,
                response -> {

                    System.out.println("Cart Clear:" + response);

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        String status = jsonObject.getString("status");
                        jsonObject.getString("message");

                        status.equals("success");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("action", "DeleteCartBookAll");
                params.put("user_id", user_id);
                return params;
            }
        };
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(str);

    }

    /**
     * The store link is built from the running package name and sent as plain text through a
     * chooser; if starting the chooser throws, the error is only printed.
     */
    private void shareApplication() {
        String appLink = "http://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Lotus Press - Books & Digest. \n" + appLink);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share App Using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built once and reused. Being non-cancelable, Back cannot dismiss it while the logout request
     * is pending.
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

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the search and cart actions; onPrepareOptionsMenu refreshes them after each
        // invalidateOptionsMenu.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    public void LoginPopUp() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    public void SearchPopUp() {
        startActivity(new Intent(getApplicationContext(), SearchPopup.class));
    }

    /**
     * Shows Logout only when the session reports a logged-in user.
     */
    private void hideNavigationItem() {
        Menu nav_Menu = navigationView.getMenu();

        if (!(Session.isLogin(getApplicationContext()))) {
            nav_Menu.findItem(R.id.item_logout).setVisible(false);
        } else {
            nav_Menu.findItem(R.id.item_logout).setVisible(true);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        menu.findItem(R.id.toolbar_search).setVisible(true);
        menu.findItem(R.id.shopping_cart).setVisible(true);
        menu.findItem(R.id.shopping_cart).setIcon(Utils.buildCounterDrawable(Constant.TOTAL_CART_ITEM, R.drawable.ic_cart, this));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.toolbar_search) {
            SearchPopUp();
            return true;
        } else if (item.getItemId() == R.id.shopping_cart) {
            startActivity(new Intent(context, CartActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        hideNavigationItem();
    }

    @Override
    protected void onPause() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkFullScreen(false);
        super.onPause();
    }

    /**
     * On Events.Select the drawer marks position 1, the favourite-books item, and clears the
     * bottom bar. The default thread mode delivers on the poster's thread, and this method touches
     * views, so the event must be posted from the main thread.
     */
    @Subscribe
    public void geString(Events.Select event) {
        if (navigationView != null) {
            navigationView.getMenu().getItem(1).setChecked(true);
        }
        invisible_bottomNavigation();
    }

    /**
     * true hides the toolbar and bottom bar, false shows both; onPause always calls it with false.
     */
    public void checkFullScreen(boolean fullScreen) {
        if (fullScreen) {
            toolbar.setVisibility(View.GONE);
            bottom_navigation.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            bottom_navigation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        Constant.isAppOpen = false;
        GlobalBus.getBus().unregister(this);
        if (PlayerService.exoPlayer != null && PlayerService.exoPlayer.getPlayWhenReady()) {
            Intent stopIntent = new Intent(getApplicationContext(), PlayerService.class);
            stopIntent.setAction("action.ACTION_STOP");
            startService(stopIntent);
        }
        super.onDestroy();
    }

    /**
     * Matched in onRequestPermissionsResult to pick out the notification-permission reply.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip the
     * request entirely, as they do when it is already granted.
     */
    public void checkRuntimePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    int NotificationPermission = grantResults[0];
                }
            }
        }
    }
}
