package com.example.lib_player.videopost.cling.bean;

/**
 * 要投到设备上播放的媒体：mediaId 标识这次投放，uri 是播放地址，mediaType 为媒体类型（2 视频）
 */
public class MediaInfo {
    private String mediaId;
    private String uri;
    private int mediaType;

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
