/*
 * Keeps a device list in step between a remote repository and a local one, and reports results to
 * a single update listener. Sync, add and delete requests go to the remote repository first.
 * RemoteRepositoryListener handles its callbacks: on success it forwards the result to the
 * listener, and on failure it falls back to the local repository. LocalRepositoryListener forwards
 * the local repository's results in the same way. Both callback classes reach the manager only
 * through a weak reference, so once the manager is collected their callbacks just log.
 */
package com.hpplay.sdk.source.devicemgr.impl;

import android.content.Context;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.manager.ILelinkDeviceManager;
import com.hpplay.sdk.source.devicemgr.repository.DeviceRepositoryListener;
import com.hpplay.sdk.source.devicemgr.repository.LocalDeviceRepository;
import com.hpplay.sdk.source.devicemgr.repository.RemoteDeviceRepository;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LelinkDeviceManagerImpl implements ILelinkDeviceManager {
    private static final String TAG = "LelinkDeviceManagerImpl";
    private Context context;
    private RemoteDeviceRepository remoteRepository;
    private LocalDeviceRepository localRepository;
    private List<LelinkServiceInfo> devices;
    /**
     * The single consumer of results, replaced on each setDeviceListener call. While it is null,
     * every callback only logs.
     */
    private ILelinkDeviceManager.OnDeviceUpdateListener listener;

    public LelinkDeviceManagerImpl(Context context) {
        this.context = context;
        this.devices = new CopyOnWriteArrayList<>();
        this.remoteRepository = new RemoteDeviceRepository(this.context);
        this.remoteRepository.setListener(new RemoteRepositoryListener(this));
        this.localRepository = new LocalDeviceRepository(this.context);
        this.localRepository.setListener(new LocalRepositoryListener(this));
        // Both listeners are attached before init(), so any callback that init() raises already
        // reaches LocalRepositoryListener.
        this.localRepository.init();
    }

    @Override
    public void setDeviceListener(ILelinkDeviceManager.OnDeviceUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void syncDevices() {
        this.remoteRepository.syncDevices();
    }

    @Override
    public void addDevices(LelinkServiceInfo... lelinkServiceInfoArr) {
        this.remoteRepository.addDevices(lelinkServiceInfoArr);
    }

    @Override
    public void deleteDevices(LelinkServiceInfo... lelinkServiceInfoArr) {
        this.remoteRepository.deleteDevices(lelinkServiceInfoArr);
    }

    @Override
    public void release() {
    }

    /**
     * Turns remote repository results into listener calls, or into local repository requests when
     * the remote side fails. It holds no strong reference, so it does not keep the manager alive.
     */
    private static class RemoteRepositoryListener implements DeviceRepositoryListener {
        private WeakReference<LelinkDeviceManagerImpl> managerRef;

        RemoteRepositoryListener(LelinkDeviceManagerImpl lelinkDeviceManagerImpl) {
            this.managerRef = new WeakReference<>(lelinkDeviceManagerImpl);
        }

        @Override
        public void onSync(int sync, List<LelinkServiceInfo> list) {
            if (this.managerRef == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener Reference is null");
                return;
            }
            LelinkDeviceManagerImpl lelinkDeviceManagerImpl = this.managerRef.get();
            if (lelinkDeviceManagerImpl == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener lelinkDeviceManager is null");
            } else if (lelinkDeviceManagerImpl.listener == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener listener is null");
            } else if (sync == 1) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener onSync success callback caller:" + list);
                lelinkDeviceManagerImpl.listener.onSync(0, list);
                lelinkDeviceManagerImpl.localRepository.syncToCloud();
            } else {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener onSync failure,read local repository");
                lelinkDeviceManagerImpl.localRepository.readDevices();
            }
        }

        @Override
        public void onAdd(int addCode, LelinkServiceInfo... lelinkServiceInfoArr) {
            if (this.managerRef == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener Reference is null");
                return;
            }
            LelinkDeviceManagerImpl lelinkDeviceManagerImpl = this.managerRef.get();
            if (lelinkDeviceManagerImpl == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener lelinkDeviceManager is null");
            } else if (lelinkDeviceManagerImpl.listener == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener listener is null");
            } else if (addCode == 1) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener onAdd success callback caller：" + lelinkServiceInfoArr);
                lelinkDeviceManagerImpl.listener.onAddDevice(lelinkServiceInfoArr);
            } else {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "RemoteRepositoryListener onAdd failure,add local repository");
                lelinkDeviceManagerImpl.localRepository.addDevices(lelinkServiceInfoArr);
            }
        }

        @Override
        public void onDelete(int deleteCode, LelinkServiceInfo... lelinkServiceInfoArr) {
        }

        @Override
        public void onLocalAddToCloud(List<LelinkServiceInfo> list) {
        }
    }

    /**
     * Forwards local repository results to the listener. It also receives onLocalAddToCloud, which
     * RemoteRepositoryListener ignores.
     */
    private static class LocalRepositoryListener implements DeviceRepositoryListener {
        private WeakReference<LelinkDeviceManagerImpl> managerRef;

        LocalRepositoryListener(LelinkDeviceManagerImpl lelinkDeviceManagerImpl) {
            this.managerRef = new WeakReference<>(lelinkDeviceManagerImpl);
        }

        @Override
        public void onSync(int sync, List<LelinkServiceInfo> list) {
            if (this.managerRef == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener Reference is null");
                return;
            }
            LelinkDeviceManagerImpl lelinkDeviceManagerImpl = this.managerRef.get();
            if (lelinkDeviceManagerImpl == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener lelinkDeviceManager is null");
            } else if (lelinkDeviceManagerImpl.listener == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener listener is null");
            } else if (sync == 1) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onSync success callback caller:" + list);
                lelinkDeviceManagerImpl.listener.onSync(1, list);
            } else {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onSync failure,read local repository");
                lelinkDeviceManagerImpl.localRepository.readDevices();
            }
        }

        @Override
        public void onAdd(int addCode, LelinkServiceInfo... lelinkServiceInfoArr) {
            if (this.managerRef == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener Reference is null");
                return;
            }
            LelinkDeviceManagerImpl lelinkDeviceManagerImpl = this.managerRef.get();
            if (lelinkDeviceManagerImpl == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener lelinkDeviceManager is null");
            } else if (lelinkDeviceManagerImpl.listener == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener listener is null");
            } else if (addCode == 1) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onAdd success callback caller:" + lelinkServiceInfoArr);
                lelinkDeviceManagerImpl.listener.onAddDevice(lelinkServiceInfoArr);
            } else {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener addDevice failure,abandon");
            }
        }

        @Override
        public void onDelete(int deleteCode, LelinkServiceInfo... lelinkServiceInfoArr) {
        }

        @Override
        public void onLocalAddToCloud(List<LelinkServiceInfo> list) {
            if (this.managerRef == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onLocalAddToCloud Reference is null");
                return;
            }
            LelinkDeviceManagerImpl lelinkDeviceManagerImpl = this.managerRef.get();
            if (lelinkDeviceManagerImpl == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onLocalAddToCloud lelinkDeviceManager is null");
            } else if (lelinkDeviceManagerImpl.listener == null) {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onLocalAddToCloud listener is null");
            } else {
                LeLog.i(LelinkDeviceManagerImpl.TAG, "LocalRepositoryListener onLocalAddToCloud onAdd success callback caller:" + list);
                lelinkDeviceManagerImpl.listener.onLocalAddToCloud(list);
            }
        }
    }
}
