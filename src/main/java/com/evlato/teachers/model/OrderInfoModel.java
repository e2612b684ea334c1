/*
 * Wraps a single OrderDetailModel under the key order for parsing a response.
 */
package com.evlato.teachers.model;

public class OrderInfoModel extends BaseModel {

    public OrderDetailModel order;

}
