package com.example.lib_player.videopost.cling;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.example.lib_player.videopost.cling.listener.DLNARegistryListener;
import com.example.lib_player.videopost.cling.listener.DLNAStateCallback;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.List;

/**
 * DLNA 投屏的入口：绑定 Cling 的 AndroidUpnpServiceImpl，搜索局域网内的设备，
 * 把设备列表的变化交给注册的 DLNARegistryListener。
 * 一次投屏流程：prepare() 开始新的一轮，init(..) 连接服务，registerListener(..)，startBrowser(..)。
 */
public class DLNAManager {
    private static final String TAG = "DLNAManager";
    private static boolean debugMode;
    private static DLNAManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 本轮注册的设备监听；搜索中时同时挂在 Registry 上 */
    private final List<DLNARegistryListener> registryListeners = new ArrayList<>();
    /** 本轮的服务连接回调 */
    private final List<DLNAStateCallback> stateCallbacks = new ArrayList<>();
    private Context context;
    private AndroidUpnpService upnpService;
    private boolean binding;
    private boolean browsing;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binding = false;
            if (!(service instanceof AndroidUpnpService)) {
                log("onServiceConnected: no UPnP service");
                notifyDisconnected();
                return;
            }
            upnpService = (AndroidUpnpService) service;
            log("onServiceConnected");
            for (DLNAStateCallback callback : new ArrayList<>(stateCallbacks)) {
                callback.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            log("onServiceDisconnected");
            upnpService = null;
            browsing = false;
            notifyDisconnected();
        }
    };

    public static synchronized DLNAManager getInstance() {
        if (instance == null) {
            instance = new DLNAManager();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * 开始新的一轮投屏：停止上一轮的搜索并移除它的监听和回调，已连接的服务保留
     */
    public static void prepare() {
        DLNAManager manager = getInstance();
        manager.stopBrowser();
        manager.registryListeners.clear();
        manager.stateCallbacks.clear();
    }

    /**
     * 连接 UPnP 服务；已连接时直接回调 onConnected（在主线程）
     */
    public void init(Context context, DLNAStateCallback callback) {
        this.context = context.getApplicationContext();
        stateCallbacks.add(callback);
        if (upnpService != null) {
            mainHandler.post(callback::onConnected);
            return;
        }
        if (binding) {
            return;
        }
        binding = this.context.bindService(new Intent(this.context, AndroidUpnpServiceImpl.class),
                connection, Context.BIND_AUTO_CREATE);
        if (!binding) {
            log("bindService failed");
            notifyDisconnected();
        }
    }

    public AndroidUpnpService getUpnpService() {
        return upnpService;
    }

    public void registerListener(DLNARegistryListener listener) {
        if (registryListeners.contains(listener)) {
            return;
        }
        registryListeners.add(listener);
        if (browsing && upnpService != null) {
            upnpService.getRegistry().addListener(listener);
        }
    }

    /**
     * 搜索设备，结果经注册的监听回调
     *
     * @param mxSeconds 设备应答的最长等待（秒）
     */
    public void startBrowser(int mxSeconds) {
        if (upnpService == null) {
            log("startBrowser: not connected");
            return;
        }
        browsing = true;
        Registry registry = upnpService.getRegistry();
        for (DLNARegistryListener listener : registryListeners) {
            registry.addListener(listener);
        }
        upnpService.getControlPoint().search(mxSeconds);
    }

    /**
     * 停止搜索：设备列表不再回调，监听保留到下次 startBrowser
     */
    public void stopBrowser() {
        browsing = false;
        if (upnpService == null) {
            return;
        }
        Registry registry = upnpService.getRegistry();
        for (DLNARegistryListener listener : registryListeners) {
            registry.removeListener(listener);
        }
    }

    private void notifyDisconnected() {
        for (DLNAStateCallback callback : new ArrayList<>(stateCallbacks)) {
            callback.onDisconnected();
        }
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
