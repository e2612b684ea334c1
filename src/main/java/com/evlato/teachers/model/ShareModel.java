/*
 * Holds two string fields, weixin and share, with no behaviour.
 */
package com.evlato.teachers.model;

public class ShareModel extends BaseModel {
    public String weixin;
    public String share;
}
