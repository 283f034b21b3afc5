// Stand-in for the Lebo (HPplay) cast SDK's LelinkSourceSDK (vendor AAR, not served). Casting is a
// host: binding succeeds at once, the network holds one stand-in receiver, which a browse finds,
// and casting to a receiver connects to it and reports the cast as started through the listeners
// (a cast with no URL, which no receiver can play, as an error); disconnect reports the receiver
// gone.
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
    private static final int PLAY_ERROR = 210000;

    private static LelinkSourceSDK sInstance;

    /** The one receiver on the stand-in network. */
    private final LelinkServiceInfo receiver = new LelinkServiceInfo("客厅电视", "127.0.0.1");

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

    /** Starts looking for receivers; the browse listener hears the receiver found right after. */
    public void startBrowse() {
        browsing = true;
        mainHandler.post(() -> {
            if (browsing && browseListener != null) {
                List<LelinkServiceInfo> found = new ArrayList<>();
                found.add(receiver);
                browseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, found);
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
            if (url == null || url.isEmpty()) {
                playerListener.onError(bean, PLAY_ERROR, 0);
            } else {
                playerListener.onStart(bean);
            }
        }
    }

    public void disconnect(LelinkServiceInfo info) {
        if (connected.remove(info) && connectListener != null) {
            connectListener.onDisconnect(info, DISCONNECT_BY_USER, 0);
        }
    }
}
