/*
 * Holds one page of a paged information list together with its class list. totalCount, pageSize
 * and currPage describe the paging. informationVoInfos items are HotModel.HotRecomBean, so they
 * have the same shape as HotModel's lists, and classes holds ClassesBean entries with id, name and
 * createtime.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class KnowledgeModel extends BaseModel {


    /**
     * informationVoInfos : [{"createtime":"10分钟前","content":"test","pubtime":"2017-01-10 14:00:16","author":"null","title":"test","readcount":0,"classifyId":1,"id":4,"islike":0,"status":1,"likecount":0},{"createtime":"15小时前","content":"test","pubtime":"2017-01-10 08:50:43","author":"null","title":"test","readcount":1,"coverpic":"null","classifyId":1,"id":3,"islike":0,"status":1,"likecount":0},{"createtime":"16小时前","content":"test","pubtime":"2017-01-10 07:50:36","author":"null","title":"test","readcount":1,"coverpic":"null","classifyId":1,"id":2,"islike":0,"status":1,"likecount":0},{"createtime":"18小时前","content":"test","pubtime":"2017-01-10 05:51:52","author":"null","title":"test","readcount":1,"coverpic":"null","classifyId":1,"id":1,"islike":0,"status":1,"likecount":0}]
     * totalCount : 4
     * pageSize : 10
     * classes : [{"createtime":"2017-01-09 14:30:17","name":"test","id":1}]
     * currPage : 1
     */

    public int totalCount;
    /**
     * With the sample values totalCount 4, pageSize 10 and currPage 1, all four items fit on the
     * first page.
     */
    public int pageSize;
    public int currPage;
    /**
     * Because HotRecomBean types createtime and islike as Object, relative-time text such as the
     * sample's and a numeric islike both decode here.
     */
    public ArrayList<HotModel.HotRecomBean> informationVoInfos;
    public ArrayList<ClassesBean> classes;

    /**
     * createtime is kept as the server's text and is not parsed into a date type.
     */
    public class ClassesBean {
        /**
         * createtime : 2017-01-09 14:30:17
         * name : test
         * id : 1
         */

        public String createtime;
        public String name;
        public int id;
    }

    public class InformationVoInfosBean {
        /**
         * createtime : 10分钟前
         * content : test
         * pubtime : 2017-01-10 14:00:16
         * author : null
         * title : test
         * readcount : 0
         * classifyId : 1
         * id : 4
         * islike : 0
         * status : 1
         * likecount : 0
         */

        public String createtime;
        public String content;
        public String pubtime;
        public String author;
        public String title;
        public int readcount;
        public String coverpic;
        public int classifyId;
        public int id;
        public int islike;
        public int status;
        public int likecount;
    }
}
