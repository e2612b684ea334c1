/*
 * Adds the SQLite file name and database version to the DroidParts contract.
 */
package com.evlato.teachers.db;

public interface DB extends org.droidparts.contract.DB {
    String FILE = "teachers_app.sqlite";
    int VERSION = 2;
}
