package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_constant.IChatMessageHelp;
import com.ft.garnenia.module_chat.ChatMessageHelp;
import com.ft.garnenia.module_chat.ChatModuleInitTaskKt;
import com.ft.garnenia.module_chat.IMPushInitTaskKtKt;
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
public class ServiceProvider__TheRouter__1176131730 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Holds two task entries: chat_init_task depends on onImIdFetchComplete, and
     * chat_push_init_task depends on onImInitComplete. Neither entry names the other.
     */
    public final static String FLOW_TASK_JSON = "{\"chat_init_task\":\"onImIdFetchComplete\",\"chat_push_init_task\":\"onImInitComplete\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "chat_init_task", "onImIdFetchComplete", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.module_chat.ChatModuleInitTaskKt.initImSdk(context);";
            }
            @Override
            public void run() {
                ChatModuleInitTaskKt.initImSdk(context);
            }
        }));
        digraph.addTask(new Task(false, "chat_push_init_task", "onImInitComplete", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.module_chat.IMPushInitTaskKtKt.initChatPush(context);";
            }
            @Override
            public void run() {
                // Keep this call and the string returned above identical, as with the task
                // registered before it.
                IMPushInitTaskKtKt.initChatPush(context);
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
        // Needs the exact IChatMessageHelp class and zero parameters. Anything else falls through
        // to null.
        if (IChatMessageHelp.class.equals(serviceInterface) && parameters.length == 0) {
            // Each matching call builds a fresh ChatMessageHelp, so separate lookups get separate
            // instances.
            return (T) new ChatMessageHelp();
        }

        return null;
    }
}
