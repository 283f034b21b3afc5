package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_router.LoginCheckInterceptorKt;
import com.ft.garnenia.com_router.RouterInitTaskKtKt;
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
public class ServiceProvider__TheRouter__1237502767 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Forms a chain in one file: com_router_init depends on TheRouter_Initialization, and
     * com_router_login_checked depends on com_router_init. Renaming com_router_init breaks that
     * link.
     */
    public final static String FLOW_TASK_JSON = "{\"com_router_login_checked\":\"com_router_init\",\"com_router_init\":\"TheRouter_Initialization\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "com_router_login_checked", "com_router_init", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.com_router.LoginCheckInterceptorKt.registerLoginCheck(context);";
            }
            @Override
            public void run() {
                LoginCheckInterceptorKt.registerLoginCheck(context);
            }
        }));
        digraph.addTask(new Task(false, "com_router_init", "TheRouter_Initialization", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.com_router.RouterInitTaskKtKt.initRouter(context);";
            }
            @Override
            public void run() {
                RouterInitTaskKtKt.initRouter(context);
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
        // Returns null for every interface, since this class only registers tasks.
        return null;
    }
}
