/*
 * Opens the picture-selector library's external preview screen for remote images. URLs are wrapped
 * as AttachmentBean values, and each attachment's url then becomes both the path and the original
 * path of a LocalMedia. The list of LocalMedia items is handed to the preview together with the
 * start index.
 */
package com.ft.garnenia.lib_base.utils.preview

import android.content.Context
import androidx.annotation.IntRange
import com.ft.garnenia.lib_base.utils.preview.bean.AttachmentBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

fun Context.previewUrl(url: String){
    previewUrls(listOf(url))
}

fun Context.previewUrls(urls: List<String>, @IntRange(from = 0) targetIndex: Int = 0) {
    val listAttach: List<AttachmentBean> = urls.map {
        AttachmentBean.getSimpleAttach(it)
    }.toMutableList()
    previewAttachments(listAttach, targetIndex)
}

fun Context.previewAttachments(attachmentList: List<AttachmentBean>, @IntRange(from = 0) targetIndex: Int = 0) {
    // An empty list opens nothing; it would also give coerceIn an empty range, which throws.
    if (attachmentList.isEmpty()) return
    val picList = ArrayList<LocalMedia>(attachmentList.size)
    attachmentList.forEach { bean->
        val remoteMedia = LocalMedia()
        remoteMedia.originalPath = bean.url
        remoteMedia.path = bean.url
        picList.add(remoteMedia)
    }
    // The start index is clamped into the list, so 5 with three items opens item 2; delete events
    // are ignored and long-press reports not handled.
    PictureSelector.create(this)
        .openPreview()
        .setImageEngine(GlideEngine.createInstance())
        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener{
            override fun onPreviewDelete(position: Int) {

            }
            override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                return false
            }
        })
        .startActivityPreview(targetIndex.coerceIn(attachmentList.indices), false, picList)
}

/**
 * The JVM name keeps this Java-friendly overload from clashing with the extension, which compiles
 * to the same static signature.
 */
@JvmName("previewUrlsOf")
fun previewUrls(context: Context, urls: List<String>, @IntRange(from = 0) targetIndex: Int = 0) =
    context.previewUrls(urls, targetIndex)
