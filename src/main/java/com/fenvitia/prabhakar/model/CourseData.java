package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable course (or university) card, as listed by the course list request.
 */
public class CourseData implements Serializable {

    private String id;
    private String course_name;
    private String course_image;
    private String school_collage;
    private String course_type;

    public CourseData() {
    }

    public CourseData(String id, String course_name, String course_image, String school_collage, String course_type) {
        this.id = id;
        this.course_name = course_name;
        this.course_image = course_image;
        this.school_collage = school_collage;
        this.course_type = course_type;
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return course_name;
    }

    public String getCourseImage() {
        return course_image;
    }

    public String getSchoolCollage() {
        return school_collage;
    }

    public String getCourse_type() {
        return course_type;
    }
}
