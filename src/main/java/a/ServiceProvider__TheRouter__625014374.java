package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.lib_network.NetWorkLifecycleKt;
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
public class ServiceProvider__TheRouter__625014374 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    public final static String FLOW_TASK_JSON = "{\"lib_network_init\":\"AgreePrivacyCache\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "lib_network_init", "AgreePrivacyCache", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.lib_network.NetWorkLifecycleKt.networkInit(context);";
            }
            @Override
            public void run() {
                NetWorkLifecycleKt.networkInit(context);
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
        return null;
    }
}
