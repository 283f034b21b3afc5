/*
 * Reads JSON integers leniently for Gson: booleans map to 1 or 0, strings go through parseInteger,
 * numbers are read as int, and a JSON null stays null; writing emits a plain number or null.
 */
package com.ft.garnenia.lib_network.http;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    // Empty or unparsable strings map to -10086.
    public static Integer parseInteger(String s){
        Integer r = -10086;
        try{
            if(!TextUtils.isEmpty(s)){
                r = Integer.parseInt(s);
            }
        }catch (Exception e){
            // Any parse failure is printed and swallowed, so "12" gives 12 while "abc", " 12" or
            // "1.5" give the fallback.
            e.printStackTrace();
        }
        return r;
    }

    @Override
    public Integer read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        switch (jsonToken) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case BOOLEAN:
                return jsonReader.nextBoolean() ? 1 : 0;
            case STRING:
                return parseInteger(jsonReader.nextString());
            case NUMBER:
                // A whole-valued number like 3.0 reads as 3, but 3.5 or a value beyond int range
                // throws NumberFormatException.
                return jsonReader.nextInt();
            default:
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + jsonToken);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Integer bool) throws IOException {
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(bool);
        }
    }
}
