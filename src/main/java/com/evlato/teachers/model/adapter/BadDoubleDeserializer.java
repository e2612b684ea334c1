/*
 * Gson deserializer that reads a JSON value as a Double. An empty string, the text null, or any
 * value whose number parsing throws NumberFormatException becomes 0.0.
 */
package com.evlato.teachers.model.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * 自定义double数据类型映射
 *
 */
public class BadDoubleDeserializer implements JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        Double rst;
        try {
            // Example: "" gives 0.0, "3.5" gives 3.5, and "abc" throws inside getAsDouble and is
            // caught below.
            rst = ("".equals(element.getAsString()) || ("null").equals(element.getAsString())?0:element.getAsDouble());
        } catch (NumberFormatException e) {
            rst = 0.0;
        }
        return rst;
    }
}
