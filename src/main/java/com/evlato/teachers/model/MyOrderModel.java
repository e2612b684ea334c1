/*
 * Holds an enrolment order as read from the server and turns its coded fields into display text.
 * getStateView and getPayWayView map the int codes to Chinese labels through switches, and
 * getMoneyView formats the fen amount with ProbjectUtil.getFPrice and appends 元. The raw getters
 * return the fields unchanged.
 */
package com.evlato.teachers.model;

import com.evlato.teachers.util.ProbjectUtil;

/**
 * An enrolment order as the server sends it. money is in fen.
 */
public class MyOrderModel extends BaseModel {
    private long orderId;
    private long schoolId;
    /**
     * 0 待确定, 1 已到校, 2 已就读, 3 退学中, 4 已退学.
     */
    private int state;
    private String orderNum;
    private String schoolName;
    private String subjectType;
    private String twoType;
    private String majorName;
    private String remark;
    private int money;
    private int probationDay;
    /**
     * 1 支付宝, 2 微信, 3 余额.
     */
    private int payWay;
    private String createTime;

    public long getOrderId() {
        return orderId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public int getState() {
        return state;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getSchoolName() {
        return schoolName;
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

    public String getRemark() {
        return remark;
    }

    public int getMoney() {
        return money;
    }

    public int getProbationDay() {
        return probationDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Codes outside 0 to 4, e.g. 5 or -1, give an empty string rather than throwing.
     */
    public String getStateView() {
        switch (state) {
            case 0:
                return "待确定";
            case 1:
                return "已到校";
            case 2:
                return "已就读";
            case 3:
                return "退学中";
            case 4:
                return "已退学";
            default:
                return "";
        }
    }

    /**
     * The amount comes from ProbjectUtil.getFPrice applied to the fen value; only the 元 suffix is
     * added here.
     */
    public String getMoneyView() {
        return ProbjectUtil.getFPrice(money) + "元";
    }

    /**
     * A payWay of 0, the value the int field holds when it is never set, falls to the default
     * branch and shows as empty.
     */
    public String getPayWayView() {
        switch (payWay) {
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            case 3:
                return "余额";
            default:
                return "";
        }
    }
}
