package com.fenvitia.prabhakar.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus the app's screens share.
 */
public class GlobalBus {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
