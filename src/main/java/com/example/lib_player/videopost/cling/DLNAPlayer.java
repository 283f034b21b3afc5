package com.example.lib_player.videopost.cling;

import android.content.Context;
import android.util.Log;

import com.example.lib_player.videopost.cling.bean.DeviceInfo;
import com.example.lib_player.videopost.cling.bean.MediaInfo;
import com.example.lib_player.videopost.cling.listener.DLNAControlCallback;
import com.example.lib_player.videopost.cling.listener.DLNADeviceConnectListener;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;

/**
 * 向一台 DLNA 渲染设备投放媒体：connect 选定设备，setDataSource 设定媒体，
 * play 先设置播放地址（SetAVTransportURI），成功后再播放（Play）。
 * 设备经 DLNAManager 连接的 UPnP 服务控制。
 */
public class DLNAPlayer {
    private static final String TAG = "DLNAPlayer";
    private static final String ACTION_SET_URI = "SetAVTransportURI";
    private static final String ACTION_PLAY = "Play";

    private DLNADeviceConnectListener connectListener;
    private DeviceInfo deviceInfo;
    private MediaInfo mediaInfo;

    public DLNAPlayer(Context context) {
    }

    public void setConnectListener(DLNADeviceConnectListener listener) {
        connectListener = listener;
    }

    /**
     * 选定设备。设备不在网络上时报告 STATE_ERROR；否则报告连接成功，并以设备的新状态回调 onStateChanged
     */
    public void connect(DeviceInfo info) {
        AndroidUpnpService service = DLNAManager.getInstance().getUpnpService();
        Device device = info == null ? null : info.getDevice();
        if (service == null || device == null || !service.getRegistry().getDevices().contains(device)) {
            Log.w(TAG, "connect: the device is not on the network");
            if (connectListener != null) {
                connectListener.onConnectResult(info, DLNADeviceConnectListener.STATE_ERROR,
                        DLNADeviceConnectListener.CODE_BASE);
            }
            return;
        }
        if (deviceInfo != null && deviceInfo != info) {
            deviceInfo.setConnected(false);
            deviceInfo.setState(DLNADeviceConnectListener.STATE_DISCONNECTED);
        }
        deviceInfo = info;
        info.setConnected(true);
        info.setState(DLNADeviceConnectListener.STATE_CONNECTED);
        if (connectListener != null) {
            connectListener.onConnectResult(info, DLNADeviceConnectListener.STATE_CONNECTED,
                    DLNADeviceConnectListener.CODE_BASE);
            connectListener.onStateChanged(info, DLNADeviceConnectListener.STATE_CONNECTED);
        }
    }

    public void setDataSource(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /**
     * 在选定的设备上播放 setDataSource 的媒体，结果经 callback 返回
     */
    public void play(final DLNAControlCallback callback) {
        final AndroidUpnpService service = DLNAManager.getInstance().getUpnpService();
        final DeviceInfo target = deviceInfo;
        final MediaInfo media = mediaInfo;
        if (service == null || target == null || media == null || media.getUri() == null) {
            if (callback != null) {
                callback.onFailure(null, DLNADeviceConnectListener.CODE_BASE_PLAY,
                        target == null ? "No device connected" : "No media to play");
            }
            return;
        }
        ActionInvocation<Device> setUri = new ActionInvocation<>(target.getDevice(), ACTION_SET_URI);
        setUri.setInput("InstanceID", 0);
        setUri.setInput("CurrentURI", media.getUri());
        service.getControlPoint().execute(new ActionCallback(setUri) {
            @Override
            public void success(ActionInvocation invocation) {
                ActionInvocation<Device> play = new ActionInvocation<>(target.getDevice(), ACTION_PLAY);
                play.setInput("InstanceID", 0);
                play.setInput("Speed", "1");
                service.getControlPoint().execute(new ActionCallback(play) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        target.setOldMediaID(target.getMediaID());
                        target.setMediaID(media.getMediaId());
                        target.setState(DLNADeviceConnectListener.CODE_PLAY_START);
                        if (callback != null) {
                            callback.onSuccess(invocation);
                        }
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        reportFailure(callback, invocation, operation, defaultMsg);
                    }
                });
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                reportFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    private static void reportFailure(DLNAControlCallback callback, ActionInvocation invocation,
                                      UpnpResponse operation, String defaultMsg) {
        Log.w(TAG, invocation.getActionName() + " failed: " + defaultMsg);
        if (callback != null) {
            callback.onFailure(invocation, operation == null ? DLNADeviceConnectListener.CODE_BASE_PLAY
                    : operation.getStatusCode(), defaultMsg);
        }
    }
}
