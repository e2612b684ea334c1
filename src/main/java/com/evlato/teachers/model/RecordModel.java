/*
 * Holds one record: id, time, user id, result, tips, temperature and three integer type codes.
 */
package com.evlato.teachers.model;

public class RecordModel extends BaseModel {
    public int id;
    public String createtime;
    public String user_Id;
    public String result;
    public String tips;

    public double temperature;
    public int grumetype;
    public int menstruatype;
    public int penetratetype;

}
