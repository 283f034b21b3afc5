// Stand-in for DSBridge (com.github.wendux:DSBridge-Android, not served): the answer to a page's
// asynchronous call of a native method; the callers use the shrunk name i(..) for "complete".
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void i(T retValue);
}
