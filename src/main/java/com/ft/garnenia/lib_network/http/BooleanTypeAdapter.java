/*
 * Reads JSON booleans leniently for Gson: a true/false literal is taken as is, a number is true
 * unless it is zero, a string goes through parseBoolean, and a JSON null stays null. Writing
 * always emits a boolean literal or null, so a value that arrived as a number or string goes back
 * out as true or false.
 */
package com.ft.garnenia.lib_network.http;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    // Any non-empty string other than "0" or "false" counts as true.
    public static boolean parseBoolean(String s) {
        boolean r = false;
        if (!TextUtils.isEmpty(s)) {
            // Only the exact text "0" is false among digit strings, so " 0" or "00" give true,
            // while "FALSE" gives false because that test ignores case.
            if(s.equalsIgnoreCase("true")){
                r = true;
            }else if(!s.equals("0") && !s.equalsIgnoreCase("false")){
                r = true;
            }
        }
        return r;
    }

    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {
        JsonToken jsonToken = jsonReader.peek();
        switch (jsonToken) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case BOOLEAN:
                return Boolean.valueOf(jsonReader.nextBoolean());
            case NUMBER:
                // nextInt throws NumberFormatException for a value such as 1.5 or one beyond int
                // range; 2 gives true and 0 gives false.
                if (jsonReader.nextInt() != 0) {
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            case STRING:
                return Boolean.valueOf(parseBoolean(jsonReader.nextString()));
            default:
                // Objects and arrays land here and abort parsing.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + jsonToken);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Boolean bool) throws IOException {
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(bool.booleanValue());
        }
    }
}
