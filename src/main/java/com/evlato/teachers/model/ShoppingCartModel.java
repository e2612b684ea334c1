/*
 * Holds a cart of shop items plus address and area beans, and derives totals from the items.
 * getInfo copies each item into an order bean. getAllMoney, getAllJiFen and getSum parse the
 * item's numeric strings into BigDecimal on every call and add them up; nothing is cached.
 */
package com.evlato.teachers.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ShoppingCartModel extends BaseModel {
    public ArrayList<ShopBean> shop;
    public AddressBean address;
    public AreaBean area;

    public class ShopBean implements Serializable {
        public String id;
        public String name;
        public String img;
        public String sum;
        public String value;
        public String surplus;
        public String integral;
        public String is_shelves;
        public String is_cannal;
    }

    /**
     * Returns a new list, empty when shop is null, with one bean per shop entry in the same order.
     * Only name, img, sum and value are copied; id, integral and the flags do not carry over.
     */
    public ArrayList<MyOrderModel2.MyOrderBean> getInfo(){
        ArrayList<MyOrderModel2.MyOrderBean> list=new ArrayList<>();
        if (shop==null)
            return list;
        for (int i=0;i<shop.size();i++){
            // MyOrderBean is a non-static inner class, so it needs the qualified new form with an
            // outer instance; each bean gets its own fresh MyOrderModel2.
            MyOrderModel2.MyOrderBean myOrderBean = new MyOrderModel2().new MyOrderBean();
            myOrderBean.name=shop.get(i).name;
            myOrderBean.img=shop.get(i).img;
            myOrderBean.sum=shop.get(i).sum;
            myOrderBean.value=shop.get(i).value;
            list.add(myOrderBean);
        }
        return list;
    }
    public BigDecimal getAllMoney(){
        BigDecimal total=new BigDecimal(0);
        if (shop==null||shop.size()==0)
            return total;
        for (int i=0;i<shop.size();i++) {
            // Adds value times sum for each item. For example, value "12.50" with sum "3" and
            // value "2" with sum "1" give 37.50 + 2 = 39.50. A null string throws
            // NullPointerException and a non-numeric one NumberFormatException, which aborts the
            // whole total.
            total = total.add(new BigDecimal(shop.get(i).value).multiply(new BigDecimal(shop.get(i).sum)));
        }
        return total;
    }
    public BigDecimal getAllJiFen(){
        BigDecimal total=new BigDecimal(0);
        if (shop==null||shop.size()==0)
            return total;
        for (int i=0;i<shop.size();i++) {
            // Same loop as getAllMoney, but weighted by integral: integral "10" with sum "2" adds
            // 20.
            total = total.add(new BigDecimal(shop.get(i).integral).multiply(new BigDecimal(shop.get(i).sum)));
        }
        return total;
    }
    public BigDecimal getSum(){
        BigDecimal total=new BigDecimal(0);
        if (shop==null||shop.size()==0)
            return total;
        for (int i=0;i<shop.size();i++)
            total=total.add(new BigDecimal(shop.get(i).sum));
        return total;
    }
    public class AddressBean implements Serializable {
        public String address;
        public String id;
        public String name;
        public String iphone;
    }
    public class AreaBean implements Serializable {
        public String id;
        public String name;
        public String iphone;
    }
}
