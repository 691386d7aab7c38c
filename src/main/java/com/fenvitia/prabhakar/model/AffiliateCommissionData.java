/*
 * Immutable holder for one commissionable item, set once in the constructor and read only through
 * getters.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable item an affiliate earns a commission on; price is the selling price as text.
 */
public class AffiliateCommissionData implements Serializable {

    private String item_id;
    private String item_name;
    /**
     * Held as a whole number, unlike price, which is kept as text.
     */
    private int commission;
    private String price;

    /**
     * Arguments are stored in order, with no checks, so null ids or names pass through unchanged.
     */
    public AffiliateCommissionData(String item_id, String item_name, int commission, String price) {
        this.item_id = item_id;
        this.item_name = item_name;
        this.commission = commission;
        this.price = price;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public int getCommission() {
        return commission;
    }

    public String getPrice() {
        return price;
    }
}
