/*
 * Empty subclass of BaseModel; it adds no fields or methods.
 */
package com.evlato.teachers.model;

public class CashModel extends BaseModel {
	}
