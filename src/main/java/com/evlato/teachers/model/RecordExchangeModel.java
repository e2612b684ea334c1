/*
 * Holds one page of exchange records: paging counters plus ListBean entries with time, cover
 * image, product name and convertscore.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class RecordExchangeModel extends BaseModel {
    public int totalCount;
    public int pageSize;
    public int totalPage;
    public int currPage;

    public ArrayList<ListBean> list;

    public class ListBean {
        public String createTime;
        public String coverPic;
        public String productName;
        public int convertscore;
    }

}
