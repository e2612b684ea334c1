/*
 * Holds one balance log entry with its available and frozen amount changes, type, time,
 * description and order number.
 */
package com.evlato.teachers.model;

/**
 * 用于余额明细
 *
 */

public class PdLogModel extends BaseModel {

    public int lg_id = 0;                            //ID
    public int lg_member_id = 0;                    //会员ID
    public String lg_member_name = "";				//会员名称
    public String lg_admin_name = "";               //管理员
    public String lg_type = "";						//业务类型，order_pay下单使用余额，order_freeze下单冻结余额，order_cancel取消订单解冻余额，order_comb_pay下单支付被冻结余额，order_comb_freeze下单冻结被冻结余额
    public Double lg_av_amount = 0.0;               //变更金额	下单、取消订单、确认收货会增加可用金额记录。充值、提现审核、管理员调整金额，充值卡充值也会增加可用金额记录。
    public Double lg_freeze_amount = 0.0;           //冻结金额
    public int lg_add_time = 0;                     //添加时间
    public String lg_desc = "";						//描述
    public String lg_order_sn;


    /**
     * Adds a plus sign only above zero; negatives keep the minus from Double's text form, so 12.5
     * gives "+12.5", -3.0 gives "-3.0" and 0.0 stays "0.0".
     */
    public  String av_amount(){
        if(lg_av_amount > 0){
            return "+"+lg_av_amount;
        }
        return ""+lg_av_amount;
    }

}
