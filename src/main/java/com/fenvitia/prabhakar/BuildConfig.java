package com.fenvitia.prabhakar;

/**
 * Automatic generated class
 **/
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.fenvitia.prabhakar";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "37.0";
    public static final int VERSION_CODE = 37;
}
