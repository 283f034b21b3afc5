/*
 * Stores two player preferences, background play and small-window play, in LocalStore, and builds
 * the player's popup menus and the float-window permission flow. The permission flow runs in
 * order: showFloatWindowPermissionRequest shows a confirm dialog, whose confirm button calls
 * goRequestFloatPermission, which hands the caller's success callback to FloatActivity. Both popup
 * builders follow one pattern. Each inflates a binding, wires every entry to run its action and
 * then dismiss the popup, and shows the popup as a fixed-width dropdown beside the anchor.
 */
package com.example.lib_player

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.example.lib_player.floatview.FloatActivity
import com.example.lib_player.floatview.PermissionListener
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.dialog.LiveBaseDialog
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_player.databinding.ItemPopupPlayerMoreMenuBinding
import com.ft.garnenia.lib_player.databinding.PopupPlayerMoreMenuBinding
import com.ft.garnenia.lib_player.databinding.PopupPlayerMoreMenuListBinding
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.lib_util.toastSuccess

object PlayerMoreMenuTools {
    /**
     * The getters below supply the defaults for these keys, so an unset background play reads true
     * and an unset small-window play reads false.
     */
    const val KEY_BACKGROUND_PLAY = "background_play"
    const val KEY_SMALL_WINDOW_PLAY = "small_window_play"
    fun isBackgroundPlayEnabled(): Boolean {
        return LocalStore.default.get(KEY_BACKGROUND_PLAY, true)
    }

    /**
     * 设置后台播放状态
     */
    fun setBackgroundPlay(isChecked: Boolean) {
        LocalStore.default.put(KEY_BACKGROUND_PLAY, isChecked)
    }

    /**
     * 判断小窗播放是否启用
     */
    fun isSmallWindowPlayEnabled(): Boolean {
        return LocalStore.default.get(KEY_SMALL_WINDOW_PLAY, false)
    }

    /**
     * 设置小窗播放状态
     */
    fun setSmallWindowPlay(isChecked: Boolean) {
        LocalStore.default.put(KEY_SMALL_WINDOW_PLAY, isChecked)
    }

    fun showFloatWindowPermissionRequest(
        context: Context, onRequestPermissionSuccess:
        () -> Unit, onCancel: (() -> Unit)? = null
    ) {
        // Dialog text comes from MLang keys. The cancel button invokes onCancel only if the caller
        // supplied one, and the confirm button moves on to the permission request.
        val tsDialog = LiveBaseDialog(
            context, MLang.getString("Tips11").toString(), MLang.getString("Small_window_playback").toString(),
            null,
            MLang.getString("Cancel").toString(),
            MLang.getString("Go1").toString(),
            { onCancel?.invoke() },
            {
                goRequestFloatPermission(context, onRequestPermissionSuccess)
            },
            KBSkinUtil.getColorValue(KBColor.primary)
        )
        tsDialog.show()
    }

    fun goRequestFloatPermission(
        context: Context, onRequestPermissionSuccess:
        () -> Unit
    ) {
        val appName = AppUtils.getAppName()
        // The app's own name is formatted into the Please_select string and shown before the
        // permission request opens.
        toastInfo(MLang.getFormatString("Please_select", appName).toString(), false, false)
        // onRequestPermissionSuccess runs only from onSuccess; a failed request triggers no
        // callback.
        FloatActivity.requestPermission(context, object : PermissionListener {
            override fun onSuccess() {
                onRequestPermissionSuccess.invoke()
            }

            override fun onFail() {
            }
        })
    }

    /**
     * Builds the fixed four-entry menu. Share, small window and play settings forward to the
     * listener, while report only shows a toast, and every entry dismisses the popup after its
     * action.
     */
    fun showPlayerMoreMenuView(
        anchorView: View, onClick: PlayerMoreMenuListener
    ) {
        val popupWindow = PopupWindow(anchorView.context)
        val binding = PopupPlayerMoreMenuBinding.inflate(LayoutInflater.from(anchorView.context), null, false)
        binding.tvShare.text = MLang.getString("share")
        binding.tvSmallWindow.text = MLang.getString("Small_window")
        binding.tvPlaySetting.text = MLang.getString("Playback_Settings")
        binding.tvReport.text = MLang.getString("report")
        // Share is hidden when MarkUtils.isFlowStation() is true; the other three entries always
        // show.
        if (MarkUtils.isFlowStation()) {
            binding.tvShare.setGone()
        }
        // Each handler calls the listener first and dismisses afterwards, so the listener runs
        // while the popup is still showing.
        binding.tvShare.onDefaultClick {
            onClick?.onShare()
            popupWindow.dismiss()
        }
        binding.tvSmallWindow.onDefaultClick {
            onClick?.onSmallWindow()
            popupWindow.dismiss()
        }
        binding.tvPlaySetting.onDefaultClick {
            onClick?.onPlaySettings()
            popupWindow.dismiss()
        }
        binding.tvReport.onDefaultClick {
            toastSuccess(MLang.getString("Report_successful"))
            popupWindow.dismiss()
        }
        // Height wraps the content, but width is fixed at 120 dp, so the width does not follow
        // label length.
        popupWindow.contentView = binding.root
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = 120.dpToPx()
        // A transparent background leaves the layout's own drawing visible. With outside-touchable
        // and focusable set, a tap outside or a back press closes the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Gravity.RIGHT aligns the popup's right edge with the anchor's right edge, directly below
        // the anchor with no offset.
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT)
    }

    /**
     * 展示播放器更多菜单视图
     */
    fun showPlayerCustomMenuView(anchorView: View, menuList: List<PlayerMenuBean>) {
        // The popupWindow is created before the adapter, so each row's click handler can capture
        // it and dismiss it.
        val popupWindow = PopupWindow(anchorView.context)
        val binding = PopupPlayerMoreMenuListBinding.inflate(LayoutInflater.from(anchorView.context), null, false)
        val menuAdapter = object : SLBaseQuickAdapter<PlayerMenuBean, ItemPopupPlayerMoreMenuBinding>() {
            override fun convert(
                holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPopupPlayerMoreMenuBinding>,
                item: PlayerMenuBean
            ) {
                val tvDivider = holder.viewBinding.tvDivider
                // Dividers only separate rows: position 0 hides its divider, so a three-entry list
                // shows dividers above the second and third entries.
                if (holder.layoutPosition != 0) {
                    tvDivider.setVisible()
                } else {
                    tvDivider.setGone()
                }
                holder.viewBinding.tvMenu.text = item.title
                // A null clickListener still dismisses the popup, so a title-only entry just
                // closes the menu.
                holder.viewBinding.root.onDefaultClick {
                    item.clickListener?.invoke()
                    popupWindow.dismiss()
                }
            }
        }
        // toMutableList copies the caller's list, so later changes to menuList do not reach the
        // adapter.
        menuAdapter.setNewInstance(menuList.toMutableList())

        // No item decoration is added; the rows draw their own dividers.
        binding.rvList.setupRecyclerView(menuAdapter, hasFixedSize = true, itemDecoration = null)
        popupWindow.contentView = binding.root
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = 120.dpToPx()
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT)
    }
}
