/*
 * Plain data holder pairing a store with an area by id and name.
 */
package com.evlato.teachers.model;

public class StoreAreaModel extends BaseModel {
    public int sa_id = 0;
    public int store_id = 0;
    public String store_name = "";
    public int area_id = 0;
    public String area_name = "";
}
