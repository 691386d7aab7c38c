package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable cart row. id is the cart row id; book_id is the item id (book or dictionary) the
 * row holds, and weight carries the row's duration value.
 */
public class CartData implements Serializable {

    private int id;
    private String book_id;
    private String book_name;
    private String book_image;
    private int unit_price;
    private int book_price;
    private int book_quantity;
    private String item_type;
    private int weight;

    public CartData(int id, String book_id, String book_name, String book_image, int unit_price, int book_price, int book_quantity, String item_type, int weight) {
        this.id = id;
        this.book_id = book_id;
        this.book_name = book_name;
        this.book_image = book_image;
        this.unit_price = unit_price;
        this.book_price = book_price;
        this.book_quantity = book_quantity;
        this.item_type = item_type;
        this.weight = weight;
    }

    public String getBookId() {
        return book_id;
    }

    public String getItemName() {
        return book_name;
    }

    public String getItemImage() {
        return book_image;
    }

    public int getUnitPrice() {
        return unit_price;
    }

    public int getItemPrice() {
        return book_price;
    }

    public int getItemQuantity() {
        return book_quantity;
    }
}
