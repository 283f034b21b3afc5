/*
 * Bottom popup of fixed height that hosts FragmentRealTimeInfo for one live room. onCreate binds
 * the close button and puts the fragment into the popup's container through the activity's
 * fragment manager. The fragment is tagged with the same class simple name that
 * getInternalFragmentNames reports, so the popup can find it on teardown.
 */
package com.ft.garnenia.module_match.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.DialogRealTimeInfoBinding
import com.ft.garnenia.module_match.fragment.FragmentRealTimeInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 直播间专家实时情报弹窗：底部弹出，内容为 [FragmentRealTimeInfo]
 */
class DialogRealTimeInfo(
    context: Context,
    private val liveId: Long,
    private val dialogHeight: Int
) : BottomPopupView(context) {

    /**
     * Created once, on first access in onCreate, with the liveId passed to show.
     */
    private val realTimeInfoFragment by lazy { FragmentRealTimeInfo.newInstance(liveId) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_time_info
    }

    /**
     * getPopupHeight and getMaxHeight both return dialogHeight, fixing the popup to the pixel
     * height given to show.
     */
    override fun getPopupHeight(): Int {
        return dialogHeight
    }

    override fun getMaxHeight(): Int {
        return dialogHeight
    }

    // 弹窗销毁时一并移除内部的 Fragment
    override fun getInternalFragmentNames(): MutableList<String> {
        return arrayListOf(FragmentRealTimeInfo::class.java.simpleName)
    }

    override fun onCreate() {
        super.onCreate()
        // The fragment enters the container with replace, so a repeated onCreate swaps it rather
        // than stacking it. commitAllowingStateLoss lets the transaction run even after the
        // activity's state is saved.
        val binding = DialogRealTimeInfoBinding.bind(getPopupImplView())
        binding.ivClose.onDefaultClick { dismiss() }
        // 需要以 FragmentActivity 为 context 创建弹窗
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(binding.flRealTimeInfoContainer.id, realTimeInfoFragment, FragmentRealTimeInfo::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * @param liveId 直播间id
         * @param height 弹窗高度（px）
         */
        fun show(context: Context, liveId: Long, height: Int): DialogRealTimeInfo {
            // height is passed straight through as pixels, and isDestroyOnDismiss makes every show
            // a new popup.
            val dialog = DialogRealTimeInfo(context, liveId, height)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }
}
