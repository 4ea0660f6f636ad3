/*
 * Holds one riddle's three strings; the class never sets them, so each getter returns null until
 * the fields are filled from outside.
 */
package com.quavonex.gameproject.bean;

/**
 * One riddle from dengmi.json: the riddle, its answer and its tip. Fields are named as the JSON keys.
 */
public class DataBean {

    private String subject;
    private String correctStr;
    private String tips;

    public String getSubject() {
        return subject;
    }

    public String getCorrectStr() {
        return correctStr;
    }

    public String getTips() {
        return tips;
    }
}
