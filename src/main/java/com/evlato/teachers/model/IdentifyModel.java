/*
 * Holds an identify record's id, phone, code and integer time, starting at 0 or an empty string.
 */
package com.evlato.teachers.model;

public class IdentifyModel extends BaseModel {
     public int identify_id = 0;
     public String identify_phone = "";
     public String identify_code = "";
     public int identify_time = 0;
}
