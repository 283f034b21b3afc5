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
     * Used by toDeviceInfos to drop every device that does not match this type.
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

    /**
     * The registry callbacks left empty here do not refresh the list.
     */
    @Override
    public void a(Registry t, RemoteDevice r) {
    }

    @Override
    public void b(Registry t, RemoteDevice r) {
    }

    /**
     * In all four callbacks below, the full list is rebuilt and reported before the single-device
     * callback, so subclasses already hold the new list when that callback runs.
     */
    @Override
    public void d(Registry t, LocalDevice d) {
        onDevicesChanged(toDeviceInfos(t.c()));
        onDeviceAdded(t, d);
    }

    @Override
    public void e(Registry t, LocalDevice l) {
        onDevicesChanged(toDeviceInfos(t.c()));
        onDeviceSelected(t, l);
    }

    @Override
    public void f(Registry t, RemoteDevice r) {
        onDevicesChanged(toDeviceInfos(t.c()));
        onDeviceSelected(t, r);
    }

    @Override
    public void h(Registry t, RemoteDevice r) {
        onDevicesChanged(toDeviceInfos(t.c()));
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
     * Returns a new list on every call. Devices for which f(deviceType) is null are skipped, and
     * an empty collection gives an empty list.
     */
    public final List<DeviceInfo> toDeviceInfos(Collection<Device> devices) {
        List<DeviceInfo> devList = new ArrayList<>();
        for (Device device : devices) {
            if (device.f(deviceType) == null) {
                continue;
            }
            devList.add(new DeviceInfo(device, getDeviceName(device)));
        }
        return devList;
    }

    public final String getDeviceName(Device device) {
        // Falls back to s() when q() or q().d() is null.
        return device.q() != null && device.q().d() != null ? device.q().d() : device.s();
    }

    /**
     * Applies the same filtering as the registry callbacks to any collection the caller passes in.
     */
    public void notifyDevices(Collection<Device> devices) {
        onDevicesChanged(toDeviceInfos(devices));

    }
}
