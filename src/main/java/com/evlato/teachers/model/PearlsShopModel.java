/*
 * Holds one page of items: total count, page size, page count and current page, plus a list of
 * ShopModel entries with cover image, product name, convertscore, stock and link.
 */
package com.evlato.teachers.model;

import java.util.ArrayList;

public class PearlsShopModel extends BaseModel {
public int totalCount;
public int pageSize;
public int totalPage;
public int currPage;

public ArrayList<ShopModel> list;

public class ShopModel {
    public int id;
    public String coverpic;
    public String productname;
    public int convertscore;
    public String convertcount;
    public String repertory;
    public String addtime;
    public int status;
    public String createtime;
    public String productlink;
}




}
