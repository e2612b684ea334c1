/*
 * Holds one goods line of an order and formats its quantity and line total for display.
 */
package com.evlato.teachers.model;

import com.evlato.teachers.util.ProbjectUtil;

public class OrderGoodsModel extends BaseModel {

    public String getgoods_name() {
        return goods_name;
    }

    /**
     * Prefixes the count with "x"; for example, 3 becomes "x3".
     */
    public String getgoods_num() {
        return "x"+goods_num;
    }

    /**
     * The line total is goods_price times goods_num in double arithmetic, for example 2.5 x 3 =
     * 7.5, then formatted by getDoublePrice. A null goods_price throws when unboxed.
     */
    public String getTotal() {
        return ProbjectUtil.getDoublePrice(goods_price*goods_num);
    }
    public String getTotalInfo() {
        return "¥"+ProbjectUtil.getDoublePrice(goods_price*goods_num);
    }
    /**
     * Returns the same product as getTotal, left unformatted as a double.
     */
    public double getTotalD() {
        return goods_price*goods_num;
    }

    public int rec_id = 0;
    public int order_id = 0;
    public int goods_id = 0;
    public String goods_name = "";
    public Double goods_price = 0.0;
    public int goods_num = 0;
    public String goods_image_url = "";
    public Double goods_pay_price = 0.0;
    public int store_id = 0;
    public int buyer_id = 0;
    public int goods_type = 0;
    public int promotions_id = 0;//促销活动ID（团购ID/限时折扣ID/组合套装ID）
    public int commis_rate = 0;
    public int gc_id = 0;
    public String goods_jingle;
}
