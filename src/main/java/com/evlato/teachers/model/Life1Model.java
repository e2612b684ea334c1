package com.evlato.teachers.model;

import java.util.ArrayList;

/**
 * All three lists share Life1Bean. Its ids are Strings, so a JSON number 1 reads as "1".
 */
public class Life1Model extends BaseModel {

    /**
     * id : 1
     * name : 健身
     */

    public ArrayList<Life1Bean> packb;
    /**
     * id : 1
     * name : 上班族
     */

    public ArrayList<Life1Bean> typeage;
    /**
     * id : 1
     * name : 中通
     */

    public ArrayList<Life1Bean> express;

    public class Life1Bean {
        public String id;
        public String name;
    }
}
