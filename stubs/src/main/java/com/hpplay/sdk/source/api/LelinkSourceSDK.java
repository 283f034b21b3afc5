// Stand-in for the Lebo (HPplay) cast SDK's LelinkSourceSDK (vendor AAR, not served). Casting is a
// host: binding succeeds at once, a browse finds no receiver on the network (it answers an empty
// list), and casting to a receiver the caller holds connects to it and reports the cast as started
// through the listeners; disconnect reports the receiver gone.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    public static final int DISCONNECT_BY_USER = 212000;

    private static LelinkSourceSDK sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;
    private boolean browsing;

    public static synchronized LelinkSourceSDK getInstance() {
        if (sInstance == null) {
            sInstance = new LelinkSourceSDK();
        }
        return sInstance;
    }

    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        if (listener != null) {
            listener.onBindCallback(true);
        }
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    /** Starts looking for receivers; the browse listener hears the (empty) result right after. */
    public void startBrowse() {
        browsing = true;
        mainHandler.post(() -> {
            if (browsing && browseListener != null) {
                browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>());
            }
        });
    }

    public void stopBrowse() {
        browsing = false;
    }

    /** The receivers connected now (a copy). */
    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int mediaType, boolean screenCode) {
        if (info == null) {
            return;
        }
        if (!connected.contains(info)) {
            connected.add(info);
            if (connectListener != null) {
                connectListener.onConnect(info, IConnectListener.CONNECT_TYPE_LELINK);
            }
        }
        CastBean bean = new CastBean(url, mediaType);
        if (playerListener != null) {
            playerListener.onLoading(bean);
            playerListener.onStart(bean);
        }
    }

    public void disconnect(LelinkServiceInfo info) {
        if (connected.remove(info) && connectListener != null) {
            connectListener.onDisconnect(info, DISCONNECT_BY_USER, 0);
        }
    }
}
