package com.jalrevik.lib_base.utils.picture_selector

import android.view.View
import com.luck.picture.lib.adapter.holder.PreviewImageHolder

/**
 * 图片预览项：布局 ps_custom_preview_image 中的 preview_image
 */
class CustomPreviewImageHolder(itemView: View) : PreviewImageHolder(itemView)
