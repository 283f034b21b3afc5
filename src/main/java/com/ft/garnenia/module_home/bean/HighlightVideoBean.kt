/*
 * Holds one highlight video's playback and round data. As an IDialogPicker it shows round_name as
 * its content and tracks selection through isSelect, which starts as false.
 */
package com.ft.garnenia.module_home.bean

import com.ft.garnenia.lib_base.bean.IDialogPicker

data class HighlightVideoBean(
    val cover_url: String,
    val duration: Int,
    val id: Int,
    val play_url: String,
    val round_id: Int,
    val round_name: String,
    val season_id: Int,
    val video_title: String,
    override var isSelect: Boolean = false,
) : IDialogPicker {

    override val content: String
        get() = round_name
}
