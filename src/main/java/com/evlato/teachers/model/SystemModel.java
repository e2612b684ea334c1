/*
 * Holds version data: an id, a code string, a numeric version and an update URL.
 */
package com.evlato.teachers.model;

public class SystemModel extends BaseModel {
    public int version_id;
    public String version_code;
    public long version_num;
    public String update_url;
}
