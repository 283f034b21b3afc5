package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.jalrevik.lib_multilanguage.core.GlobalConfigurationKt;
import com.jalrevik.lib_multilanguage.provider.ILangProvider;
import com.jalrevik.lib_multilanguage.provider.MLangProvider;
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
public class ServiceProvider__TheRouter__1102487031 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * lib_multi_language_init depends on NetworkInitComplete. This JSON and the Task arguments
     * below must name the same pair.
     */
    public final static String FLOW_TASK_JSON = "{\"lib_multi_language_init\":\"NetworkInitComplete\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "lib_multi_language_init", "NetworkInitComplete", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.jalrevik.lib_multilanguage.core.GlobalConfigurationKt.initMultiLanguageConfig(context);";
            }
            @Override
            public void run() {
                GlobalConfigurationKt.initMultiLanguageConfig(context);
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
        // Matches only the exact ILangProvider class, not its subtypes, and only when no
        // parameters are passed. Any parameter leads to null.
        if (ILangProvider.class.equals(serviceInterface) && parameters.length == 0) {
            // Builds a new MLangProvider on every matching lookup, and nothing is cached here.
            return (T) new MLangProvider();
        }

        return null;
    }
}
