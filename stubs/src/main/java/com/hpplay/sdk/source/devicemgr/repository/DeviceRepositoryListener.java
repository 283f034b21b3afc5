// Stand-in for the Lebo (HPplay) cast SDK's DeviceRepositoryListener (vendor AAR, not served): the
// answers of a device repository; a code of 1 is success.
package com.hpplay.sdk.source.devicemgr.repository;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface DeviceRepositoryListener {
    void onSync(int code, List<LelinkServiceInfo> list);

    void onAdd(int code, LelinkServiceInfo... infos);

    void onDelete(int code, LelinkServiceInfo... infos);

    void onLocalAddToCloud(List<LelinkServiceInfo> list);
}
