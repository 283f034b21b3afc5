package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_share.ShareInitTaskKt;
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
public class ServiceProvider__TheRouter__314278565 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * share_init depends on application_init_task, so renaming that task in its own provider
     * breaks this dependency.
     */
    public final static String FLOW_TASK_JSON = "{\"share_init\":\"application_init_task\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "share_init", "application_init_task", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.com_share.ShareInitTaskKt.initShareSdk(context);";
            }
            @Override
            public void run() {
                ShareInitTaskKt.initShareSdk(context);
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
        // Returns null for every interface, since this class only registers share_init.
        return null;
    }
}
