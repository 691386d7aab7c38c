/*
 * Holds app-wide settings and shared mutable state as static fields: server endpoint strings, data
 * key names, quiz scoring and timing values, progress-ring styling, storage paths, and the audio
 * player's playlist and flags. Nothing here is synchronized. Any component that changes a public
 * static field changes it for every other reader in the same process. The endpoint strings and
 * storage paths are built once, when the class first loads.
 */
package com.fenvitia.prabhakar;

import android.content.Context;
import android.os.Environment;

import com.fenvitia.prabhakar.model.BookChapterData;
import com.fenvitia.prabhakar.model.SystemSettings;

import java.util.ArrayList;
import java.util.Locale;

public class Constant {

    public static final String SERVER_ERROR = "Failed to Connect Server, Please Re-Try";
    public static final String FILE_ERROR = "File Not Found";
    /**
     * The size bounds are Strings, not ints, so callers must parse them before comparing; as text,
     * "15" and "30" are only compared character by character.
     */
    public static final String PREF_TEXTSIZE = "fontSizePref";
    public static final String TEXTSIZE_MIN = "15";
    public static final String TEXTSIZE_MAX = "30";
    public static final String PRODUCT_IMAGE_URL = "https://www.publisher.example/admin/";

    public static final String APP_NAME = "Bookshelf";
    public static final String APP_PACKAGE = "com.fenvitia.prabhakar";
    public static final String MAIN_URL = "https://www.publisher.example/admin/app/action.php";
    public static final String MAIN_AFFILIATE_URL = "https://www.publisher.example?referral_code=";
    public static final String BOOK_AFFILIATE_URL = "https://www.publisher.example/book-detail.php?";
    public static final String DICTIONARY_AFFILIATE_URL = "https://www.publisher.example/dictionary-detail.php?";
    public static final String AFFILIATE_URL = "https://www.publisher.example/admin/app/affiliate-list.php";

    /**
     * Each endpoint below is this private prefix plus a script name, joined at class load. For
     * example, BOOK_URL becomes the prefix followed by get_book_list.php, so editing the prefix
     * moves every derived endpoint at once.
     */
    private static final String PRODUCT_BASE_URL = "https://www.publisher.example/admin/app/";
    public static final String BOOK_URL = PRODUCT_BASE_URL + "get_book_list.php";
    public static final String DICTIONARY_URL = PRODUCT_BASE_URL + "get_dictionary_list.php";
    public static final String CART_BOOK_LIST_URL = PRODUCT_BASE_URL + "cart-book-list.php";
    public static final String CART_DICTIONARY_LIST_URL = PRODUCT_BASE_URL + "cart-dictionary-list.php";
    public static final String PRINT_BOOK_ORDER_URL = PRODUCT_BASE_URL + "print-book-order.php";
    public static final String COURSE_URL = PRODUCT_BASE_URL + "get_course_list.php";
    public static final String FAQ_URL = PRODUCT_BASE_URL + "get_faq_list.php";
    public static final String HOME_MAIN_LIMIT_URL = PRODUCT_BASE_URL + "limit_home_list.php";
    public static final String HOME_TEST_MODEL_URL = PRODUCT_BASE_URL + "test_model_list.php";
    public static final String WITHDRAWAL_REQUEST_URL = PRODUCT_BASE_URL + "withdrawal-request-list.php";
    public static final String USER_PROFILE_URL = PRODUCT_BASE_URL + "user_profile.php";
    public static final String RAZORPAY_REQUEST_URL = PRODUCT_BASE_URL + "create-razorpay-order.php";
    public static final String WEBSITE_URL = "https://www.publisher.example/";

    /**
     * A Context stored here stays reachable for as long as the process holds this class, until it
     * is replaced.
     */
    public static Context context;

    /**
     * Stays null until some code assigns it, so readers cannot assume it is set.
     */
    public static SystemSettings systemSettings;
    public static String APP_LINK = "http://play.google.com/store/apps/details?id=";
    public static String DeviceToken = "";
    /**
     * Holds digits only, with no leading plus sign.
     */
    public static String country_code = "91";
    public static String SHARE_APP_TEXT;
    public static int PASSING_PER = 30;
    /**
     * Starts at 0, so any code that uses it as a limit sees zero questions until it is assigned.
     */
    public static int MAX_QUESTION_PER_MODEL = 0;
    public static int PENALTY = 2;

