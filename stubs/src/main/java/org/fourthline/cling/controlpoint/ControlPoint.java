// Stand-in for Cling's ControlPoint (org.fourthline.cling:cling-core, not served): a search for
// devices answers through the registry's listeners with each device the registry knows (none unless
// a test added one). An action sent to a device is answered by the device (a host): it succeeds while
// the device is in the registry and fails once it is gone.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public class ControlPoint {
    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public Registry getRegistry() {
        return registry;
    }

    public void search() {
        for (Device device : registry.getDevices()) {
            for (RegistryListener listener : registry.getListeners()) {
                if (device instanceof RemoteDevice) {
                    listener.remoteDeviceAdded(registry, (RemoteDevice) device);
                } else if (device instanceof LocalDevice) {
                    listener.localDeviceAdded(registry, (LocalDevice) device);
                }
            }
        }
    }

    /** A search that waits up to mxSeconds for answers; the known devices answer at once. */
    public void search(int mxSeconds) {
        search();
    }

    /** Sends the callback's action to its device; the answer comes through the callback. */
    public void execute(ActionCallback callback) {
        ActionInvocation invocation = callback.getActionInvocation();
        Object target = invocation.getService();
        if (target instanceof Device && registry.getDevices().contains(target)) {
            callback.success(invocation);
        } else {
            callback.failure(invocation, new UpnpResponse(404), "The device is not on the network");
        }
    }
}
