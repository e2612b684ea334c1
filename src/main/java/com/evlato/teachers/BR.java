/*
 * Maps each binding variable name to a fixed integer ID, numbered consecutively from 0 (_all) to
 * 12; isSelect and isselect differ only by case and get separate IDs.
 */
package com.evlato.teachers;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dtype = 2;

  public static final int info = 3;

  public static final int isSelect = 4;

  public static final int isselect = 5;

  public static final int member = 6;

  public static final int message = 7;

  public static final int model = 8;

  public static final int onClickListener = 9;

  public static final int title = 10;

  public static final int type = 11;

  public static final int visibilityIndex = 12;
}
