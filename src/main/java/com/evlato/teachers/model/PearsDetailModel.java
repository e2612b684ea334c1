/*
 * Holds one page of entries with the same four paging counters, each ListBean giving an id, count,
 * content, user id and creation time.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class PearsDetailModel extends BaseModel {

public int totalCount;
public int pageSize;
public int totalPage;
public int currPage;

    public ArrayList<ListBean> list;

    public class ListBean {
        public int id;
        public int count;
        public String content;
        public int userId;
        public String createtime;
    }

}
