/*
 * Carries the server envelope's fields along with the message when a response reports a non-zero
 * code.
 */
package com.ft.garnenia.lib_network.http;

import java.io.IOException;

public class CustomServerException extends IOException {
    /**
     * These defaults stay until a setter runs; the converter leaves data as an empty string when
     * the envelope has no data.
     */
    public int code = 0;
    public String msg = "success";
    public long time = 0;
    public String data = "";

    public CustomServerException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public String getMsg() {
        return msg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
