/*
 * Adapts Cling's RegistryListener so that subclasses receive a filtered list of media renderers.
 * Each local or remote add or remove event rebuilds the full list from the registry's current
 * devices and passes it to the abstract onDevicesChanged. Only entries whose findDevices for the
 * MediaRenderer type is non-null are kept, and each is named by its friendly name or display
 * string. A per-device hook then follows. Discovery start, discovery failure, update and shutdown
 * events do nothing.
 */
package com.example.lib_player.videopost.cling.listener;

import com.example.lib_player.videopost.cling.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public abstract class DLNARegistryListener implements RegistryListener {
    /**
     * Renderer type that toDeviceInfos filters against; a device passes when findDevices for this
     * type is non-null.
     */
    public final DeviceType deviceType = new UDADeviceType("MediaRenderer");

    @Override
    public void afterShutdown() {
    }

    @Override
    public void beforeShutdown(Registry t) {
    }

    @Override
    public void remoteDeviceDiscoveryFailed(Registry t, RemoteDevice d, Exception e) {
    }

    @Override
    public void remoteDeviceDiscoveryStarted(Registry t, RemoteDevice r) {
    }

    /**
     * Updates do not rebuild the list; only add and remove events call onDevicesChanged.
     */
    @Override
    public void remoteDeviceUpdated(Registry t, RemoteDevice r) {
    }

    @Override
    public void localDeviceAdded(Registry t, LocalDevice d) {
        // The list is built from every device in the registry, not just the added one, so
        // subscribers receive the complete current set before the per-device hook runs.
        onDevicesChanged(toDeviceInfos(t.getDevices()));
        onDeviceAdded(t, d);
    }

    @Override
    public void localDeviceRemoved(Registry t, LocalDevice l) {
        onDevicesChanged(toDeviceInfos(t.getDevices()));
        // Removal events hand the removed device to onDeviceSelected; there is no separate removal
        // hook.
        onDeviceSelected(t, l);
    }

    @Override
    public void remoteDeviceRemoved(Registry t, RemoteDevice r) {
        onDevicesChanged(toDeviceInfos(t.getDevices()));
        onDeviceSelected(t, r);
    }

    @Override
    public void remoteDeviceAdded(Registry t, RemoteDevice r) {
        onDevicesChanged(toDeviceInfos(t.getDevices()));
        onDeviceAdded(t, r);
    }

    /**
     * Device change event callback
     *
     * @param device Device
     */
    public void onDeviceAdded(Registry registry, Device device) {
    }

    /**
     * Device change event callback
     */
    public void onDeviceSelected(Registry registry, Device device) {
    }



    /**
     * Device change event callback
     *
     * @param deviceList List of compatible devices
     */
    public abstract void onDevicesChanged(List<DeviceInfo> deviceList);

    /**
     * Returns a new list on every call. Devices for which findDevices(deviceType) is null are skipped, and
     * an empty collection gives an empty list.
     */
    public final List<DeviceInfo> toDeviceInfos(Collection<Device> devices) {
        List<DeviceInfo> devList = new ArrayList<>();
        for (Device device : devices) {
            if (device.findDevices(deviceType) == null) {
                continue;
            }
            devList.add(new DeviceInfo(device, getDeviceName(device)));
        }
        return devList;
    }

    public final String getDeviceName(Device device) {
        // Falls back to getDisplayString() when getDetails() or getDetails().getFriendlyName() is null.
        return device.getDetails() != null && device.getDetails().getFriendlyName() != null ? device.getDetails().getFriendlyName() : device.getDisplayString();
    }

    /**
     * Runs the same filtering and naming on a caller-supplied collection and publishes the result
     * through onDevicesChanged without waiting for a registry event.
     */
    public void notifyDevices(Collection<Device> devices) {
        onDevicesChanged(toDeviceInfos(devices));

    }
}
