// Stand-in for Cling's Registry (org.fourthline.cling:cling-core, not served): the devices known on
// the network and the listeners told of each change. The network is a host: the
// registry holds only the devices a test adds.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps devices and listeners in copy-on-write lists and calls each listener synchronously on the
 * caller's thread, unlike Cling, whose registry hands listener callbacks to its executor.
 */
public class Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Device> devices = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public Collection<RegistryListener> getListeners() {
        return listeners;
    }

    public Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(RemoteDevice device) {
        if (devices.contains(device)) {
            for (RegistryListener listener : listeners) {
                listener.remoteDeviceUpdated(this, device);
            }
            return;
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceDiscoveryStarted(this, device);
        }
        devices.add(device);
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public void addDevice(LocalDevice device) {
        if (devices.contains(device)) {
            return;
        }
        devices.add(device);
        for (RegistryListener listener : listeners) {
            listener.localDeviceAdded(this, device);
        }
    }

    public boolean removeDevice(RemoteDevice device) {
        if (!devices.remove(device)) {
            return false;
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceRemoved(this, device);
        }
        return true;
    }

    public boolean removeDevice(LocalDevice device) {
        if (!devices.remove(device)) {
            return false;
        }
        for (RegistryListener listener : listeners) {
            listener.localDeviceRemoved(this, device);
        }
        return true;
    }

    public void shutdown() {
        for (RegistryListener listener : listeners) {
            listener.beforeShutdown(this);
        }
        devices.clear();
        for (RegistryListener listener : listeners) {
            listener.afterShutdown();
        }
        listeners.clear();
    }
}
