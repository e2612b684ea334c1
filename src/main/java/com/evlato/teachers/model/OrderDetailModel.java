/*
 * Holds one order's detail fields, with line items typed as MyOrderModel2.MyOrderBean. It derives
 * a status label and a combined price from those fields.
 */
package com.evlato.teachers.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderDetailModel extends BaseModel {

    /**
     * Uses the same 0 to 4 mapping as MyOrderModel2.getState; any other value gives an empty
     * string.
     */
    public String getState() {
        String result = "";
        switch (state){
            case 0:
                result = "未接单";
                break;
            case 1:
                result = "正在配货";
                break;
            case 2:
                result = "送货中";
                break;
            case 3:
                result = "已送达";
                break;
            case 4:
                result = "已完成";
                break;
        }
        return result;
    }
    public String order;
    public int cancel;
    public String name;
    public String address;
    public String count;
    public String amount;
    public String deduamount;
    public String atime;
    public int retu;
    public String brant;
    public int pay;
    public int state;
    public ArrayList<MyOrderModel2.MyOrderBean> details;

    /**
     * Adds amount and deduamount, treating null or empty text as zero. For example, "12.50" and
     * "2.5" give "15.00", because the sum takes the larger scale. Non-numeric text throws from the
     * BigDecimal constructor.
     */
    public String getPrice(){
        BigDecimal amountValue = new BigDecimal(0);
        if(TextUtils.isEmpty(amount)){

        }else {
            amountValue = new BigDecimal(amount);
        }
        BigDecimal deduValue = new BigDecimal(0);
        if(TextUtils.isEmpty(deduamount)){

        }else {
            deduValue = new BigDecimal(deduamount);
        }

        return amountValue.add(deduValue).toString();
    }


}
