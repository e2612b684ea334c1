/*
 * Groups detail data into a DetailsBean (image, name, id, value, surplus), an AreaBean (name,
 * iphone, id), a ShopBean (int total, string sum) and a list of SellersBean entries.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class ShopDetailModel extends BaseModel {

    public DetailsBean details;
    public AreaBean area;
    public ShopBean shop;
    public ArrayList<SellersBean> sellers;

    public class DetailsBean {
        public String img;
        public String name;
        public String id;
        public String value;
        public String surplus;
    }

    public class AreaBean {
        public String name;
        public String iphone;
        public String id;
    }

    public class ShopBean {
        public int total;
        public String sum;
    }

    public class SellersBean {
        public String img;
        public String name;
        public String id;
        public String value;
    }
}
