// Stand-in for Tencent CLS (com.tencentcloudapi.cls:tencentcloud-cls-sdk-android, not served): a log
// line: its time in seconds and its contents.
package com.tencentcloudapi.cls.android.producer.common;

import java.util.ArrayList;
import java.util.List;

public class LogItem {
    private final int time;
    private final List<LogContent> contents = new ArrayList<>();

    public LogItem(int time) {
        this.time = time;
    }

    /** Adds a content. */
    public void PushBack(LogContent content) {
        contents.add(content);
    }

    public int getTime() {
        return time;
    }

    public List<LogContent> getContents() {
        return contents;
    }
}
