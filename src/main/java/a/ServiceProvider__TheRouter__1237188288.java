package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_push.PushInitTaskKtKt;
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
public class ServiceProvider__TheRouter__1237188288 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * push_init depends on AgreePrivacyCache. player_init and application_init_task name the same
     * dependency in their own providers.
     */
    public final static String FLOW_TASK_JSON = "{\"push_init\":\"AgreePrivacyCache\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "push_init", "AgreePrivacyCache", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.com_push.PushInitTaskKtKt.initPush(context);";
            }
            @Override
            public void run() {
                PushInitTaskKtKt.initPush(context);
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
        // Returns null for every interface, since this class contributes only the push_init task.
        return null;
    }
}
