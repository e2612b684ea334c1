/*
 * City choice with id, name and a coordinate value, all kept as text.
 */
package com.evlato.teachers.model;

public class ChangeCityModel extends BaseModel
{
    /**
     * id : 2
     * name : 北京
     * coor : 116.38975360000006,39.9203024
     */

    public String id;
    public String name;
    public String coor;
}
