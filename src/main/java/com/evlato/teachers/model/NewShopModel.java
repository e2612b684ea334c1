/*
 * Carries two HomeModel.NameBean values, old and location, from one parsed response.
 */
package com.evlato.teachers.model;

public class NewShopModel extends BaseModel {

    //旧网点
    public HomeModel.NameBean old;

    //新网点
    public HomeModel.NameBean location;
}
