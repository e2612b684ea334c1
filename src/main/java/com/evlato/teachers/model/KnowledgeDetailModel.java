package com.evlato.teachers.model;

/**
 * Article detail made of author, informationVoInfo and H5; each is null when the response leaves
 * it out.
 */
public class KnowledgeDetailModel extends BaseModel {

    /**
     * author : {"createtime":"10:42","name":"大佬","id":1,"headpic":"null"}
     * informationVoInfo : {"createtime":"小时前","content":"test","pubtime":"2017-01-10 13:51:45","author":"null","title":"test","readcount":1,"coverpic":"null","classifyId":1,"id":1,"islike":0,"status":1,"likecount":0,"userId":1,"informationId":0}
     */

    public AuthorBean author;
    public InformationVoInfoBean informationVoInfo;
    public String H5;

    public class AuthorBean {
        /**
         * createtime : 10:42
         * name : 大佬
         * id : 1
         * headpic : null
         */

        public String createtime;
        public String name;
        public int id;
        /**
         * The sample value "null" is text, so a null check alone does not catch it.
         */
        public String headpic;
    }

    /**
     * createtime here holds relative text such as 小时前, not a timestamp; pubtime carries the full
     * time.
     */
    public class InformationVoInfoBean {
        /**
         * createtime : 小时前
         * content : test
         * pubtime : 2017-01-10 13:51:45
         * author : null
         * title : test
         * readcount : 1
         * coverpic : null
         * classifyId : 1
         * id : 1
         * islike : 0
         * status : 1
         * likecount : 0
         * userId : 1
         * informationId : 0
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
        public int userId;
        public int informationId;
    }
}
