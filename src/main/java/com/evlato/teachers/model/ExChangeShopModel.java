/*
 * Holds one current location and a list of nearby places, each a LocationInfo whose name, id and
 * distance are all strings, so distances need parsing before any numeric comparison.
 */
package com.evlato.teachers.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ExChangeShopModel extends BaseModel
{
    /**
     * location : {"name":"北京昌平区清河万式百货","id":"13678026str9109","distance":"3"}
     * nearby : [{"name":"石家庄市矿冶路菜市场","id":"12360462str978","distance":"6"},{"name":"华润万家凯德MALL石景山万达店","id":"315750640str5456","distance":"6"},{"name":"清河北办事处路口","id":"4750030str134","distance":"7"},{"name":"小润家超市","id":"8058590str45","distance":"8"}]
     */

    public LocationInfo location;
    public ArrayList<LocationInfo> nearby;

    /**
     * LocationInfo is a non-static inner class, so each instance is tied to an enclosing
     * ExChangeShopModel; it is Serializable itself so location and nearby serialize with the
     * model.
     */
    public class LocationInfo implements Serializable
    {
        /**
         * name : 北京昌平区清河万式百货
         * id : 13678026str9109
         * distance : 3
         */

        public String name;
        public String id;
        public String distance;
    }
}
