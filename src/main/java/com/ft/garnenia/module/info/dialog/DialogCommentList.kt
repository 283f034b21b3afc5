/*
 * Shows a bottom sheet popup that holds a single comment list fragment for one InfoBean.
 * quickBuild creates the popup, configures and shows it through XPopup, and reports show and
 * dismiss to an optional callback. When the popup is created, onCreate binds the layout and then
 * adds the lazily built CommentListFragment into flCommentListContainer through the host
 * activity's fragment manager. Because of that cast, the context must be a FragmentActivity.
 */
package com.ft.garnenia.module.info.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.DialogCommentListBinding
import com.ft.garnenia.module.info.fragment.CommentListFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils

/**
 * The constructor arguments are not kept as fields. Only the lazy commentListFragment initializer
 * captures them and passes them to CommentListFragment.newInstance.
 */
class DialogCommentList(
    context: Context,
    infoId: InfoBean,
    selectEmoji: Boolean,
    showInput: Boolean
) :
    BottomPopupView(context) {
    /**
     * Bound in onCreate, so calling initListener or commitCommentListFragment before onCreate runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogCommentListBinding
    var titleList = mutableListOf("一级评论")
    /**
     * Built on first access, which here is commitCommentListFragment during onCreate. fragments
     * wraps this same instance, so both refer to one fragment.
     */
    val commentListFragment by lazy {
        CommentListFragment.newInstance(
            infoId, selectEmoji, showInput
        )
    }
    val fragments by lazy { listOf(commentListFragment) }

    override fun getImplLayoutId() = R.layout.dialog_comment_list

    fun initView() {

    }

    fun initListener() {
        mBinding.apply { }
    }

    /**
     * Binding has to come first because initListener and commitCommentListFragment both read
     * mBinding.
     */
    override fun onCreate() {
        super.onCreate()

        mBinding = DialogCommentListBinding.bind(popupImplView)

        initView()

        initListener()

        commitCommentListFragment()
    }

    /**
     * Description: 弹窗内的 Fragment 通过宿主 Activity 的 supportFragmentManager 提交到 flCommentListContainer。
     */
    private fun commitCommentListFragment() = mBinding.run {
        (context as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .add(R.id.flCommentListContainer, commentListFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Builds a new one-element list with the simple class name of CommentListFragment on each
     * call.
     */
    override fun getInternalFragmentNames(): List<String>? {
        val list = ArrayList<String>()
        list.add(CommentListFragment::class.java.simpleName)

        return list
    }

    /**
     * Height is 0.7 times XPopupUtils.A(context), truncated by toInt. For example, a value of 1001
     * gives 700.7, which becomes 700.
     */
    override fun getPopupHeight(): Int {
        return (XPopupUtils.A(context) * 0.7f).toInt()
    }

    companion object {
        /**
         * Creates the popup and shows it with dragging enabled, destroy-on-dismiss on and moving
         * up to the keyboard off. It returns the same instance it showed, so the caller can reach
         * commentListFragment or dismiss it.
         */
        fun quickBuild(
            context: Context,
            infoBean: InfoBean,
            selectEmoji: Boolean,
            showInput: Boolean,
            function: ((Boolean) -> Unit)? = null
        ): DialogCommentList {
            val commentList = DialogCommentList(context, infoBean, selectEmoji, showInput)
            XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .moveUpToKeyboard(false)
                .N(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun a(popupView: BasePopupView?) {
                    }

                    override fun b(popupView: BasePopupView?) {
                    }

                    override fun d(popupView: BasePopupView?) {

                    }

                    // Returning false reports the back press as not handled by this callback.
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    // function receives true from onShow and false from onDismiss; when function is null
                    // both do nothing.
                    override fun onShow(popupView: BasePopupView?) {
                        function?.invoke(true)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        function?.invoke(false)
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

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }
                })
                .S(true)
                .asCustom(commentList)
                .show()
            return commentList
        }
    }
}
