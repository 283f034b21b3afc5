// Stand-in for Tencent CLS (com.tencentcloudapi.cls:tencentcloud-cls-sdk-android, not served): a log
// host. There is no log service here: the logs put are written to the device log (tag "CLS"), one
// line per log, on a worker thread, and the callback is told the result.
package com.tencentcloudapi.cls.android.producer;

import android.util.Log;

import com.tencentcloudapi.cls.android.producer.common.LogContent;
import com.tencentcloudapi.cls.android.producer.common.LogItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class AsyncProducerClient {
    private final AsyncProducerConfig config;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public AsyncProducerClient(AsyncProducerConfig config) {
        this.config = config;
    }

    /** Puts logs into topicId; after close() the callback is told the client is closed. */
    public void putLogs(String topicId, List<LogItem> logItems, Callback callback) {
        List<LogItem> items = new ArrayList<>(logItems);
        try {
            worker.execute(() -> {
                for (LogItem item : items) {
                    StringBuilder line = new StringBuilder(topicId).append(" @").append(item.getTime());
                    for (LogContent content : item.getContents()) {
                        line.append(' ').append(content.getKey()).append('=').append(content.getValue());
                    }
                    Log.i("CLS", config.getEndpoint() + " " + line);
                }
                if (callback != null) {
                    callback.onCompletion(new Result(true, null, items.size()));
                }
            });
        } catch (RejectedExecutionException e) {
            if (callback != null) {
                callback.onCompletion(new Result(false, "producer closed", items.size()));
            }
        }
    }

    /** Closes the client; logs already put are still written. */
    public void close() {
        worker.shutdown();
    }
}
