/*
 * Pairs a token string with the member's MemberModel as one login result.
 */
package com.evlato.teachers.model;

/**
 * 登录用户信息，包括用户
 *
 */
public class LoginModel extends BaseModel {
	public String token;
	public MemberModel user;
}
