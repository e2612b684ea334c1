/*
 * Holds one recharge record: a payment way code, an integer amount and a creation time string
 * behind accessors.
 */
package com.evlato.teachers.model;

import com.evlato.teachers.util.ProbjectUtil;

public class RechargeModel extends BaseModel {
    public int payWay;  // 0:支付宝 1：微信 2：银联
    private int rechargeMoney;
    private String createTime;

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    /**
     * Display form of the amount, produced by ProbjectUtil.getFPrice from the raw integer that
     * getRechargeMoney returns.
     */
    public String getRechargeMoneyView(){
        return ProbjectUtil.getFPrice(rechargeMoney);
    }
    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
