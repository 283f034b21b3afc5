package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.example.lib_player.PlayerTaskKt;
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
public class ServiceProvider__TheRouter__1892302005 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * player_init shares the AgreePrivacyCache dependency with push_init and
     * application_init_task.
     */
    public final static String FLOW_TASK_JSON = "{\"player_init\":\"AgreePrivacyCache\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "player_init", "AgreePrivacyCache", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.example.lib_player.PlayerTaskKt.initPlayer(context);";
            }
            @Override
            public void run() {
                // Uses the context captured when addFlowTask ran. Keep this call and the string
                // returned above identical.
                PlayerTaskKt.initPlayer(context);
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
        // Returns null for every interface, since this class supplies no service objects.
        return null;
    }
}
