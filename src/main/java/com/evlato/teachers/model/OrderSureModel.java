/*
 * Holds six fields parsed from server data; all are strings except the int discount.
 */
package com.evlato.teachers.model;

public class OrderSureModel extends BaseModel {
    public String detuvalue;
    public String disvalue;
    public String tible;
    public String integral;
    public int discount;
    public String detuinte;
}
