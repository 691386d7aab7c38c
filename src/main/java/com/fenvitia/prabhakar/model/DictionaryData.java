/*
 * Describes one dictionary as a serializable record: name, image, description, a single price with
 * its discounted price, rating text and type. Once bought, it also carries order details,
 * including an expiry date and a separate expired flag. It is built either through the positional
 * constructor or through setters after the no-argument constructor, and each accessor only reads
 * or assigns one field. No field is computed from another.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.List;

public class DictionaryData implements Serializable {
    /**
     * A String id like the book id in BookData, so comparisons against it are textual.
     */
    private String dictionary_id;
    private String dictionary_name;
    private String dictionary_image;
    private String description;
    private int duration;
    /**
     * Whole-number price and discounted price. Nothing enforces that discount_price is below
     * price, and both are 0 when never set.
     */
    private int price;
    private int discount_price;
    /**
     * Rating values stay as text, so any numeric use needs parsing outside this class.
     */
    private String total_rate;
    private String rate_avg;
    private String dictionary_type;

    /**
     * Package-private, like order_id, promo_discount and is_expired, so classes in this package
     * may change them directly without the setters.
     */
    boolean is_favorite;

    int order_id;
    private String buy_date;
    private String expiry_date;
    int promo_discount;
    private String payment_id;
    private String status;
    /**
     * Never derived from expiry_date in this class; it holds whatever was passed in, so it can
     * disagree with the stored expiry date. It defaults to false when never set.
     */
    boolean is_expired;

    private List<DictionaryData> relatedList;

    public DictionaryData() {
    }

    /**
     * Arguments are positional, with many of the same type in a row, so a swapped pair such as
     * price and discount_price still compiles. Every field except relatedList is assigned.
     */
    public DictionaryData(String dictionary_id, String dictionary_name, String dictionary_image, String description, int duration, int price, int discount_price, String total_rate, String rate_avg, String dictionary_type, boolean is_favorite, int order_id, String buy_date, String expiry_date, int promo_discount, String payment_id, String status, boolean is_expired) {
        this.dictionary_id = dictionary_id;
        this.dictionary_name = dictionary_name;
        this.dictionary_image = dictionary_image;
        this.description = description;
        this.duration = duration;
        this.price = price;
        this.discount_price = discount_price;
        this.total_rate = total_rate;
        this.rate_avg = rate_avg;
        this.dictionary_type = dictionary_type;
        this.is_favorite = is_favorite;
        this.order_id = order_id;
        this.buy_date = buy_date;
        this.expiry_date = expiry_date;
        this.promo_discount = promo_discount;
        this.payment_id = payment_id;
        this.status = status;
        this.is_expired = is_expired;
    }

    public String getDictionaryId() {
        return dictionary_id;
    }

    public void setDictionaryId(String dictionary_id) {
        this.dictionary_id = dictionary_id;
    }

    public String getDictionaryName() {
        return dictionary_name;
    }

    public void setDictionaryName(String dictionary_name) {
        this.dictionary_name = dictionary_name;
    }

    public String getDictionaryImage() {
        return dictionary_image;
    }

    public void setDictionaryImage(String dictionary_image) {
        this.dictionary_image = dictionary_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    public String getTotal_Rate() {
        return total_rate;
    }

    public void setTotal_Rate(String total_rate) {
        this.total_rate = total_rate;
    }

    public String getRate_Avg() {
        return rate_avg;
    }

    public void setRate_Avg(String rate_avg) {
        this.rate_avg = rate_avg;
    }

    public String getDictionary_type() {
        return dictionary_type;
    }

    public void setDictionary_type(String dictionary_type) {
        this.dictionary_type = dictionary_type;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getBuyDate() {
        return buy_date;
    }

    public void setBuyDate(String buy_date) {
        this.buy_date = buy_date;
    }

    public String getExpiryDate() {
        return expiry_date;
    }

    public void setExpiryDate(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public int getPromo_discount() {
        return promo_discount;
    }

    public void setPromo_discount(int promo_discount) {
        this.promo_discount = promo_discount;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Uses a get prefix for a boolean, unlike isIs_favorite. The flag is returned as stored, with
     * no check against any date.
     */
    public boolean getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    /**
     * Returns the same list object that was set, or null if setRelatedList was never called.
     */
    public List<DictionaryData> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<DictionaryData> relatedList) {
        this.relatedList = relatedList;
    }
}
