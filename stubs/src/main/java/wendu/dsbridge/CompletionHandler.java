// Stand-in for DSBridge (com.github.wendux:DSBridge-Android, not served): the answer to a page's
// asynchronous call of a native method.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
