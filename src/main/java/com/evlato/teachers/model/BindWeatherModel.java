/*
 * Data-only record of string and integer fields; it adds no behaviour to BaseModel.
 */
package com.evlato.teachers.model;

public class BindWeatherModel extends BaseModel{
	
    public int id;
    public String name;
    public String number;
    public int status;
    public String type;
    public String clocktime;
    public String recordId;
    public String createtime;
    public int user_id;
}
