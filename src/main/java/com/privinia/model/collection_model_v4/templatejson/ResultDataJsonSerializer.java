/*
 * Gson JsonSerializer for Backgrounds whose serialize method ignores its arguments and returns
 * null for any input.
 */
package com.privinia.model.collection_model_v4.templatejson;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ResultDataJsonSerializer implements JsonSerializer<Backgrounds> {

    @Override
    public JsonElement serialize(Backgrounds src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
