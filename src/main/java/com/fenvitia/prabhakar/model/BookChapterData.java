/*
 * Holds one chapter entry of a book as a serializable record: a position number, an id, a name, a
 * URL, a file type and a duration. Values are set either all at once by the full constructor or
 * one at a time by setters. Each accessor only reads or assigns its field, and duration is kept as
 * text.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.List;

public class BookChapterData implements Serializable {
    private int sr_no;
    private int id;
    private String chapter_name;
    private String chapter_url;
    private String file_type;
    private String duration;

    /**
     * Neither constructor sets this field, so it stays null until setRelatedList is called. The
     * getter hands back this same list object rather than a copy. To serialize the record, the
     * stored list implementation must itself be Serializable.
     */
    private List<BookChapterData> relatedList;

    public BookChapterData() {
    }

    public BookChapterData(int sr_no, int id, String chapter_name, String chapter_url, String file_type, String duration) {
        this.sr_no = sr_no;
        this.id = id;
        this.chapter_name = chapter_name;
        this.chapter_url = chapter_url;
        this.file_type = file_type;
        this.duration = duration;
    }

    public int getSr_no() {
        return sr_no;
    }

    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChapterName() {
        return chapter_name;
    }

    public void setChapterName(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapterUrl() {
        return chapter_url;
    }

    public void setChapterUrl(String chapter_url) {
        this.chapter_url = chapter_url;
    }

    public String getFileType() {
        return file_type;
    }

    public void setFileType(String file_type) {
        this.file_type = file_type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<BookChapterData> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<BookChapterData> relatedList) {
        this.relatedList = relatedList;
    }
}
