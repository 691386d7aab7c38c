package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable dictionary standard (class level) of a course.
 */
public class DictionaryStandardData implements Serializable {

    private int standard_id;
    private String standard_name;
    private String standard_image;
    private int course_id;

    public DictionaryStandardData() {
    }

    public DictionaryStandardData(int standard_id, String standard_name, String standard_image, int course_id) {
        this.standard_id = standard_id;
        this.standard_name = standard_name;
        this.standard_image = standard_image;
        this.course_id = course_id;
    }

    public int getStandard_id() {
        return standard_id;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public String getStandard_image() {
        return standard_image;
    }

    public int getCourse_id() {
        return course_id;
    }
}