    public static int FOR_CORRECT_ANS = 4;
    /**
     * 60000 divided by the 1000 step of COUNT_DOWN_TIMER gives 60, the same value as
     * CIRCULAR_MAX_PROGRESS.
     */
    public static int TIME_PER_QUESTION = 60000;
    /**
     * These are key names, so changing one changes the key that every reader and writer uses.
     */
    public static String LEVEL = "level";
    public static String QUESTION = "question";
    public static String OPTION_A = "optiona";
    public static String OPTION_B = "optionb";
    public static String OPTION_C = "optionc";
    public static String OPTION_D = "optiond";
    public static String OPTION_E = "optione";
    public static String NOTE = "note";
    public static long LeftTime;
    public static int TotalLevel;

    public static String FROM = "from";

    public static String IMAGE = "image";
    public static String TOTAL = "total";

    public static String ID = "id";
    public static String NAME = "name";
    public static String TYPE_ITEM = "item_type";
    public static String USER_ID = "user_id";
    public static Locale ttsLanguage = Locale.US;
    public static String FAILED = "failed";
    /**
     * An empty string here means the value has not yet been assigned.
     */
    public static String LOGIN_TIME = "";
    public static String REFERRED_BY = "";
    public static String PROMO_CODE = "promo_code";
    public static String VALIDATE_PROMO_CODE = "validate_promo_code";
    public static String PROMO_CODES = "";
    public static int TOTAL_CART_ITEM = 0;

    public static int CIRCULAR_MAX_PROGRESS = 60;
    public static int PROGRESS_STROKE_WIDTH = 4;
    public static int PROGRESS_TEXT_SIZE = 13;
    public static int RESULT_PROGRESS_STROKE_WIDTH = 7;
    public static int RESULT_PROGRESS_TEXT_SIZE = 20;
    /**
     * The colors are #RRGGBB hex strings, which is the form Color.parseColor accepts.
     */
    public static String PROGRESS_COLOR = "#306c83";
    public static String PROGRESS_BG_COLOR = "#d8d8d8";
    public static String AUD_PROGRESS_COLOR = "#E00024";
    public static String AUD_PROGRESS_BG_COLOR = "#d8d8d8";

    public static final int DELAY_SHARE_DATA = 2000;
    public static final int DELAY_NOTIFY_DATA = 3000;

    public static String main_folder = APP_NAME;
    /**
     * The external storage root is a File, and string concatenation uses its path, giving the root
     * followed by /Bookshelf/.
     */
    public static String directory_path =
            Environment.getExternalStorageDirectory() + "/" + main_folder + "/";
    // App-private files directory of this package
    public static String chapterPDFPath =
            Environment.getDataDirectory() + "//data//" + APP_PACKAGE + "//files//";

    /**
     * Both lists are shared by reference and are not thread-safe, so a change through any holder
     * is seen by every other holder.
     */
    public static ArrayList<BookChapterData> arrayList_play = new ArrayList<>();
    public static ArrayList<BookChapterData> arrayListOfflineSongs = new ArrayList<>();

    public static int rotateSpeed = 25000, playPos = 0;
    public static String playPosImage = "",
            addedFrom = "";
    /**
     * These are Boolean wrappers, not primitives, so one set to null throws NullPointerException
     * when it is unboxed in a condition.
     */
    public static Boolean isNewAdded = true,
            isRepeat = false,
            isSuffle = false,
            isPlayed = false,
            isFromNoti = false,
            isFromPush = false,
            isAppOpen = false,
            isOnline = true,
            isUpdate = false;
    public static String API_KEY = "YOUR_API_KEY";

    public static boolean SCREEN_SHOT = true;
    public static boolean SCREEN_ORIENTATION_POTRAIT = true;

    /**
     * Empty and zero until assigned at runtime.
     */
    public static String RAZORPAY_API_KEY = "";
    public static int WALLET_BALANCE = 0;
    public static int COUNT_DOWN_TIMER = 1000;// 1000 milisecond = 1sec
}
