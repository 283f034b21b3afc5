/*
 * Static forms of service calls that take the receiver as _this; both ignore their arguments,
 * return null and never invoke the callback.
 */
package evmelix;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public final class ServiceDispatch {

    public static Object callService(ITUIService _this, String serviceName, Map param) {
    	return null;
    }

    public static Object callServiceWithCallback(ITUIService _this, String serviceName, Map param, TUIServiceCallback callback) {
    	return null;
    }
}
