package com.evlato.teachers.model;

/**
 * Function: 意见反馈
 */
public class FeedbackModel extends BaseModel {
	
	/**
	 * 主键
	 */
	public int id;
	/**
	 * 反馈编号
	 */
	public String feedbacknumber;
	/**
	 * 反馈内容
	 */
	public String content;
	/**
	 * 反馈时间
	 */
	public String feedbacktime;
	/**
	 * 反馈人id
	 */
	public int userId;
	/**
	 * 反馈人昵称
	 */
	public String nickName;
	/**
	 * 反馈人手机号
	 */
	public String phone;
	/**
	 * 创建时间
	 */
	public String createtime;
	

}
