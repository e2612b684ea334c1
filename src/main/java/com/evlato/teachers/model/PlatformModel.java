package com.evlato.teachers.model;

/**
 * The platform introduction on the home page: title, image and the relative path of its page.
 */
public class PlatformModel extends BaseModel {
    private String title;
    private String imgUrl;
    private String htmlUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
