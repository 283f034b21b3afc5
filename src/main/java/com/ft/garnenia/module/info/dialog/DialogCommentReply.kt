/*
 * Shows a bottom sheet popup with the replies under one parent comment, paged through a ViewPager
 * that is given a single CommentReplyFragment. quickBuild creates and shows the popup through
 * XPopup and forwards show and dismiss to an optional callback. onCreate binds the layout, sets
 * the visibility flags of the two header views from videoDetail, builds the pager adapter on the
 * host activity's fragment manager, and wires the back icon to dismiss. Because of the
 * FragmentActivity cast, the context must be one.
 */
package com.ft.garnenia.module.info.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.adapter.CommentPagerAdapter
import com.ft.garnenia.module.info.databinding.DialogReplyCommentBinding
import com.ft.garnenia.module.info.fragment.CommentReplyFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils

/**
 * infoId, parentId and useWorldCupCommentApi are only forwarded to
 * CommentReplyFragment.newInstance inside the lazy commentReplyFragment initializer.
 */
class DialogCommentReply(
    context: Context,
    infoId: Long,
    parentId: Long,
    isVideoDetail: Boolean,
    private val useWorldCupCommentApi: Boolean = false
) : BottomPopupView(context) {
    private lateinit var mBinding: DialogReplyCommentBinding
    /**
     * Starts as isVideoDetail. updateVisibility reads it only once, from onCreate, so changing it
     * afterwards leaves the views as they were.
     */
    var videoDetail: Boolean = isVideoDetail
    var titleList = mutableListOf("二级评论")
    /**
     * Created on first access, which here is setupViewPager reading fragments. fragments holds
     * this same instance.
     */
    val commentReplyFragment by lazy {
        CommentReplyFragment.newInstance(infoId, parentId, useWorldCupCommentApi)
    }
    val fragments by lazy { listOf(commentReplyFragment) }

    override fun getImplLayoutId() = R.layout.dialog_reply_comment

    override fun getInternalFragmentNames(): List<String>? {
        val list = ArrayList<String>()
        list.add(CommentReplyFragment::class.java.simpleName)

        return list
    }

    /**
     * Caps the popup at 0.7 times XPopupUtils.A(context), truncated by toInt. For example, 2400
     * gives 1680.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.A(context) * 0.7f).toInt()
    }

    private fun setupViewPager() {
        val viewPager = mBinding.viewPager1
        // The adapter receives one title and one fragment. The cast throws ClassCastException if
        // context is not a FragmentActivity.
        val adapter = CommentPagerAdapter((context as FragmentActivity).supportFragmentManager, titleList, fragments)
        viewPager.adapter = adapter
    }

    private fun initListener() {
        val iv = mBinding.ivBack
        // The back icon dismisses the popup. Its visibility flag is true only when videoDetail is
        // true.
        iv.onDefaultClick {
            dismiss()
        }
    }

    private fun updateVisibility() {
        mBinding.apply {
            // The two views always get opposite flags: tvGrayView gets the negation of
            // videoDetail, and ivBack gets videoDetail itself.
            tvGrayView.setVisibleIf(videoDetail.not())
            ivBack.setVisibleIf(videoDetail)
        }
    }

    /**
     * mBinding is bound first because updateVisibility, setupViewPager and initListener all read
     * it.
     */
    override fun onCreate() {
        super.onCreate()

        mBinding = DialogReplyCommentBinding.bind(popupImplView)

        updateVisibility()

        setupViewPager()

        initListener()
    }

    companion object {
        /**
         * isVideoDetail and useWorldCupCommentApi default to false. The returned instance is the
         * one passed to asCustom and shown.
         */
        fun quickBuild(
            context: Context,
            infoId: Long,
            parentId: Long,
            isVideoDetail: Boolean = false,
            useWorldCupCommentApi: Boolean = false,
            function: ((Boolean) -> Unit)? = null
        ): DialogCommentReply {
            val replyComment =
                DialogCommentReply(context, infoId, parentId, isVideoDetail, useWorldCupCommentApi)
            XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .moveUpToKeyboard(false)
                .N(true)
                .S(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun a(popupView: BasePopupView?) {

                    }

                    override fun b(popupView: BasePopupView?) {

                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}

                    override fun d(popupView: BasePopupView?) {

                    }

                    // Returning false reports the back press as not handled by this callback.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    // function gets true from onShow and false from onDismiss; a null function makes
                    // both no-ops.
                    override fun onShow(popupView: BasePopupView?) {
                        function?.invoke(true)
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {

                    }

                    override fun h(popupView: BasePopupView?) {

                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        function?.invoke(false)
                    }
                })
                .asCustom(replyComment)
                .show()
            return replyComment
        }
    }
}
