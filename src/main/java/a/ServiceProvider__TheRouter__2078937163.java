package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_webview.WebviewInitTaskKt;
import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

/**
 * 拦截器组
 * <p>
 * <b>请注意：这个类由 APT 自动创建，请不要对此类进行任何扩展或者改动</b>
 * <p>
 */

@Keep
public class ServiceProvider__TheRouter__2078937163 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * web_init depends on HttpXInitComplete, the same dependency gift_init names in its own
     * provider.
     */
    public final static String FLOW_TASK_JSON = "{\"web_init\":\"HttpXInitComplete\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "web_init", "HttpXInitComplete", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.com_webview.WebviewInitTaskKt.webViewInitTask(context);";
            }
            @Override
            public void run() {
                // Uses the context captured by the anonymous class. The string returned above must
                // spell out this same call.
                WebviewInitTaskKt.webViewInitTask(context);
            }
        }));
    }

    @Override
    public void initFlowTask(Context context, Digraph digraph) {
        addFlowTask(context, digraph);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T interception(Class<T> serviceInterface, Object... parameters) {
        // Returns null for every interface, since this class only registers web_init.
        return null;
    }
}
