/*
 * Adds a single url string to BaseModel; it starts as null.
 */
package com.evlato.teachers.model;

public class ImageModel extends BaseModel {
    public String url;
}
