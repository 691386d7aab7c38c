/*
 * Holds one dictionary word with its id and three descriptions, in Hindi, English and Marathi, as
 * a serializable record filled by the constructor or by setters. The descriptions are independent
 * fields, so any of them can be null when not supplied, and nothing here chooses between
 * languages.
 */
package com.fenvitia.prabhakar.model;

import java.io.Serializable;
import java.util.List;

public class DictionaryWordData implements Serializable {
    private int word_id;
    private String word_name;
    private String description_hindi;
    private String description_english;
    private String description_marathi;

    /**
     * Null until setRelatedList is called, because no constructor assigns it. To serialize the
     * object, the stored list implementation must itself be Serializable.
     */
    private List<DictionaryWordData> relatedList;

    public DictionaryWordData() {
    }

    public DictionaryWordData(int word_id, String word_name, String description_hindi, String description_english, String description_marathi) {
        this.word_id = word_id;
        this.word_name = word_name;
        this.description_hindi = description_hindi;
        this.description_english = description_english;
        this.description_marathi = description_marathi;
    }

    public int getWord_id() {
        return word_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    /**
     * Returns the stored text unchanged, or null if it was never set.
     */
    public String getDescription_hindi() {
        return description_hindi;
    }

    public void setDescription_hindi(String description_hindi) {
        this.description_hindi = description_hindi;
    }

    public String getDescription_english() {
        return description_english;
    }

    public void setDescription_english(String description_english) {
        this.description_english = description_english;
    }

    public String getDescription_marathi() {
        return description_marathi;
    }

    public void setDescription_marathi(String description_marathi) {
        this.description_marathi = description_marathi;
    }

    public List<DictionaryWordData> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(List<DictionaryWordData> relatedList) {
        this.relatedList = relatedList;
    }
}
