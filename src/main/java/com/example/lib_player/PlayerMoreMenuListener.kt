/*
 * Callbacks that the player's more-menu popup fires when its entries are tapped.
 */
package com.example.lib_player

interface PlayerMoreMenuListener {
    /**
     * 分享
     */
    fun onShare()

    /**
     * 小窗播放
     */
    fun onSmallWindow()

    /**
     * 播放设置
     */
    fun onPlaySettings()
}
