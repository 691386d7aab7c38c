/*
 * Persists app settings, quiz lifeline flags, progress markers and logged-in user details in two
 * private SharedPreferences files, using static helpers that open the file by name on every call.
 * Vibration and sound use the quiz file; every other helper uses the other file. Writes go through
 * apply(), which updates the in-memory copy at once and saves to disk in the background, so a read
 * right after a write already sees the new value. saveUserDetail sets the login flag that isLogin
 * reads, and clearUserSession removes that flag together with the profile and address keys.
 */
package com.fenvitia.prabhakar.util;

import android.content.Context;
import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

/**
 * Holds no instance state, so every value lives only in the preference files. Every method except
 * the two removal helpers dereferences the Context without checking it.
 */
public class Session {

    /**
     * Name of the preference file used by every helper except the vibration and sound pair.
     */
    public static final String SETTING_PRABHAKAR_PREF = "setting_prabhakar_pref";
    /**
     * Separate file holding only the vibration and sound switches, so clearing keys in the other
     * file never resets them.
     */
    public static final String SETTING_Quiz_PREF = "setting_quiz_pref";
    private static final String VIBRATION = "vibrate_status";
    private static final String SOUND_ONOFF = "sound_enable_disable";
    private static final String SHOW_MUSIC_ONOFF = "showmusic_enable_disable";
    /**
     * Public keys can be passed to the generic getUserData, setUserData, getBoolean and
     * setBoolean. The getter must match the stored type, because SharedPreferences throws
     * ClassCastException when a key holds another type.
     */
    public static final String COUNT_RIGHT_ANSWARE_QUESTIONS = "count_right_answare_questions";
    public static final String COUNT_QUESTION_COMPLETED = "count_question_completed";
    public static final String IS_LAST_LEVEL_COMPLETED = "is_last_level_completed";
    public static final String USER_ID = "user_id";
    public static final String NAME = "name";
    public static final String USER_IMAGE = "user_image";
    public static final String MOBILE = "mobile";
    public static final String EMAIL = "email";
    public static final String UNIVERSITY = "university";
    public static final String POINT = "no_of_point";
    public static final String TOTAL_SCORE = "total_score";
    public static final String LAST_LEVEL_SCORE = "last_level_score";
    public static final String E_MODE = "e_mode";
    public static final String F_CODE = "f_code";
    public static final String ADDRESS = "address";
    public static final String LANDMARK = "landmark";
    public static final String AREA = "area";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String PINCODE = "pincode";
    public static final String THEME = "theme";
    public static final String LANGUAGE = "language";
    public static final String N_COUNT = "n_count";
    public static final String LANG_MODE = "lang_mode";
    /**
     * Stored as a boolean, written true by saveUserDetail, read by isLogin and removed by
     * clearUserSession.
     */
    public static final String LOGIN = "login";
    public static final String FCM = "fcm";
    public static final String REFERRAL_CODE = "referral_code";


