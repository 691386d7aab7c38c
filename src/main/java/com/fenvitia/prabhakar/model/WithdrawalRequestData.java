package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable withdrawal request of an affiliate's earnings.
 */
public class WithdrawalRequestData implements Serializable {

    private int withdraw_id;
    private String date;
    private String message;
    private String status;
    private int amount;

    public WithdrawalRequestData(int withdraw_id, String date, String message, String status, int amount) {
        this.withdraw_id = withdraw_id;
        this.date = date;
        this.message = message;
        this.status = status;
        this.amount = amount;
    }

    public int getWithdraw_id() {
        return withdraw_id;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public int getAmount() {
        return amount;
    }
}
