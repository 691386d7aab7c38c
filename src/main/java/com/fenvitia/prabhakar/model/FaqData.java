package com.fenvitia.prabhakar.model;

import java.io.Serializable;

/**
 * Serializable question and answer pair.
 */
public class FaqData implements Serializable {

    private int id;
    private String question;
    private String answer;

    public FaqData(int id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
