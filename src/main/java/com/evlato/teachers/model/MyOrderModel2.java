/*
 * Holds one order parsed from server data, with its line items, and derives display values from
 * them. getState maps the int state to a status label. The details list feeds two totals, each
 * computed with BigDecimal from the string fields: getMoney sums unit value times quantity, and
 * getSum sums quantities.
 */
package com.evlato.teachers.model;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MyOrderModel2  extends BaseModel {

    public String oderid;
    public String amount;
    public String atime;
    public int state;
    public int pay;
    public int cancel;
    public int retu;
    /**
     * States 0 to 4 each map to a label; any other value returns an empty string.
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
    public ArrayList<MyOrderBean> details;

    public class MyOrderBean{
        public String name;
        public String sum;
        public String img;
        public String value;
        /**
         * Multiplies value by sum exactly. For example, value "2.50" and sum "3" give "7.50",
         * since the product's scale is 2 + 0. A null or non-numeric string throws from the
         * BigDecimal constructor.
         */
        public String getDPrice(){
            BigDecimal bValue = new BigDecimal(value);
            BigDecimal bCount = new BigDecimal(sum);
            return bValue.multiply(bCount)+"";
        }
    }
    /**
     * A null or empty list gives "0". For example, items (2.50 x 3) and (1.2 x 2) add 7.50 and
     * 2.4, giving "9.90".
     */
    public String getMoney(){
        BigDecimal total = new BigDecimal(0);
        if (details==null||details.size()==0){

        }else {
            for (int i = 0;i<details.size();i++){
                BigDecimal count = new BigDecimal(details.get(i).sum);
                BigDecimal price = new BigDecimal(details.get(i).value);
                total = total.add(count.multiply(price));
            }
        }
        return total+"";
    }
    /**
     * Totals quantities only, ignoring value; for example, sums "3" and "2" give "5".
     */
    public String getSum(){
        BigDecimal total = new BigDecimal(0);
        if (details==null||details.size()==0){

        }else {
            for (int i = 0;i<details.size();i++){
                BigDecimal count = new BigDecimal(details.get(i).sum);
                total = total.add(count);
            }
        }
        return total+"";
    }
}
