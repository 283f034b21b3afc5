// Stand-in for DSBridge (com.github.wendux:DSBridge-Android, not served): a WebView that lets the
// page call the methods of the native objects registered with addJavascriptObject, and lets native
// code call the page's handlers (callHandler). The page side talks to window._dsbridge.call(method,
// args) where method is "namespace.name" (or "name" for the "" namespace) and args is JSON
// {"data": value, "_dscbstub": callback-name}; a native method taking (Object) or
// (Object, CompletionHandler) and marked @JavascriptInterface is called with the value (a
// JSONObject for an object). A handler of the page is called through
// window._handleMessageFromNative({"method", "callbackId", "data"}).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";

    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callbackId;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Lets the page call object's @JavascriptInterface methods as namespace.method. */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javascriptObjects.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Calls the page's handler method with args. */
    public void callHandler(String method, Object[] args) {
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", ++callbackId);
            message.put("data", new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args)).toString());
        } catch (JSONException e) {
            Log.e(TAG, "cannot send " + method, e);
            return;
        }
        evaluate("window._handleMessageFromNative(" + message + ")");
    }

    private void evaluate(String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** The value as a JavaScript literal. */
    private static String toJs(Object value) {
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null || wrapped == JSONObject.NULL) {
            return "null";
        }
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : wrapped.toString();
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argumentJson) {
            JSONObject answer = new JSONObject();
            try {
                answer.put("code", -1);
                int dot = methodName.lastIndexOf('.');
                Object target = javascriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                JSONObject arguments = argumentJson == null || argumentJson.isEmpty() ? new JSONObject() : new JSONObject(argumentJson);
                Object data = arguments.opt("data");
                String callbackName = arguments.optString("_dscbstub", null);
                Method method = target == null ? null : find(target, name);
                if (method == null) {
                    Log.w(TAG, "no native method " + methodName);
                    return answer.toString();
                }
                Object result;
                if (method.getParameterTypes().length == 2) {
                    result = method.invoke(target, data, (CompletionHandler<Object>) value -> answer(callbackName, value));
                } else {
                    result = method.invoke(target, data);
                }
                answer.put("code", 0);
                answer.put("data", result == null ? "" : JSONObject.wrap(result));
            } catch (ReflectiveOperationException | JSONException e) {
                Log.e(TAG, "call of " + methodName + " failed", e);
            }
            return answer.toString();
        }

        private Method find(Object target, String name) {
            for (Method method : target.getClass().getMethods()) {
                int count = method.getParameterTypes().length;
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                        && (count == 1 || (count == 2 && method.getParameterTypes()[1] == CompletionHandler.class))) {
                    // The app's API objects may be private inner classes.
                    method.setAccessible(true);
                    return method;
                }
            }
            return null;
        }

        private void answer(String callbackName, Object value) {
            if (callbackName != null) {
                evaluate("try{window." + callbackName + "(" + toJs(value) + ");delete window." + callbackName + "}catch(e){}");
            }
        }
    }
}
