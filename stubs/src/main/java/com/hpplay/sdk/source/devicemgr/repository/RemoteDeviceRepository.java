// Stand-in for the Lebo (HPplay) cast SDK's RemoteDeviceRepository (vendor AAR, not served): the
// user's receivers kept in the vendor's cloud. That cloud is a host that cannot be reached here, so
// every request answers failure (code 0), and the caller falls back to the local repository.
package com.hpplay.sdk.source.devicemgr.repository;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

public class RemoteDeviceRepository {
    private static final int FAILURE = 0;

    private DeviceRepositoryListener listener;

    public RemoteDeviceRepository(Context context) {
    }

    public void setListener(DeviceRepositoryListener listener) {
        this.listener = listener;
    }

    public void syncDevices() {
        if (listener != null) {
            listener.onSync(FAILURE, new ArrayList<>());
        }
    }

    public void addDevices(LelinkServiceInfo... infos) {
        if (listener != null) {
            listener.onAdd(FAILURE, infos);
        }
    }

    public void deleteDevices(LelinkServiceInfo... infos) {
        if (listener != null) {
            listener.onDelete(FAILURE, infos);
        }
    }
}
