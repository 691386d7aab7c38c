/*
 * Records one order's summary: ids, two date strings, payment id and mode, amount paid, wallet
 * amount used, delivery charge, status, and promo code with its discount. Identity is the order id
 * alone, since equals and hashCode both look only at order_id. Two instances with the same id but
 * different status or amounts therefore count as equal in sets and as map keys. toString prints
 * only a subset of the fields.
 */
package com.fenvitia.prabhakar.model;

public class MyOrderData {
    /**
     * Fields are package-private, so other classes in this package can read and change them
     * without the accessors. Ints default to 0 and strings to null with the no-argument
     * constructor.
     */
    int order_id;
    String order_date;
    String date_order_placed;
    String payment_id;

    int order_payment;
    int used_wallet;
    int delivery_charge;
    String payment_mode;
    String status;
    String promo_code;
    int promo_discount;


    public MyOrderData() {
    }

    public MyOrderData(int order_id, String order_date, String date_order_placed, String payment_id, int order_payment, int used_wallet, int delivery_charge, String payment_mode, String status, String promo_code, int promo_discount) {
        this.order_id = order_id;
        this.order_date = order_date;
        this.date_order_placed = date_order_placed;
        this.payment_id = payment_id;
        this.order_payment = order_payment;
        this.used_wallet = used_wallet;
        this.delivery_charge = delivery_charge;
        this.payment_mode = payment_mode;
        this.status = status;
        this.promo_code = promo_code;
        this.promo_discount = promo_discount;
    }

    public int getOrderId() {
        return order_id;
    }

    public void setOrderId(int order_id) {
        this.order_id = order_id;
    }

    public String getOrderDate() {
        return order_date;
    }

    public void setOrderDate(String order_date) {
        this.order_date = order_date;
    }

    public String getDateOrderPlaced() {
        return date_order_placed;
    }

    public void setDateOrderPlaced(String date_order_placed) {
        this.date_order_placed = date_order_placed;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public int getOrderPayment() {
        return order_payment;
    }

    public void setOrderPayment(int order_payment) {
        this.order_payment = order_payment;
    }

    public int getUsed_wallet() {
        return used_wallet;
    }

    public void setUsed_wallet(int used_wallet) {
        this.used_wallet = used_wallet;
    }

    public int getDelivery_charge() {
        return delivery_charge;
    }

    public void setDelivery_charge(int delivery_charge) {
        this.delivery_charge = delivery_charge;
    }

    public String getPaymentMode() {
        return payment_mode;
    }

    public void setPaymentMode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public int getPromo_discount() {
        return promo_discount;
    }

    public void setPromo_discount(int promo_discount) {
        this.promo_discount = promo_discount;
    }

    @Override
    public int hashCode() {
        // Yields 31 * 1 + order_id; for example, order id 5 gives 36. Because it uses only
        // order_id, it stays consistent with equals, but changing order_id while the object is in
        // a HashSet or is a HashMap key leaves it in the wrong bucket.
        final int prime = 31;
        int result = 1;
        result = prime * result + order_id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a subclass instance never equals a MyOrderData, even with the
        // same order_id.
        if (getClass() != obj.getClass())
            return false;
        MyOrderData other = (MyOrderData) obj;
        if (order_id != other.order_id)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Includes only order_id, both dates and order_payment; payment, wallet, status and promo
        // fields do not appear.
        return "MyOrderData [order_id=" + order_id + ", order_date=" + order_date + ", date_order_placed="
                + date_order_placed + ", order_payment=" + order_payment + "]";
    }

}
