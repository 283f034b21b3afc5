/*
 * Shows a bottom-sheet popup that hosts a MoreLiveMatchListFragment, built with the XPopup
 * library. The companion function creates the popup and shows it. onCreate then sets the title,
 * wires the close icon and adds the fragment into the flMatchInfo container through the host
 * activity's fragment manager. Picking a match in the list dismisses the popup, and onDismiss
 * removes the fragment again. The context must be a FragmentActivity, or the casts in onCreate and
 * onDismiss throw.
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
import com.lxj.xpopup.core.BottomPopupView

/**
 * 更多Live的竖屏Dialog
 */
class MoreLiveMatchDialog(context: Context,
                          var liveId: Long,
                          var curMatchId: Long,
                          var dialogHeight: Int = 0) : BottomPopupView(context) {
    companion object {
        /**
         * Returns the popup that is already showing, so a caller can keep it and dismiss it later.
         */
        fun showMoreLiveDialog(context: Context,
                               liveId: Long,
                               curMatchId: Long,
                               dialogHeight: Int = 0): MoreLiveMatchDialog {
            val dialog = MoreLiveMatchDialog(context, liveId, curMatchId, dialogHeight)
            XPopup.Builder(context)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .N(false)
                .isClickThrough(true)
                .S(false)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_more_live
    }

    /**
     * A dialogHeight of 0 means "use the default", which is 65% of the screen height. For example,
     * a 2000 px screen gives (2000 * .65).toInt() = 1300 px. Any other value is used as given.
     */
    override fun getMaxHeight(): Int  =
            if (dialogHeight == 0) (ScreenUtils.getScreenHeight() * .65).toInt() else dialogHeight

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Set in onCreate and read by onDismiss to undo the fragment transaction.
     */
    var listFragment: MoreLiveMatchListFragment? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvDialogTitle).text = MLang.getString("Living")
        findViewById<ImageView>(R.id.ivClose).onDefaultClick { dismiss() }
        val activity = context as FragmentActivity
        // The third argument is false here, while the landscape drawer passes true for the same
        // fragment.
        listFragment = MoreLiveMatchListFragment.newInstance(liveId, curMatchId, false)
        activity.supportFragmentManager.beginTransaction().add(R.id.flMatchInfo, listFragment!!).commit()
        listFragment?.setMatchClickListener {
            //点击了比赛，关闭弹窗
            dismiss()
        }
    }

    //关闭弹窗时，删除添加的Fragment
    override fun onDismiss() {
        super.onDismiss()
        // The isAdded check skips the remove transaction when the fragment manager does not
        // currently hold this fragment.
        if (listFragment != null && listFragment!!.isAdded) {
            val activity = context as FragmentActivity
            activity.supportFragmentManager.beginTransaction().remove(listFragment!!).commit()
        }
    }
}
