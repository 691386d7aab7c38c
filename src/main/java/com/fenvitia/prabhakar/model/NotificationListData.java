package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable notification entry.
 */
public class NotificationListData implements Serializable {

    private String id;
    private String title;
    private String message;

    public NotificationListData(String id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
