/*
 * Plain data holder extending BaseModel with public fields only: mostly strings, with isnol and
 * cannal as ints that default to 0.
 */
package com.evlato.teachers.model;

public class Life3Model extends BaseModel{

    public String barcode;
    public String express;
    public String id;
    public String iphone;
    public String address;
    public String amount;
    public int isnol;
    public int cannal;
    public String goods;
    public String username;
}
