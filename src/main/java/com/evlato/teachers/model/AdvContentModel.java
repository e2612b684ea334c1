/*
 * Picture path and link for an advertisement's detail content.
 */
package com.evlato.teachers.model;

public class AdvContentModel extends BaseModel {
    public String adv_pic;
    public String adv_pic_url;
}
