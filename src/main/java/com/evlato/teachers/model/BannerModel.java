package com.evlato.teachers.model;

import java.util.ArrayList;

/**
 * Function: 首页轮播图
 */
public class BannerModel extends BaseModel {
	/**
	 * 总条数
	 */
	public int totalCount;
	/**
	 * 总页数
	 */
	public int totalPage;
	/**
	 * 当前页码
	 */
	public int currPage;
	/**
	 * 每页条数
	 */
	public int pageSize;
	
	/**
	 * 返回的具体数据
	 */
	public ArrayList<BannerListModel> list;
	
	public class BannerListModel{
		/**
		 * id
		 */
		public  int id;
		/**
		 * 类型 1:教务公告 2:家校通知 3:活动风采     
		 */
		public int type;
		/**
		 * 标题
		 */
		public String title;
		/**
		 * 添加时间
		 */
		public String addtime;
		public String createtime;
		/**
		 * 图片
		 */
		public String pic;
		
		public String relevanceview;
		
	}
	
	
	
}
