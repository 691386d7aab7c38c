package com.fenvitia.prabhakar.util;

/**
 * Event types posted on GlobalBus.
 */
public class Events {

    /**
     * Asks MainActivity to mark its second drawer item as selected.
     */
    public static class Select {
    }
}
