/*
 * Serializable bundle of search criteria: store and category ids, keyword, sort and search type,
 * price bounds, market, pet sex and title.
 */
package com.evlato.teachers.db.bean;

import java.io.Serializable;

public class SearchBean implements Serializable
{
    public int store_id;

    public int gc_id;

    public String gc_name;

    public String cate_name;

    public int is_supplier;

    public String keyword;

    public int sort_type;

    /**
     * Both price bounds are ints, so fractional prices cannot be expressed.
     */
    public int minimum_price;

    public int maximum_price;

    public int brand_id;

    public String a_id;

    public int search_type;

    // 读取全部:1，读取行业、品种、场地:2
    public int market_id;
    
    public String market_name;
    
    // 1公 2母 3精液 4幼仔
    public int pet_sex;
    
    public String title;
}
