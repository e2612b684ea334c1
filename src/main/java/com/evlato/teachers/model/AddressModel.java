/*
 * Shipping address record; every field, including the default flag and the GPS value, is kept as a
 * string.
 */
package com.evlato.teachers.model;

public class AddressModel extends BaseModel
{
    /**
     * 地址的ID
     */
    public String id;

    /**
     * 地址信息:地址、区县、州市、省份
     */
    public String address;

    /**
     * 联系人
     */
    public String name;

    /**
     * 是否默认收货地址（0为非默认地址，1为默认地址）
     */
    public String defaultv;

    /**
     * 经纬度gps
     */
    public String gps;

    /**
     * 手机号
     */
    public String iphone;

}
