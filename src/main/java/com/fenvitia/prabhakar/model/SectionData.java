package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable home section: a titled list of books shown in one style.
 */
public class SectionData implements Serializable {

    private String id;
    private String name;
    private String style;
    private ArrayList<BookData> bookList;

    public SectionData() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public ArrayList<BookData> getBookList() {
        return bookList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setBookList(ArrayList<BookData> bookList) {
        this.bookList = bookList;
    }
}
