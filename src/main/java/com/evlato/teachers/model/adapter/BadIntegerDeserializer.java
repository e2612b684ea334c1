/*
 * Gson deserializer that reads a JSON value as an Integer. An empty string, the text null, or any
 * value whose integer parsing throws NumberFormatException becomes 0.
 */
package com.evlato.teachers.model.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 自定义Integer数据类型映射
 *
 */

public class BadIntegerDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        Integer rst;
        try {
            // A quoted "2.5" fails Integer.parseInt inside getAsInt and so becomes 0, while an
            // unquoted 2.5 is truncated to 2.
            rst = ("".equals(element.getAsString()) || ("null").equals(element.getAsString())?0:element.getAsInt());
        } catch (NumberFormatException e) {
            rst = 0;
        }
        return rst;
    }
}
