// Stand-in for the Lebo (HPplay) cast SDK's ILelinkDeviceManager (vendor AAR, not served): the list of
// receivers kept for the user, which the project's LelinkDeviceManagerImpl implements.
package com.hpplay.sdk.source.browse.manager;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface ILelinkDeviceManager {
    void setDeviceListener(OnDeviceUpdateListener listener);

    void syncDevices();

    void addDevices(LelinkServiceInfo... infos);

    void deleteDevices(LelinkServiceInfo... infos);

    void release();

    interface OnDeviceUpdateListener {
        /** The kept receivers; source 0 is the cloud, 1 this device. */
        void onSync(int source, List<LelinkServiceInfo> list);

        void onAddDevice(LelinkServiceInfo... infos);

        void onLocalAddToCloud(List<LelinkServiceInfo> list);
    }
}
