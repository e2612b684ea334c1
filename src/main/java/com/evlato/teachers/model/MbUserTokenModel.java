/*
 * Plain field holder for a member's token record; every field starts at 0 or an empty string, so
 * an unset field is never null.
 */
package com.evlato.teachers.model;

public class MbUserTokenModel extends BaseModel {
    public int token_id = 0;
    public int member_id = 0;
    public String member_name = "";
    public String token = "";
    public int login_time = 0;
    public String client_type = "";
}
