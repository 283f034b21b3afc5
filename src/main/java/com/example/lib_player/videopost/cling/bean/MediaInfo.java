package com.example.lib_player.videopost.cling.bean;

/**
 * 要投到设备上播放的媒体：mediaId 标识这次投放，uri 是播放地址，mediaType 见 TYPE_ 常量
 */
public class MediaInfo {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private String mediaId;
    private String uri;
    private int mediaType = TYPE_UNKNOWN;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
