package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable line of an order; item_price is the line's price as sent by the server.
 */
public class OrderItemData implements Serializable {

    private int order_item_id;
    private String item_name;
    private String item_image;
    private int item_quantity;
    private int item_price;

    public OrderItemData(int order_item_id, String item_name, String item_image, int item_quantity, int item_price) {
        this.order_item_id = order_item_id;
        this.item_name = item_name;
        this.item_image = item_image;
        this.item_quantity = item_quantity;
        this.item_price = item_price;
    }

    public int getItemId() {
        return order_item_id;
    }

    public String getItemName() {
        return item_name;
    }

    public String getItemImage() {
        return item_image;
    }

    public int getItemQuantity() {
        return item_quantity;
    }

    public int getItemPrice() {
        return item_price;
    }
}
