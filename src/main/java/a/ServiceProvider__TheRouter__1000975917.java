package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.module_match.GiftInitTaskKt;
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
public class ServiceProvider__TheRouter__1000975917 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Keys are task names and values are their dependencies, matching the Task built in
     * addFlowTask. Here gift_init depends on HttpXInitComplete.
     */
    public final static String FLOW_TASK_JSON = "{\"gift_init\":\"HttpXInitComplete\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "gift_init", "HttpXInitComplete", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.module_match.GiftInitTaskKt.initGiftTask(context);";
            }
            @Override
            public void run() {
                // Uses the context passed to addFlowTask, captured by this anonymous class. Keep
                // this call and the string returned above identical.
                GiftInitTaskKt.initGiftTask(context);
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
        // Returns null whatever the interface or parameters, since this class supplies no service
        // objects.
        return null;
    }
}
