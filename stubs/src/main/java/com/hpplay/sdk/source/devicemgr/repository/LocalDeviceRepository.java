// Stand-in for the Lebo (HPplay) cast SDK's LocalDeviceRepository (vendor AAR, not served): the user's
// receivers kept on this device, for as long as the process lives.
package com.hpplay.sdk.source.devicemgr.repository;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalDeviceRepository {
    private static final int SUCCESS = 1;

    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private DeviceRepositoryListener listener;

    public LocalDeviceRepository(Context context) {
    }

    public void setListener(DeviceRepositoryListener listener) {
        this.listener = listener;
    }

    /** Nothing is kept across processes, so there is nothing to load. */
    public void init() {
    }

    public void readDevices() {
        if (listener != null) {
            listener.onSync(SUCCESS, new ArrayList<>(devices));
        }
    }

    public void addDevices(LelinkServiceInfo... infos) {
        List<LelinkServiceInfo> added = new ArrayList<>();
        for (LelinkServiceInfo info : infos) {
            if (!devices.contains(info)) {
                devices.add(info);
                added.add(info);
            }
        }
        if (listener != null) {
            listener.onAdd(SUCCESS, added.toArray(new LelinkServiceInfo[0]));
        }
    }

    /** Hands the receivers kept here to be added to the cloud. */
    public void syncToCloud() {
        if (listener != null && !devices.isEmpty()) {
            listener.onLocalAddToCloud(new ArrayList<>(devices));
        }
    }
}
