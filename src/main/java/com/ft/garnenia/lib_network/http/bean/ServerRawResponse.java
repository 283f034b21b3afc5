package com.ft.garnenia.lib_network.http.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

/**
 * The server envelope: code (0 is success), msg, time and the data element left unparsed.
 */
@Keep
public class ServerRawResponse {
    private int code;
    private String msg;
    private long time;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTime() {
        return time;
    }

    public JsonElement getData() {
        return data;
    }
}
