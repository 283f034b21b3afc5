/*
 * Binds each EmojiBean to a list row by decoding the image at the bean's url from the app assets
 * and passing it to the image view.
 */
package com.ft.garnenia.lib_base.emoji

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.bean.EmojiBean
import com.ft.garnenia.lib_base.databinding.ItemEmojiListBinding
import com.ft.garnenia.lib_extension.loadDefault

class EmojiAdapter : SLBaseQuickAdapter<EmojiBean, ItemEmojiListBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemEmojiListBinding>, item: EmojiBean) {
        // Decoded on each bind; the bitmap is null when the asset cannot be opened.
        val bitmap = EmojiManager.loadAssetBitmap(context, item.url)
        holder.viewBinding.ivEmoji.loadDefault(bitmap)
    }
}
