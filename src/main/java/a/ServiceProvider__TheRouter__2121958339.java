package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_router.inf.ITrackService;
import com.ft.garnenia.lib_track.TrackServiceKt;
import com.ft.garnenia.lib_track.TrackTaskKt;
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
public class ServiceProvider__TheRouter__2121958339 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * lib_track_init depends on application_init_task from another provider.
     * lib_track_record_app_install depends on taskTrackAppInstall.
     */
    public final static String FLOW_TASK_JSON = "{\"lib_track_init\":\"application_init_task\",\"lib_track_record_app_install\":\"taskTrackAppInstall\"}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
        digraph.addTask(new Task(false, "lib_track_init", "application_init_task", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.lib_track.TrackTaskKt.initTrackTask(context);";
            }
            @Override
            public void run() {
                TrackTaskKt.initTrackTask(context);
            }
        }));
        digraph.addTask(new Task(false, "lib_track_record_app_install", "taskTrackAppInstall", new FlowTaskRunnable() {
            @Override
            public String log() {
                return "com.ft.garnenia.lib_track.TrackTaskKt.recordAppInstallTask(context);";
            }
            @Override
            public void run() {
                TrackTaskKt.recordAppInstallTask(context);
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
        // Needs the exact ITrackService class and zero parameters. The object comes from
        // getTrackService rather than a constructor, so whether it is shared depends on that
        // function.
        if (ITrackService.class.equals(serviceInterface) && parameters.length == 0) {
            return (T) TrackServiceKt.createTrackService();
        }

        return null;
    }
}
