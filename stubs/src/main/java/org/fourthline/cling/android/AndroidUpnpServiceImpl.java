// Stand-in for Cling's AndroidUpnpServiceImpl (org.fourthline.cling:cling-android, not served): the
// Android service an app binds to reach UPnP; its binder is the AndroidUpnpService. The network is a
// host: the process-wide registry holds only the devices a test adds (getRegistry().addDevice).
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {
    private static final Registry REGISTRY = new Registry();
    private static final ControlPoint CONTROL_POINT = new ControlPoint(REGISTRY);

    private final Binder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static class LocalBinder extends Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return REGISTRY;
        }

        @Override
        public ControlPoint getControlPoint() {
            return CONTROL_POINT;
        }
    }
}
