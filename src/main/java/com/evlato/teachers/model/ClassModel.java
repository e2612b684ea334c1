/*
 * Adds nothing to BaseModel; instances carry only its inherited state.
 */
package com.evlato.teachers.model;

public class ClassModel extends BaseModel {
}
