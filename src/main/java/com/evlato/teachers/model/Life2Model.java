/*
 * Plain data holder extending BaseModel with public fields and no methods, so callers read and
 * write values directly.
 */
package com.evlato.teachers.model;

public class Life2Model extends BaseModel{

    public String pickup;
    public String code;
    public String atime;
    public String branch;
    public int stater;
    public String express;
}
