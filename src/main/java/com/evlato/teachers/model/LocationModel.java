/*
 * Carries latitude and longitude as strings next to a display address, with no parsing or range
 * checks.
 */
package com.evlato.teachers.model;

/**
 * 地理位置model
 *
 */
public class LocationModel extends BaseModel {
	public String latitude;
	public String longitude;

	/**
	 * 显示给用户看的地址
	 */
	public String address;
}
