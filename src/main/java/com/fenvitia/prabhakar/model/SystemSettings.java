package com.fenvitia.prabhakar.model;

/**
 * App-wide settings, mapped by Gson from the data object of the server's GetSetting answer. Field
 * names are the JSON keys. Amounts and the date stay text as the server sends them; system_date is
 * "yyyy-MM-dd".
 */
public class SystemSettings {

    private String need_update;
    private String title_update;
    private String feature_update;
    private String verify;
    private String device_id;
    private int wallet_balance;
    private String system_date;
    private String delivery_charge;
    private String min_free_delivery_amount;

    public String getSystem_date() {
        return system_date;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }

    public String getMin_free_delivery_amount() {
        return min_free_delivery_amount;
    }
}
