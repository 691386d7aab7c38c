/*
 * Holds one chapter of a dictionary as a serializable record of position number, chapter id, name
 * and type, with direct getters and setters and no validation.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.List;

public class DictionaryChapterData implements Serializable {
    private int sr_no;
    private int chapter_id;
    private String chapter_name;

    private String chapter_type;


    /**
     * Null until setRelatedList is called, since neither constructor sets it. The getter returns
     * this same list, not a copy.
     */
    private List<DictionaryChapterData> relatedList;

    public DictionaryChapterData() {
    }

    public DictionaryChapterData(int sr_no, int chapter_id, String chapter_name, String chapter_type) {
        this.sr_no = sr_no;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
        this.chapter_type = chapter_type;
    }

    public int getSr_no() {
        return sr_no;
    }

    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    /**
     * Reads chapter_id; its accessor pair is named getId and setId, so no getChapter_id accessor
     * exists.
     */
    public int getId() {
        return chapter_id;
    }

    public void setId(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapterName() {
        return chapter_name;
    }

    public void setChapterName(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_type() {
        return chapter_type;
    }

    public void setChapter_type(String chapter_type) {
        this.chapter_type = chapter_type;
    }

    public List<DictionaryChapterData> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<DictionaryChapterData> relatedList) {
        this.relatedList = relatedList;
    }
}
