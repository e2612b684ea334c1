/*
 * Holds several lists decoded from one response: ListBean items in list and popularity, HeadBean
 * image entries, ActivityBean entries with a colour string, and NameBean name/id pairs in
 * clsslist. Every value, ids included, is a string.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class HomeModel extends BaseModel {
    /**
     * name : 币价
     * id : 234455657
     * value : 2.5
     */

    public ArrayList<ListBean> list;
    public ArrayList<HeadBean> head_figure;
    public ArrayList<ActivityBean> activity;
    /**
     * popularity reuses ListBean, so its items carry the same name, id, value and img fields as
     * list.
     */
    public ArrayList<ListBean> popularity;

/**
     * name : 看电视
     * id : 文言文
     */
    public ArrayList<NameBean> clsslist;
    public String classid;

    public class ListBean {
        public String name;
        public String id;
        public String value;
        public String img;
    }

    public class HeadBean {
        public String id;
        public String img;
    }

    public class ActivityBean {
        public String name;
        public String id;
        public String img;
        public String value;
        public String colour;
    }

    public class NameBean {
        public String name;
        public String id;
    }
}
