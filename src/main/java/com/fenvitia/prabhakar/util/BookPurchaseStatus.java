package com.fenvitia.prabhakar.util;

import android.content.Context;

/**
 * Purchase-status helper of the detail screens. They only construct it; the purchase state itself
 * comes from the server with each detail request.
 */
public class BookPurchaseStatus {

    private final Context context;

    public BookPurchaseStatus(Context context) {
        this.context = context;
    }
}
