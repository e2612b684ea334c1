/*
 * Holds one search entry with id, image, name and value strings.
 */
package com.evlato.teachers.model;

public class SearchModel extends BaseModel {
    public String id;
    public String img;
    public String name;
    public String value;
}
