package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_skin.SkinAppKt;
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
public class ServiceProvider__TheRouter__1496768349 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * lib_skin_init depends on lib_local_store_init, a task registered by another provider in this
     * package. Renaming that task breaks this dependency.
     */
    public final static String FLOW_TASK_JSON = "{\"lib_skin_init\":\"lib_local_store_init\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "lib_skin_init", "lib_local_store_init", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.com_skin.SkinAppKt.skinInit(context);";
            }
            @Override
            public void run() {
                SkinAppKt.skinInit(context);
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
        // Returns null for every interface, since no services are offered here.
        return null;
    }
}
