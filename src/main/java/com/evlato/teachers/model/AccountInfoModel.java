/*
 * Holds user profile fields; getSex turns the numeric sex code into a display label.
 */
package com.evlato.teachers.model;

public class AccountInfoModel extends BaseModel
{
    public String img; // 用户头像

    public String falename; // 家长姓名

    public int sex; // 性别 (1=男，2=女)

    public String iphone; // 电话号码

    public String birthday; // 生日

    public String getSex()
    {
        // Any code other than 1 or 2, including the default 0, keeps this unknown label.
        String gender = "未知";

        switch (sex) {
        case 1:
            gender = "男";
            break;
        case 2:
            gender = "女";
            break;
        }

        return gender;
    }

    public String address; // 用户地址

}
