package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_constant.IThirdSdkAuthHelper;
import com.ft.garnenia.com_router.inf.IShellConfigService;
import com.ft.garnenia.lib_util.AppMarkService;
import com.ft.garnenia.module_home.main.IHomeTabService;
import com.norverio.AppMarkServiceImpl;
import com.norverio.ApplicationTaskKt;
import com.norverio.FloatWindowTaskKt;
import com.norverio.config.ThirdSdkAuthHelper;
import com.norverio.service.KBHomeTabService;
import com.norverio.service.KBShellConfigService;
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
public class ServiceProvider__TheRouter__47113968 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * application_init_task is itself the dependency of share_init and lib_track_init in other
     * providers, so renaming it breaks both.
     */
    public final static String FLOW_TASK_JSON = "{\"application_init_task\":\"AgreePrivacyCache\",\"float_window_task\":\"TheRouter_Initialization\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        // Depends on AgreePrivacyCache, as push_init and player_init also do.
        digraph.addTask(new Task(false, "application_init_task", "AgreePrivacyCache", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.norverio.ApplicationTaskKt.applicationInitTask(context);";
            }
            @Override
            public void run() {
                ApplicationTaskKt.applicationInitTask(context);
            }
        }));
        digraph.addTask(new Task(false, "float_window_task", "TheRouter_Initialization", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.norverio.FloatWindowTaskKt.FloatWindowTask(context);";
            }
            @Override
            public void run() {
                FloatWindowTaskKt.FloatWindowTask(context);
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
        // The checks run in order and stop at the first exact class match. Every branch requires
        // zero parameters, and each match builds a new instance.
        if (AppMarkService.class.equals(serviceInterface) && parameters.length == 0) {
            return (T) new AppMarkServiceImpl();
        }
        else if (IThirdSdkAuthHelper.class.equals(serviceInterface) && parameters.length == 0) {
            return (T) new ThirdSdkAuthHelper();
        }
        else if (IHomeTabService.class.equals(serviceInterface) && parameters.length == 0) {
            return (T) new KBHomeTabService();
        }
        else if (IShellConfigService.class.equals(serviceInterface) && parameters.length == 0) {
            return (T) new KBShellConfigService();
        }

        // This return is reached for any unlisted interface, or whenever parameters are passed.
        return null;
    }
}
