/*
 * Holds one invoice line as a serializable record: book id, book name, quantity and book price.
 * Quantity and price are kept separately and no line total is computed here, so a caller
 * multiplying them gets an int that wraps past Integer.MAX_VALUE.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.List;

public class InvoiceData implements Serializable {

    private String booK_id;
    private String book_name;
    private int quantity;
    private int book_price;

    /**
     * Null until set, since the constructor leaves it out. getRelatedList returns this same list,
     * not a copy.
     */
    private List<InvoiceData> relatedList;

    public InvoiceData() {
    }

    public InvoiceData(String booK_id, String book_name, int quantity, int book_price) {
        this.booK_id = booK_id;
        this.book_name = book_name;
        this.quantity = quantity;
        this.book_price = book_price;
    }

    public String getBookId() {
        return booK_id;
    }

    public void setBookId(String booK_id) {
        this.booK_id = booK_id;
    }

    public String getBookName() {
        return book_name;
    }

    public void setBookName(String book_name) {
        this.book_name = book_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getBookPrice() {
        return book_price;
    }

    public void setBookPrice(int book_price) {
        this.book_price = book_price;
    }

    public List<InvoiceData> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<InvoiceData> relatedList) {
        this.relatedList = relatedList;
    }
}
