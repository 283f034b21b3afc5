/*
 * Standalone bottom share popup that uses the same layout and item rendering as AbsShareDialog but
 * does not inherit from it. It binds the views in onCreate, stores the result in a nullable field,
 * and applies the skin colours inline. Each tap sends the unchanged bean to ShareUtil.share,
 * including for Weibo, so no query string is removed. The optional shareCallback is passed to
 * ShareUtil.share. show4 is the entry point: it creates the dialog with the default title and
 * action list, shows it with dragging enabled, and returns it.
 */
package com.ft.garnenia.com_share.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_share.R
import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.ShareUtil
import com.ft.garnenia.com_share.databinding.ComShareDialogShareLayoutBinding
import com.ft.garnenia.com_share.databinding.ComShareDialogShareLayoutItemBinding
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class ShareDialogV2(
    context: Context,
    private val title: String = MLang.getString("Share1"),
    private val shareBean: ShareBean,
    private val shareCallback: ((ShareAction) -> Unit)? = null,
    private val action: List<ShareAction> = listOf(
        ShareAction.Wechat,
        ShareAction.WechatCircle,
        ShareAction.Weibo,
        ShareAction.CopyLink
    )
) : BottomPopupView(context) {

    /**
     * Stays null until onCreate assigns the binding of the popup's implementation view.
     */
    private var binding: ComShareDialogShareLayoutBinding? = null

    override fun getImplLayoutId(): Int = R.layout.com_share_dialog_share_layout


    companion object {
        fun show4(
            context: Context,
            shareBean: ShareBean,
            shareCallback: ((ShareAction) -> Unit)? = null
        ): ShareDialogV2 {
            // Named arguments skip the defaulted title and action parameters, so the four default
            // targets are used.
            val shareDialog = ShareDialogV2(context, shareBean = shareBean, shareCallback = shareCallback)
            XPopup.Builder(context)
                .enableDrag(true)
                .N(true)
                .S(true)
                .asCustom(shareDialog).show()
            return shareDialog
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binds after super.onCreate and keeps the result in the field. The apply block then
        // configures every view through that binding.
        binding = ComShareDialogShareLayoutBinding.bind(popupImplView).apply {
            tvTitle.text = title
            tvCancel.text = MLang.getString("Cancel")
            tvCancel.onDefaultClick {
                dismiss()
            }
            // One grid column per action, as in AbsShareDialog. No divider or nested-scrolling
            // arguments are passed, so the helper's own defaults apply.
            recyclerView.setupRecyclerViewWithDefaults(
                layoutManager = GridLayoutManager(context, action.size),
                adapter = object : SLSimpleQuickAdapter<ShareAction, ComShareDialogShareLayoutItemBinding>(action as MutableList<ShareAction>) {

                    override fun ComShareDialogShareLayoutItemBinding.convert(item: ShareAction) {
                        val binding = this
                        binding.textView.applyTextColor(KBColor.title)
                        binding.flContainer.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                        binding.textView.text = MLang.getString(item.multLangKey)
                        binding.imageView.loadDefault(item.iconResId)
                        binding.llItem.onDefaultClick {
                            // Passes the full bean for every target, along with shareCallback,
                            // which may be null when show4 was called without one.
                            ShareUtil.share(context, shareBean, item, shareCallback)
                        }
                    }

                },
            )

            // Sets the same skin colours as AbsShareDialog.applyTheme, but inline, so they cannot
            // be overridden.
            tvTitle.applyTextColor(KBColor.title)
            underLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            root.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))
            tvCancel.applySolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            tvCancel.applyTextColor(KBColor.subtitle)
        }

    }

}
