/*
 * Holds one page of message records: paging counters plus a list of ListBean entries, each a flat
 * set of public fields.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class MyMessageModel extends BaseModel {

    public int currPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public ArrayList<ListBean> list;

    /**
     * ListBean is a non-static inner class, so creating one in code needs an enclosing
     * MyMessageModel instance.
     */
    public class ListBean {
        public String content;
        public int userId;
        public int type;
        public String pubtime;
        public String pushtime;
        public int beginage;
        public String partnerPhone;
        public int id;
        public int endage;
        public int clas;
        public String createtime;
        public String status;
        public String userPhone;
    }
}
