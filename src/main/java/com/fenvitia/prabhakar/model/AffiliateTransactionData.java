/*
 * Immutable record of one affiliate sale, filled once by its constructor and read only through
 * getters.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable commission earned by an affiliate on one sale.
 */
public class AffiliateTransactionData implements Serializable {

    private int affiliate_id;
    private String date;
    private String item_name;
    /**
     * Held as an int, while amount is kept as text.
     */
    private int commission;
    private String amount;
    private String message;

    /**
     * Assigns the six arguments to fields in order without checks, so null date, name, amount or
     * message values pass through as given.
     */
    public AffiliateTransactionData(int affiliate_id, String date, String item_name, int commission, String amount, String message) {
        this.affiliate_id = affiliate_id;
        this.date = date;
        this.item_name = item_name;
        this.commission = commission;
        this.amount = amount;
        this.message = message;
    }

    public int getAffiliate_id() {
        return affiliate_id;
    }

    public String getDate() {
        return date;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getCommission() {
        return commission;
    }

    public String getAmount() {
        return amount;
    }
}
