package com.example.lib_player.videopost.cling.listener;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * 投屏控制（设置地址、播放等）的结果回调
 */
public interface DLNAControlCallback {
    /**
     * 设备执行成功
     */
    void onSuccess(ActionInvocation invocation);

    /**
     * 设备执行失败或无设备可执行
     *
     * @param errorCode 设备返回的状态码，没有设备时为 DLNADeviceConnectListener.CODE_BASE_PLAY
     */
    void onFailure(ActionInvocation invocation, int errorCode, String errorMsg);

    /**
     * 设备返回的附加信息（如播放进度）
     */
    void onReceived(ActionInvocation invocation, Object... extra);
}
