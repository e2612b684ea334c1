package com.evlato.teachers.model;

/**
 *
 *        提现列表
 *
 */

public class PdCashModel extends BaseModel {

    public int pdc_id = 0;							//ID

    public int pdc_sn = 0;							//提现编号

    public int pdc_member_id = 0;                   //会员ID

    public String pdc_member_name = "";				//会员名称

    /**
     * pdc_amount is a boxed Double; unboxing it throws if the server sent null.
     */
    public Double pdc_amount = 0.0;		            //提现金额

    public String pdc_bank_name = "";				//收款银行

    public String pdc_bank_no = "";					//收款账号

    public String pdc_bank_user = "";				//开户人姓名

    public int pdc_add_time = 0;					//申请时间

    public int pdc_payment_time = 0;				//支付时间

    public int pdc_payment_state = 0;				//支付状态	0:未支付 1:已支付

    public String pdc_payment_admin = "";			//管理员

}
