/*
 * Immutable holder of one URL, compared by value; getSimpleAttach just calls the constructor.
 */
package com.ft.garnenia.lib_base.utils.preview.bean

/**
 * 预览的一个附件（图片地址）
 */
data class AttachmentBean(val url: String) {
    companion object {
        /** 只有地址的附件 */
        @JvmStatic
        fun getSimpleAttach(url: String) = AttachmentBean(url)
    }
}
