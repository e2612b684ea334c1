/*
 * Holds two lists of HotRecomBean articles, hotRecom and generalRecom, whose items have the same
 * shape; KnowledgeModel reuses this bean for its items.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class HotModel extends BaseModel{

    /**
     * createtime : null
     * author : null
     * islike : null
     * content : CAJz5hHIeF5A50MNh5mFp9UL1pKXcoITN6loDJAw4_PSDC4hI2amx_4NTBQf4Sah3ChozeiWE2jUP2z4HV70TB5tECOVHZdWrAhsKTI2e8oo9GJngWDYLsg65s2nwqcXbNHBGQ-fyDIY0ddFD64qzzDlg7JGu5DEgQrgzXztn4vlgw8RP5pnQHYehoot9jPRGc5BVUFFppeUoUn696cw9tWNatSxwAhIOBL33BL6AvggC_AkZ0-8p07zTgP4OvJJvZUEFExq88Ej409FjMKrHj4Pq03q6cL7THHkHq5fBodZ3XTJSbGoCHjOvYiE2z3HF4LeX2JG2gsxw1LrpixKw-YI1UYAvTYtljUaTn6DWShVjHnyaDhIloTweHiTPSw0fq5CiBde2bZqyNeofef7L3N30wRxKg==
     * classifyId : 1
     * coverpic : null
     * id : 3975
     * likecount : 263
     * pubtime : 2017-01-11 14:48:00
     * title : 不聊天的微信另类正确玩法err
     * readcount : 446
     * status : 1
     */

    public ArrayList<HotRecomBean> hotRecom;
    public ArrayList<HotRecomBean> generalRecom;

    public class HotRecomBean {
        /**
         * createtime and islike are typed Object, so Gson accepts any JSON shape there: null stays
         * null, text becomes a String, and a number such as 0 becomes a Double.
         */
        public Object createtime;
        public String author;
        public Object islike;
        public String content;
        public int classifyId;
        public String coverpic;
        public int id;
        public int likecount;
        public String pubtime;
        public String title;
        public int readcount;
        public int status;
    }
}
