/*
 * Carries everything shown about one book in a single serializable object: catalogue details,
 * three price pairs, sample links, author and course fields, and rating text. When order data is
 * present, it also holds the order id, dates, promo discount, payment id, status and order type.
 * Instances are filled either by the positional constructor or by the no-argument constructor
 * followed by setters, and each accessor only reads or assigns one field. No field is derived from
 * another here, so a discounted price, an expiry or a rating must already be right when it is
 * stored.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.List;

public class BookData implements Serializable {

    /**
     * Kept as a String, unlike the int ids in BookChapterData and MyOrderData, so comparisons on
     * it are textual: 07 and 7 count as different ids. getBookId and setBookId are its accessors.
     */
    private String booK_id;
    private String book_name;
    private String book_image;
    private String description;
    /**
     * Both default to 0 with the no-argument constructor, so 0 can mean either unset or a real
     * zero. duration is an int, while audio_duration below is text.
     */
    private int pages;
    private int duration;
    /**
     * Each price and its discounted price are separate whole-number ints. Nothing checks that a
     * discount is lower than its price, and a fractional amount cannot be stored.
     */
    private int kindle_price;
    private int print_price;
    private int kindle_discount_price;
    private int print_discount_price;
    private int audio_price;
    private int audio_discount_price;
    private String book_sample_url;
    private String audio_sample_url;
    private String audio_duration;
    private String author_name;
    private String about_author;
    private String collage_school;
    private String course_year;
    private String semester;
    /**
     * Rating values are held as text, so nothing here checks that they are numeric. A caller
     * needing a number must parse them itself.
     */
    private String total_rate;
    private String rate_avg;
    private String stock_status;
    private String book_type;

    /**
     * Package-private, like order_id and promo_discount, so other classes in this package can read
     * or change it directly without the accessors.
     */
    boolean is_favorite;

    int order_id;
    /**
     * Order dates are plain strings with no parsing, so their format is whatever the data
     * supplied. No comparison between buy_date and expiry_date happens in this class.
     */
    private String buy_date;
    private String expiry_date;
    int promo_discount;
    private String payment_id;
    private String status;
    private String order_type;

    /**
     * Self-typed list that neither constructor sets, so it is null until setRelatedList is called.
     * To serialize the object, the list implementation stored here must itself be Serializable, or
     * writing it throws NotSerializableException.
     */
    private List<BookData> relatedList;

    public BookData() {
    }

    /**
     * Arguments are positional and many neighbours share a type, so swapping print_price and
     * kindle_discount_price still compiles and silently stores wrong values. The price order is
     * kindle and print prices, then their two discount prices, then the audio price with its
     * discount. Every field except relatedList is assigned.
     */
    public BookData(String booK_id, String book_name, String book_image, String description, int pages, int duration, int kindle_price, int print_price, int kindle_discount_price, int print_discount_price, int audio_price, int audio_discount_price, String book_sample_url, String audio_sample_url, String audio_duration, String author_name, String about_author, String collage_school, String course_year, String semester, String total_rate, String rate_avg, String stock_status, String book_type, boolean is_favorite, int order_id, String buy_date, String expiry_date, int promo_discount, String payment_id, String status, String order_type) {
        this.booK_id = booK_id;
        this.book_name = book_name;
        this.book_image = book_image;
        this.description = description;
        this.pages = pages;
        this.duration = duration;
        this.kindle_price = kindle_price;
        this.print_price = print_price;
        this.kindle_discount_price = kindle_discount_price;
        this.print_discount_price = print_discount_price;
        this.audio_price = audio_price;
        this.audio_discount_price = audio_discount_price;
        this.book_sample_url = book_sample_url;
        this.audio_sample_url = audio_sample_url;
        this.audio_duration = audio_duration;
        this.author_name = author_name;
        this.about_author = about_author;
        this.collage_school = collage_school;
        this.course_year = course_year;
        this.semester = semester;
        this.total_rate = total_rate;
        this.rate_avg = rate_avg;
        this.stock_status = stock_status;
        this.book_type = book_type;
        this.is_favorite = is_favorite;
        this.order_id = order_id;
        this.buy_date = buy_date;
        this.expiry_date = expiry_date;
        this.promo_discount = promo_discount;
        this.payment_id = payment_id;
        this.status = status;
        this.order_type = order_type;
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

    public String getBookImage() {
        return book_image;
    }

    public void setBookImage(String book_image) {
        this.book_image = book_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getKindle_price() {
        return kindle_price;
    }

    public void setKindle_price(int kindle_price) {
        this.kindle_price = kindle_price;
    }

    public int getPrint_price() {
        return print_price;
    }

    public void setPrint_price(int print_price) {
        this.print_price = print_price;
    }

    public int getKindle_discount_price() {
        return kindle_discount_price;
    }

    public void setKindle_discount_price(int kindle_discount_price) {
        this.kindle_discount_price = kindle_discount_price;
    }

    public int getPrint_discount_price() {
        return print_discount_price;
    }

    public void setPrint_discount_price(int print_discount_price) {
        this.print_discount_price = print_discount_price;
    }

    public int getAudio_price() {
        return audio_price;
    }

    public void setAudio_price(int audio_price) {
        this.audio_price = audio_price;
    }

    public int getAudio_discount_price() {
        return audio_discount_price;
    }

    public void setAudio_discount_price(int audio_discount_price) {
        this.audio_discount_price = audio_discount_price;
    }

    public String getBook_sample_url() {
        return book_sample_url;
    }

    public void setBook_sample_url(String book_sample_url) {
        this.book_sample_url = book_sample_url;
    }

    public String getAudio_sample_url() {
        return audio_sample_url;
    }

    public void setAudio_sample_url(String audio_sample_url) {
        this.audio_sample_url = audio_sample_url;
    }

    public String getAudio_duration() {
        return audio_duration;
    }

    public void setAudio_duration(String audio_duration) {
        this.audio_duration = audio_duration;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAbout_author() {
        return about_author;
    }

    public void setAbout_author(String about_author) {
        this.about_author = about_author;
    }

    public String getCollage_school() {
        return collage_school;
    }

    public void setCollage_school(String collage_school) {
        this.collage_school = collage_school;
    }

    public String getCourse_year() {
        return course_year;
    }

    public void setCourse_year(String course_year) {
        this.course_year = course_year;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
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

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * Returns 0 if no value was ever set, because the primitive field defaults to 0, so an unset
     * id cannot be told apart from a real order id of 0.
     */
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

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object's related books too.
     */
    public List<BookData> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<BookData> relatedList) {
        this.relatedList = relatedList;
    }
}
