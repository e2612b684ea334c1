/*
 * Holds extra order details that OrderModel reads through extend_order_common, such as the order
 * message, the receiver's name and the receiver's StoreAddressModel.
 */
package com.evlato.teachers.model;

public class OrderCommonModel extends BaseModel{

    public int order_id = 0;
    public int store_id = 0;
    public int shipping_time = 0;
    public int shipping_express_id = 0;
    public int evaluation_time = 0;
    public int evalseller_state = 0;
    public int evalseller_time = 0;
    /**
     * The empty default means OrderModel.getRemark shows only its prefix when the server sends no
     * message.
     */
    public String order_message= "";
    public int order_pointscount = 0;
    public Double voucher_price = 0.0;
    public String voucher_code = "";
    public String deliver_explain = "";
    public int daddress_id = 0;
    public String reciver_name = "";
    public StoreAddressModel reciver_info;
    public int reciver_province_id = 0;
    public int reciver_city_id = 0;
    public String promotion_info = "";
    public String dlyo_pickup_code = "";
    public int address_id = 0;

}
