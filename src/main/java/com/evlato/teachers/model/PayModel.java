/*
 * Carries only an order id string parsed from server data.
 */
package com.evlato.teachers.model;

public class PayModel extends BaseModel {

    public String orderid;
}
