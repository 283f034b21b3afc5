/*
 * Opens the PictureSelector gallery with Glide image loading and reports the picked media through
 * one Kotlin callback.
 */
package com.ft.garnenia.lib_base.utils.picture_selector

import android.content.Context
import com.ft.garnenia.lib_base.utils.preview.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册选图
 */
object PictureUtils {

    /**
     * @param mimeType SelectMimeType
     * @param selected 已选中的图片，可为 null
     * @param onResult 选择结果，取消时为 null
     */
    @JvmStatic
    fun selectPictures(
        context: Context,
        mimeType: Int,
        selected: List<LocalMedia>?,
        minCount: Int,
        maxCount: Int,
        displayCamera: Boolean,
        onResult: (ArrayList<LocalMedia>?) -> Unit,
    ) {
        // mimeType, the counts and the camera option are passed straight through, and earlier
        // selections are applied only when selected is non-null. Both listener outcomes map onto
        // onResult: a cancel always arrives as null, and a finished pick arrives as the library's
        // list.
        PictureSelector.create(context)
            .openGallery(mimeType)
            .setImageEngine(GlideEngine.createInstance())
            .setMinSelectNum(minCount)
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(displayCamera)
            .apply { if (selected != null) setSelectedData(selected) }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) = onResult(result)

                override fun onCancel() = onResult(null)
            })
    }
}
