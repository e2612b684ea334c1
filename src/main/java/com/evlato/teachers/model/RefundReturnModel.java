package com.evlato.teachers.model;

/**
 *
 *
 * 记录退款，退货及其凭证
 */

public class RefundReturnModel extends BaseModel {

    /**
     * Numeric fields start at 0 and strings at "", so an instance built without data has no null
     * strings.
     */
    public int refund_id = 0;					//记录ID

    public int order_id = 0;					//订单ID

    public String order_sn = "";				//订单编号

    public String refund_sn = "";				//退款单编号

    public int store_id = 0;					//店铺ID

    public String store_name = "";				//店铺名称

    public int buyer_id = 0;					//买家ID

    public String buyer_name = "";				//买家会员名

    public int goods_id = 0;					//商品ID

    /**
     * 0 here means the refund covers all current goods of the order, not one order goods row.
     */
    public int order_goods_id = 0;				//订单商品表索引code 0为订单的当前全部商品

    public String goods_name = "";				//商品名称

    public int goods_num = 0;					//商品数量

    public Double refund_amount = 0.0;					//申请退款金额

    public String goods_image = "";				//商品图片

    public int order_goods_type = 0;			//订单商品类型  1默认，2团购商品,3限时折扣商品,4组合套装，5赠品

    /**
     * refund_type, seller_state, refund_state, return_type, order_lock and goods_state are 1-based
     * codes; 0 means not yet set.
     */
    public int refund_type = 0;					//申请类型:1为退款,2为退货

    public int seller_state = 0;				//卖家处理状态	 1为待审核,2为同意,3为不同意

    public int refund_state = 0;				//申请状态:1为处理中,2为待管理员处理,3为已完成

    public int return_type = 0;					//退货类型:1为不用退货,2为需要退货

    public int order_lock = 0;					//订单锁定类型:1为不用锁定,2为需要锁定

    public int goods_state  = 0;				//退货商品状态:1为未收到货,2为已收到货,3为退货退款回收站

    public int add_time = 0;					//添加时间

    public int seller_time = 0;					//卖家处理时间

    public int admin_time = 0;					//管理员处理时间

    public int reason_id  = 0;					//理由ID

    public String reason_info = "";				//原因

    /**
     * Several pictures are packed into this one string, separated by commas.
     */
    public String pic_info = "";				//图片描述，以,分割

    public String buyer_message = "";			//买家附言

    public String seller_message = "";			//卖家留言

    public String admin_message = "";			//管理员备注

    public int express_id = 0;					//物流公司编号

    public String invoice_no = "";				//物流单号

    public int ship_time = 0;					//发货时间

    public int delay_time = 0;					//收货延迟时间

    public int receive_time = 0;				//收货时间

    public String receive_message = "";			//收货备注

    public int commis_rate = 0;					//佣金比例

}
