package com.ft.garnenia.lib_network.http.bean;

import androidx.annotation.Keep;

/**
 * The server envelope as a result type: code, msg and time, with data kept as JSON text.
 */
@Keep
public class ServerMessage {
    private int code;
    private String msg;
    private long time;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
