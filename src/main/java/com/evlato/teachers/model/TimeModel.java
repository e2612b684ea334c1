/*
 * Declares no members of its own, so all its state and behavior come from BaseModel.
 */
package com.evlato.teachers.model;

public class TimeModel extends BaseModel {
}
