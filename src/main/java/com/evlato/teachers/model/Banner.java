/*
 * Bean holding one banner URL behind a getter and setter.
 */
package com.evlato.teachers.model;

/**
 * Function: Banner类
 */
public class Banner {

    private String lbtUrl;

    public String getLbtUrl() {
        return lbtUrl;
    }

    public void setLbtUrl(String lbtUrl) {
        this.lbtUrl = lbtUrl;
    }
}
