package com.evlato.teachers.model;

/**
 * A school's qualification image (server-relative path).
 */
public class QualifieModel extends BaseModel {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
