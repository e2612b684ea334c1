package com.evlato.teachers.model;

import com.evlato.teachers.util.ProbjectUtil;

/**
 * One node of the major tree as the server sends it: a subject menu entry (typeName, imgUrl), a
 * subject (subjectType), a second-level type (twoType, money in fen) or a major (majorName, year,
 * zsdx, remark).
 */
public class MajorModel extends BaseModel {
    private String typeName;
    private String imgUrl;
    private String subjectType;
    private String twoType;
    private String majorName;
    private int money;
    private String year;
    private String zsdx;
    private String remark;

    public MajorModel() {
    }

    public MajorModel(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getTwoType() {
        return twoType;
    }

    public String getMajorName() {
        return majorName;
    }

    public int getMoney() {
        return money;
    }

    public String getYear() {
        return year;
    }

    public String getMoneyView() {
        return ProbjectUtil.getFPrice(money) + "元";
    }

    public String getZsdxView() {
        return zsdx == null ? "" : zsdx;
    }

    public String getRemarkView() {
        return remark == null ? "" : remark;
    }
}
