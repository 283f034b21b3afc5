package a;

import android.content.Context;

import androidx.annotation.Keep;

import com.ft.garnenia.com_constant.IPlayerCommentService;
import com.ft.garnenia.module_home.players.PlayerCommentService;
import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;

/**
 * 拦截器组
 * <p>
 * <b>请注意：这个类由 APT 自动创建，请不要对此类进行任何扩展或者改动</b>
 * <p>
 */

@Keep
public class ServiceProvider__TheRouter__303042663 implements Interceptor {

    public final static String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * This object is empty because addFlowTask registers nothing. The provider only supplies
     * IPlayerCommentService.
     */
    public final static String FLOW_TASK_JSON = "{}";

    public final static String THEROUTER_APT_VERSION = "1.1.4";

    public static void addFlowTask(Context context, Digraph digraph) {
    }

    @Override
    public void initFlowTask(Context context, Digraph digraph) {
        addFlowTask(context, digraph);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T interception(Class<T> serviceInterface, Object... parameters) {
        if (IPlayerCommentService.class.equals(serviceInterface) && parameters.length == 0) {
            // Builds a new PlayerCommentService on each zero-argument lookup. Other interfaces get
            // null.
            return (T) new PlayerCommentService();
        }

        return null;
    }
}
