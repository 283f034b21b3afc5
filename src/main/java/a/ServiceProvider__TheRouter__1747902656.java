package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.lib_localstore.LocalStoreLifecycleKtKt;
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
public class ServiceProvider__TheRouter__1747902656 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public final static String FLOW_TASK_JSON = "{\"lib_local_store_init\":\"TheRouter_Initialization\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        // This is the only Task in these providers built with true as its first argument.
        // lib_skin_init names this task as its dependency.
        digraph.addTask(new Task(true, "lib_local_store_init", "TheRouter_Initialization", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.lib_localstore.LocalStoreLifecycleKtKt.mmkvInit(context);";
            }
            @Override
            public void run() {
                LocalStoreLifecycleKtKt.mmkvInit(context);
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
        // Returns null for every interface, since this class only registers lib_local_store_init.
        return null;
    }
}
