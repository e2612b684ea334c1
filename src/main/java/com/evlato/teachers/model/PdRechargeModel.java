package com.evlato.teachers.model;

/**
 *
 *        充值列表
 */

public class PdRechargeModel extends BaseModel {

    public int pdr_id = 0;								//ID

    public int pdr_sn = 0;								//充值编号

    public int pdr_member_id = 0;                       //会员ID

    public String pdr_member_name = "";					//会员名称

    public Double pdr_amount = 0.0;						//充值金额

    /**
     * recharge_add in PdAmountModel branches on this code, treating the exact string "alipay"
     * apart from all others.
     */
    public String pdr_payment_code = "";				//支付方式代码

    public String pdr_payment_name = "";				//支付方式名称

    public String pdr_trade_sn = "";					//支付接口交易号

    public int pdr_add_time = 0;						//充值时间

    public int pdr_payment_state = 0;					//支付状态	0:未支付 1:已支付

    public int pdr_payment_time = 0;					//支付时间

    public String pdr_admin = "";						//管理员

}
