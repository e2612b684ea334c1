/*
 * Five string fields, sum included, on a class that does not extend BaseModel.
 */
package com.evlato.teachers.model;

public class JsonBean {
    public String id;
    public String name;
    public String value;
    public String img;
    public String  sum;

}
