package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.lib_flutter.LibFlutterInitTaskKt;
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
public class ServiceProvider__TheRouter__1530654548 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * lib_flutter_init depends on TheRouter_Before_Initialization. By contrast, lib_base_init and
     * lib_local_store_init name TheRouter_Initialization.
     */
    public final static String FLOW_TASK_JSON = "{\"lib_flutter_init\":\"TheRouter_Before_Initialization\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "lib_flutter_init", "TheRouter_Before_Initialization", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.lib_flutter.LibFlutterInitTaskKt.initFlutter(context);";
            }
            @Override
            public void run() {
                LibFlutterInitTaskKt.initFlutter(context);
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
        // Returns null for every interface, since this class only registers lib_flutter_init.
        return null;
    }
}
