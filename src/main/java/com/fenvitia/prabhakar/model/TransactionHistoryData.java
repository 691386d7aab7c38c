package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable wallet fund movement with the balances before and after it.
 */
public class TransactionHistoryData implements Serializable {

    private int fund_id;
    private String date;
    private int opening_balance;
    private int closing_balance;
    private String amount;
    private String message;
    private String status;

    public TransactionHistoryData(int fund_id, String date, int opening_balance, int closing_balance, String amount, String message, String status) {
        this.fund_id = fund_id;
        this.date = date;
        this.opening_balance = opening_balance;
        this.closing_balance = closing_balance;
        this.amount = amount;
        this.message = message;
        this.status = status;
    }

    public int getFund_id() {
        return fund_id;
    }

    public String getDate() {
        return date;
    }

    public int getOpening_balance() {
        return opening_balance;
    }

    public int getClosing_balance() {
        return closing_balance;
    }

    public String getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
