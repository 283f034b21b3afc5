// Stand-in for Bytedance RangersAppLog (com.bytedance.applog, not served): an analytics host that
// hands its own log lines to the app.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
