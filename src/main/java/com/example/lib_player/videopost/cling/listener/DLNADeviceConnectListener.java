/*
 * Callback contract for DLNA connection and playback events: onConnectResult reports a connection
 * outcome with a state and a code, and onStateChanged reports a playback event as one of the CODE_
 * values.
 */
package com.example.lib_player.videopost.cling.listener;

import com.example.lib_player.videopost.cling.bean.DeviceInfo;

/**
 * 连接回调
 */
public interface DLNADeviceConnectListener {
    int STATE_CONNECTED = 1;
    int STATE_DISCONNECTED = 2;
    int STATE_ERROR = 3;


    /**
     * 基准值
     */
    int CODE_BASE = 100000;
    /**
     * 基准值
     */
    int CODE_BASE_PLAY = CODE_BASE + 1;
    /**
     * 开始播放
     */
    int CODE_PLAY_START = 212000;
    /**
     * 播放停止
     */
    int CODE_PLAY_STOP = 212001;
    /**
     * 播放暂停
     */
    int CODE_PLAY_PAUSE = 212010;
    /**
     * 播放恢复
     */
    int CODE_PLAY_RESUME = 212011;


    /**
     * 进度
     */
    int CODE_SEEK = 212012;

    /**
     * 音量
     */
    int CODE_VOLUME = 212013;

    /**
     * 设置静音
     */
    int CODE_MUTE = 212014;

    /**
     * 投屏进度信息
     */
    int CODE_PROGRESS = 212015;

    /**
     * STATE_CONNECTED, STATE_DISCONNECTED and STATE_ERROR (1 to 3) are the state constants defined
     * here for this method.
     */
    void onConnectResult(DeviceInfo device, int state, int code);

    void onStateChanged(DeviceInfo deviceInfo, int code);
}
