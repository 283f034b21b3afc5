/*
 * Shows a right-side drawer for landscape use that hosts the same MoreLiveMatchListFragment as the
 * portrait bottom sheet. The drawer covers the full screen height and half the screen width. The
 * companion function builds and shows it. onCreate sets the title, wires the close icon and adds
 * the fragment into flMatchInfo through mContext's fragment manager. Choosing a match dismisses
 * the drawer, and onDismiss removes the fragment again. mContext must be a FragmentActivity, or
 * the casts fail.
 */
package com.ft.garnenia.module_match.match.more_live_match.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.match.more_live_match.MoreLiveMatchListFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition

/**
 * 更多Live的横屏Drawer弹窗
 */
class MoreLiveMatchLandDialog(var mContext: Context,
                              var liveId: Long,
                              var curMatchId: Long) : DrawerPopupView(mContext) {
    companion object {
        /**
         * Builds the drawer, shows it anchored to the right edge and returns the instance to the
         * caller.
         */
        fun showMoreLiveLandDialog(context: Context,
                               liveId: Long,
                               curMatchId: Long): MoreLiveMatchLandDialog {
            val dialog = MoreLiveMatchLandDialog(context, liveId, curMatchId)
            XPopup.Builder(context)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .N(true)
                .S(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_more_live_land
    }

    /**
     * Uses the full screen height, so the drawer spans top to bottom.
     */
    override fun getPopupHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getPopupWidth(): Int {
        // Uses half the screen width, which is integer division; for example, 2400 px gives 1200
        // px and 2401 px also gives 1200 px.
        return ScreenUtils.getScreenWidth() / 2
    }

    var listFragment: MoreLiveMatchListFragment? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvDialogTitle).text = MLang.getString("Living")
        findViewById<ImageView>(R.id.ivClose).onDefaultClick { dismiss() }
        val activity = mContext as FragmentActivity
        // The third argument is true here, unlike the portrait dialog, which passes false.
        listFragment = MoreLiveMatchListFragment.newInstance(liveId, curMatchId, true)
        activity.supportFragmentManager.beginTransaction().add(R.id.flMatchInfo, listFragment!!).commit()
        listFragment?.setMatchClickListener {
            //点击了比赛，关闭弹窗
            dismiss()
        }
    }

    //关闭弹窗时，删除添加的Fragment
    override fun onDismiss() {
        super.onDismiss()
        // Removes the fragment only while it is still added, so dismissing does not leave it
        // attached to the activity.
        if (listFragment != null && listFragment!!.isAdded) {
            val activity = mContext as FragmentActivity
            activity.supportFragmentManager.beginTransaction().remove(listFragment!!).commit()
        }
    }
}
