/*
 * Lists the feedback images the user has picked, followed by a trailing add-image tile. The tile
 * disappears once five entries exist. A placeholder item is drawn as the add icon with its cancel
 * button hidden. Any other item loads its code as an image and shows the cancel button.
 */
package com.ft.garnenia.module_user.feedback

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SimplePureQuickAdapter
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ItemFeedbackSelectImgBinding

class UploadListAdapter : SimplePureQuickAdapter<DialogPicker<String>, ItemFeedbackSelectImgBinding>(){
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemFeedbackSelectImgBinding>,
        item: DialogPicker<String>
    ) {
        val binding = holder.viewBinding

        // Here isSelect marks the placeholder, not a user choice; getItem builds placeholders with
        // it set to true.
        if(item.isSelect){
            binding?.let {
                it.ivImg.setImageResource(R.drawable.ic_feedback_upload_add)
                it.ivCancel.setGone()
            }
        }else {
            binding?.let {
                it.ivImg.loadDefault(item.code)
                it.ivCancel.setVisible()
            }
        }
    }

    // Positions past the data hold the "add image" placeholder item
    override fun getItem(position: Int): DialogPicker<String> {
        return if (position >= data.size) {
            // Example: with 3 images, getItemCount returns 4, so position 3 lands here and gets an
            // empty-code placeholder.
            DialogPicker("","",true)
        } else {
            super.getItem(position)
        }
    }

    // One extra slot for the "add image" item while fewer than 5 entries are shown
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // At 5 images the count stays 5, so no position reaches the placeholder.
        return if (count < 5) {
            count + 1
        } else {
            count
        }
    }

    /**
     * Every row, the placeholder included, uses view type 0, so one binding layout serves all
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