    /**
     * The Boolean is unboxed by putBoolean, so passing null throws NullPointerException before
     * anything is saved.
     */
    public static void setVibration(Context context, Boolean status) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_Quiz_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(VIBRATION, status);
        editor.apply();
    }

    public static boolean getVibration(Context context) {
        // Starts at true so vibration counts as on both when the key was never written and when
        // the read throws, for example on a null context.
        boolean bRet = true;
        try {
            SharedPreferences prefs = context.getSharedPreferences(SETTING_Quiz_PREF, MODE_PRIVATE);
            bRet = prefs.getBoolean(VIBRATION, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    public static void setSoundEnableDisable(Context context, Boolean status) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_Quiz_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(SOUND_ONOFF, status);
        editor.apply();
    }

    public static boolean getSoundEnableDisable(Context context) {
        // Same fallback as vibration: sound counts as enabled unless false was saved and the read
        // succeeds.
        boolean bRet = true;
        try {
            SharedPreferences prefs = context.getSharedPreferences(SETTING_Quiz_PREF, MODE_PRIVATE);
            bRet = prefs.getBoolean(SOUND_ONOFF, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    /**
     * Saved as a string in the main file; getCurrentTheme gives "Light" until this has been
     * called.
     */
    public static void setCurrentTheme(String theme, Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(THEME, theme);
        editor.apply();
    }

    /* Returns: Saved boolean Value from Shared Preference */
    public static boolean getBoolean(String key, Context context) {
        // Returns false for any key never written. Because the generic string and boolean helpers
        // share one file, a key name reused with another type makes this throw.
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /* Save boolean data to SharedPreference */
    public static void setBoolean(String key, boolean bool_value, Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, bool_value);
        editor.apply();
    }

    public static int getCountQuestionCompleted(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        // Defaults to 1, not 0, when nothing is stored, so callers see one completed question on a
        // fresh install.
        int stat = prefs.getInt(COUNT_QUESTION_COMPLETED, 1);
        return stat;
    }

    public static boolean isLevelCompleted(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        // Stays false until setLevelComplete stores true.
        boolean stat = prefs.getBoolean(IS_LAST_LEVEL_COMPLETED, false);
        return stat;
    }

    public static void setLevelComplete(Context context, boolean status) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_LAST_LEVEL_COMPLETED, status);
        editor.apply();
    }

    /**
     * Only ever stores true; the flag goes back to unset solely through
     * removeSharedPreferencesData.
     */
    public static void setFifty_Fifty(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("fifty_fifty", true);
        editor.apply();
    }

    /**
     * Reads false until setFifty_Fifty has run since the last removeSharedPreferencesData.
     */
    public static boolean isFiftyFiftyUsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        return prefs.getBoolean("fifty_fifty", false);
    }

    /**
     * Like the other lifeline setters, this marks the reset lifeline used and cannot unmark it.
     */
    public static void setReset(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("reset", true);
        editor.apply();
    }

    public static boolean isResetUsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        return prefs.getBoolean("reset", false);
    }

    /**
     * Marks the audience poll lifeline as used; isAudiencePollUsed then returns true.
     */
    public static void setAudiencePoll(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("audience", true);
        editor.apply();
    }

    public static boolean isAudiencePollUsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        return prefs.getBoolean("audience", false);
    }

    /**
     * Marks skip as used until the lifeline keys are removed.
     */
    public static void setSkip(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("skip", true);
        editor.apply();
    }

    public static boolean isSkipUsed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        return prefs.getBoolean("skip", false);
    }

    /*Remove Data From Shared Preferences*/
    public static void removeSharedPreferencesData(Context context) {
        // Both null checks make this a no-op rather than a crash when no context is available.
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
            if (prefs != null) {
                // Each key gets its own editor and apply; because apply updates memory
                // synchronously, all four flags read false as soon as this returns.
                prefs.edit().remove("fifty_fifty").apply();
                prefs.edit().remove("reset").apply();
                prefs.edit().remove("audience").apply();
                prefs.edit().remove("skip").apply();
            }
        }
    }

    public static String getSavedTextSize(Context context) {
        // The size is kept as text, so callers must parse it; "15" is the fallback.
        String pref_size = "15";
        try {
            SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
            // If the key holds a non-string value, getString throws, the catch logs it, and
            // pref_size keeps "15".
            pref_size = prefs.getString("fontSizePref", "15");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pref_size;
    }

    /* Save Data to SharedPreference */
    public static void setUserData(String key, String saved_data, Context context) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        // Any key is accepted, so this can overwrite the profile fields that saveUserDetail
        // writes.
        editor.putString(key, saved_data);
        editor.apply();
    }

    /* Returns: Saved Strings Values from Shared Preference */
    public static String getUserData(String key, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        // An absent key yields an empty string rather than null.
        return prefs.getString(key, "");
    }

    public static String getCurrentTheme(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        return prefs.getString(THEME, "Light");
    }

    public static boolean isLogin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        // True only after saveUserDetail and before clearUserSession.
        return prefs.getBoolean(LOGIN, false);
    }

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public static void setFirstTimeLaunch(Context context, boolean isFirstTime) {
        SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.apply();
    }

    /*Check User First Time Launch*/
    public static boolean isFirstTimeLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
        // Defaults to true, so a new install reports a first launch until setFirstTimeLaunch
        // stores false.
        return prefs.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /* Save Login User Data SharedPreference */
    public static void saveUserDetail(Context mContext,
                                      String user_id,
                                      String name,
                                      String user_image,
                                      String email,
                                      String mobile,
                                      String university,
                                      String referral_code) {

        // All profile fields and the login flag go into one editor and one apply, so readers never
        // see a partly saved profile.
        SharedPreferences pref = mContext.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(USER_ID, user_id);
        editor.putString(NAME, name);
        editor.putString(USER_IMAGE, user_image);
        editor.putString(EMAIL, email);
        editor.putString(MOBILE, mobile);
        editor.putString(UNIVERSITY, university);
        editor.putString(REFERRAL_CODE, referral_code);
        // Login is derived from saving details; there is no separate setter for this flag in this
        // class.
        editor.putBoolean(LOGIN, true);
        editor.apply();
    }

    /* Save User Address to SharedPreference */
    public static void saveUserAddress(Context mContext,
                                       String address,
                                       String landmark,
                                       String area,
                                       String city,
                                       String state,
                                       String pincode) {

        // Kept apart from saveUserDetail and does not touch LOGIN, so saving an address alone does
        // not make isLogin true.
        SharedPreferences pref = mContext.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ADDRESS, address);
        editor.putString(LANDMARK, landmark);
        editor.putString(AREA, area);
        editor.putString(CITY, city);
        editor.putString(STATE, state);
        editor.putString(PINCODE, pincode);
        editor.apply();
    }

    /* Clear User Session from SharedPreferences */
    public static void clearUserSession(Context context) {
        // Removes profile, address, login and language keys. Theme, lifeline flags, progress,
        // first-launch and the quiz-file settings survive a logout.
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(SETTING_PRABHAKAR_PREF, MODE_PRIVATE);
            if (pref != null) {
                pref.edit().remove(USER_ID).apply();
                pref.edit().remove(NAME).apply();
                pref.edit().remove(USER_IMAGE).apply();
                pref.edit().remove(EMAIL).apply();
                pref.edit().remove(MOBILE).apply();
                pref.edit().remove(UNIVERSITY).apply();
                pref.edit().remove(REFERRAL_CODE).apply();
                pref.edit().remove(ADDRESS).apply();
                pref.edit().remove(LANDMARK).apply();
                pref.edit().remove(AREA).apply();
                pref.edit().remove(CITY).apply();
                pref.edit().remove(STATE).apply();
                pref.edit().remove(PINCODE).apply();
                // After this removal, isLogin falls back to its default of false.
                pref.edit().remove(LOGIN).apply();
                pref.edit().remove(LANGUAGE).apply();
            }
        }
    }
}
