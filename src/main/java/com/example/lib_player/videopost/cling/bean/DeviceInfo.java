/*
 * Wraps a Cling Device with the name shown for it. It also carries mutable per-device session
 * data: a connected flag, an integer state, and the current and previous media IDs, all set and
 * read through plain accessors.
 */
package com.example.lib_player.videopost.cling.bean;

import java.io.Serializable;

import org.fourthline.cling.model.meta.Device;

public class DeviceInfo implements Serializable {
    private Device device;

    private String name;

    public DeviceInfo(Device device, String name) {
        this.device = device;
        this.name = name;
    }

    public Device getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    private boolean connected;

    /**
     * Stays at -1 until setState is called.
     */
    private int state = -1;

    private String oldMediaID;
    private String mediaID;

    public String getMediaID() {
        return mediaID;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldMediaID() {
        return oldMediaID;
    }

    public void setOldMediaID(String oldMediaID) {
        this.oldMediaID = oldMediaID;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * Leaves device, name and both media IDs null, connected false and state -1.
     */
    public DeviceInfo() {
    }
}
