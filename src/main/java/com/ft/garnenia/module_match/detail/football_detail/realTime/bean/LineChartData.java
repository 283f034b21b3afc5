/*
 * Gson-mapped holder for one int read from the JSON key "time"; it has no accessors, and a missing
 * key leaves 0.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean;

import com.google.gson.annotations.SerializedName;

public class LineChartData {

    @SerializedName("time")
    private int time;
}
