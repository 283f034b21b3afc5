/*
 * Bottom popup that shows a title, a single row of share targets and a cancel button, and sends a
 * tapped target to ShareUtil.share together with the dialog's ShareBean. Subclasses supply the
 * view binding through createBinding. The binding is read lazily through mBinding, and its first
 * read here happens in onCreate. onCreate fills in the texts, wires up the grid adapter and
 * finally calls applyTheme, which subclasses may extend. For Weibo a Gson copy of the bean with a
 * shortened URL is shared, so the bean used by the other buttons keeps its full URL.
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
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView

/**
 * The default action list has four targets, and the grid gets one column per action, so all
 * targets sit in one row.
 */
abstract class AbsShareDialog(
    context: Context,
    val title:String = MLang.getString("Share1"),
    val shareBean: ShareBean,
    val action:List<ShareAction> = listOf<ShareAction>(
        ShareAction.Wechat,
        ShareAction.WechatCircle,
        ShareAction.Weibo,
        ShareAction.CopyLink
    )
) : BottomPopupView(context) {

    /**
     * The lazy delegate calls createBinding once on first access and returns that same binding on
     * every later access.
     */
    val mBinding: ComShareDialogShareLayoutBinding by lazy {
        createBinding()
    }

    /**
     * The primary constructor puts the defaulted title before shareBean, so this overload lets
     * callers pass only the bean and keep the default title and action list.
     */
    constructor(context: Context, shareBean: ShareBean) : this(context, MLang.getString("Share1"), shareBean)


    /**
     * Implementations must return a binding for the view inflated from getImplLayoutId, since
     * every view reached through mBinding comes from it.
     */
    abstract fun createBinding(): ComShareDialogShareLayoutBinding

    override fun getImplLayoutId(): Int = R.layout.com_share_dialog_share_layout


    /**
     * Reads all colours from the skin provider at call time. onCreate calls it only after texts
     * and the adapter are set up.
     */
    open fun applyTheme() {
        mBinding.apply {
            tvTitle.applyTextColor(KBColor.title)
            underLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            root.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))
            tvCancel.applySolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            tvCancel.applyTextColor(KBColor.subtitle)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.apply {
            tvTitle.text = title
            tvCancel.text = MLang.getString("Cancel")
            tvCancel.onDefaultClick {
                dismiss()
            }
            // The span count equals the action count, so the four default actions give four
            // columns in one row.
            recyclerView.setupRecyclerViewWithDefaults(
                layoutManager = GridLayoutManager(context, action.size),
                adapter = object : SLSimpleQuickAdapter<ShareAction, ComShareDialogShareLayoutItemBinding>(action as MutableList<ShareAction>) {

                    // Runs for each action and gives it a localized label through multLangKey and
                    // an icon from iconResId.
                    override fun ComShareDialogShareLayoutItemBinding.convert(item: ShareAction) {
                        val binding = this
                        binding.textView.applyTextColor(KBColor.title)
                        binding.flContainer.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                        binding.textView.text = MLang.getString(item.multLangKey)
                        binding.imageView.loadDefault(item.iconResId)
                        binding.llItem.onDefaultClick {
                            // Holds the position of the first '?' in the share URL, or -1 when the
                            // URL has none.
                            val index = shareBean.readShareUrl().indexOf("?")
                            // Weibo is shared with the link cut off before its query string
                            if (item == ShareAction.Weibo && index != -1) {
                                // Keeps everything before the '?'. For example, "a/b?x=1" gives
                                // index 3, and removing range 3 to 7 leaves "a/b".
                                val tag = shareBean.readShareUrl().removeRange(index, shareBean.readShareUrl().length)
                                // Serializing and deserializing produces a separate ShareBean, so
                                // writeShareUrl below leaves the dialog's own shareBean unchanged.
                                val json = Gson().toJson(shareBean)
                                val obj = Gson().fromJson(json, ShareBean::class.java)
                                obj.writeShareUrl(tag)
                                ShareUtil.share(context, obj, item, null) {
                                }
                            } else {
                                ShareUtil.share(context, shareBean, item, null) {
                                }
                            }
                        }
                    }

                },
                withDivider = true,
                nestedScrollingEnabled = false,
            )

            // Called last so that an overriding applyTheme works on views that are already filled
            // in.
            applyTheme()
        }
    }
}
