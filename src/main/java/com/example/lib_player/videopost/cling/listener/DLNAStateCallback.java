package com.example.lib_player.videopost.cling.listener;

/**
 * One method per transition. Neither method carries arguments.
 */
public interface DLNAStateCallback {
    /**
     * callback in connected
     */
    void onConnected();

    /**
     * callback in disconnected
     */
    void onDisconnected();

}
