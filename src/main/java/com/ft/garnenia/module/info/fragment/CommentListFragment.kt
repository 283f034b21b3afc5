/*
 * Shows the first-level comments for one content id in a paged list backed by
 * CommentVM.adapterItems, and lets the user post, reply to and like them. getData copies the id
 * and mode from the arguments into the view model. onLazyLoad runs the first load and may open the
 * input dialog once. Posts and likes go through the view model, and this fragment observes its
 * LiveData results to reload the list or patch a comment in place. Like changes made on the reply
 * screen also arrive over the message channel, and new comment totals are broadcast outward.
 */
package com.ft.garnenia.module.info.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.bean.SupportResultBean
import com.ft.garnenia.module.info.binder.CommentOuterItemBinder
import com.ft.garnenia.module.info.databinding.FragmentCommentListBinding
import com.ft.garnenia.module.info.dialog.DialogCommentInput
import com.ft.garnenia.module.info.dialog.DialogCommentReply
import com.ft.garnenia.module.info.vm.CommentVM
import com.ft.garnenia.module.info.widget.InfoCommonBottomWidget

/**
 * 一级评论列表：资讯/视频详情的评论弹窗（DialogCommentList）与世界杯球员评论（PlayerCommentDialog）共用。
 * 顶部显示评论总数与排序，底部输入框发表评论，点开一条评论的回复进入二级评论弹窗。
 */
class CommentListFragment : BaseFragment<CommentVM, FragmentCommentListBinding>() {

    private var selectEmoji = false
    private var showInput = false

    /**
     * The adapter shares viewModel.adapterItems, so rows are updated by editing that list and
     * calling its notifyChanged.
     */
    private val commentAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(CommentBean::class.java, CommentOuterItemBinder { code, comment -> onCommentClick(code, comment) }, null)
        }
    }

    override fun getData(arguments: Bundle?) {
        super.getData(arguments)
        val info = arguments?.getParcelable<InfoBean>(KEY_INFO)
        // A full InfoBean takes precedence over the bare object id, and with neither the id is 0.
        viewModel.infoId = info?.id ?: arguments?.getLong(KEY_OBJECT_ID) ?: 0L
        // 球员评论走世界杯评论接口
        viewModel.alternateMode = arguments?.getBoolean(KEY_IS_PLAYER) ?: false
        selectEmoji = arguments?.getBoolean(KEY_SELECT_EMOJI) ?: false
        showInput = arguments?.getBoolean(KEY_SHOW_INPUT) ?: false
    }

    override fun getLoadMoreProxy(): ILoadMoreAble = SLMixProxy(binding.refreshLayout, commentAdapter)

    override fun initViews() {
        binding.rvComment.setupRecyclerView(adapter = commentAdapter)
        binding.layoutCommentEmpty.tvEmpty.text = MLang.getString("no_comments_yet")
        binding.layoutCommentEmpty.root.setVisibleIf(false)
        updateOrderText()
        binding.tvOrderComment.onDefaultClick {
            // 0 最新在前，1 最早在前
            viewModel.sortType = if (viewModel.sortType == 0) 1 else 0
            updateOrderText()
            // The list is reloaded so it follows the new order.
            loadData(LoadingType.NORMAL, true)
        }
        // 弹窗里只保留输入框，点赞、分享在详情页上
        binding.infoCommonBottomWidget.setInputOnlyMode(true)
        binding.infoCommonBottomWidget.setOperateListener(object : InfoCommonBottomWidget.OperateListener {
            override fun operate(operateType: Int, selectEmoji: Boolean) {
                // Only operate type 1 opens the input, with no parent, for a new top-level
                // comment; other types are ignored here.
                if (operateType == 1) showCommentInput(selectEmoji, null)
            }
        })
    }

    override fun bindingData() {
        viewModel.totalCount.observe(viewLifecycleOwner) {
            binding.tvCommentTotalNum.text = MLang.getDynamicString("comments_count", "$it")
        }
        // hasMore 为 true 表示刷新后没有评论，显示占位
        viewModel.hasMore.observe(viewLifecycleOwner) { empty ->
            binding.layoutCommentEmpty.root.setVisibleIf(empty)
            binding.rvComment.setVisibleIf(!empty)
        }
        viewModel.applyCommentResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            ToastUtil.showSuccess(MLang.getString("Comments_submitted").toString())
            // 评论已存到服务端，重新拉取列表显示
            loadData(LoadingType.SILENT, true)
            result.commentsCount?.let {
                // The new total is sent to any screen listening on this channel.
                MsgSender.getInstance().dispatch("info_refresh_comment_num", bundleOf("commentNum" to it))
            }
        }
        viewModel.supportResult.observe(viewLifecycleOwner) { updateCommentSupport(it) }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            // 二级评论里点赞后同步本列表
            observeChannels("comment_refresh_support_num") {
                val id = it.getLong("id")
                // findComment also searches the child comments shown under each top-level one,
                // because the liked reply may be one of those.
                findComment(id)?.let { comment ->
                    comment.isSupport = it.getBoolean("isSupport")
                    comment.support = it.getInt("supportNum")
                    viewModel.adapterItems.notifyChanged()
                }
            }
            observeChannels("EVENT_LOGIN") {
                binding.infoCommonBottomWidget.refreshCommenterState()
                loadData(LoadingType.SILENT, true)
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(LoadingType.NORMAL, true)
        if (showInput) {
            // The flag is cleared first, so the input opens only on the first lazy load.
            showInput = false
            // Posting defers the dialog until the view's queued work, such as the current layout
            // pass, has run.
            binding.root.post { showCommentInput(selectEmoji, null) }
        }
    }

    private fun updateOrderText() {
        binding.tvOrderComment.text = MLang.getString(if (viewModel.sortType == 0) "Latest" else "Earliest")
    }

    /**
     * 0 查看全部回复，1 回复该评论，2 点赞该评论
     */
    private fun onCommentClick(code: Int, comment: CommentBean) {
        when (code) {
            // Opens the reply dialog for this comment and passes the alternate-mode flag on to it.
            0 -> DialogCommentReply.quickBuild(requireActivity(), viewModel.infoId, comment.id ?: 0L, useWorldCupCommentApi = viewModel.alternateMode)
            1 -> showCommentInput(false, comment)
            2 -> if (UserInfoStore.checkLoggedIn()) {
                // Requests the opposite of the current like state, and a null isSupport counts as
                // not liked.
                viewModel.applySupport(comment.id ?: 0L, 2, comment.isSupport != true, true)
            }
        }
    }

    private fun showCommentInput(selectEmoji: Boolean, parent: CommentBean?) {
        // Both a logged-in user and a passed auth check are needed; if either fails, no dialog
        // opens.
        if (!UserInfoStore.checkLoggedIn() || !WechatAuthHintDialog.checkWechatAuth(requireContext())) return
        // parent is null for a new top-level comment and is the tapped comment for a reply.
        DialogCommentInput.quickBuild(requireActivity(), selectEmoji, viewModel.infoId, parent) { infoId, parentComment, content ->
            viewModel.applyComment(infoId, parentComment, content)
        }
    }

    private fun findComment(id: Long): CommentBean? = viewModel.adapterItems.asSequence()
        .filterIsInstance<CommentBean>()
        .flatMap { sequenceOf(it) + (it.showChildComments ?: emptyList()).asSequence() }
        .firstOrNull { it.id == id }

    /**
     * 点赞数随新状态加减一，例如 3 个赞点赞后为 4
     */
    private fun updateCommentSupport(result: SupportResultBean) {
        val comment = findComment(result.objectId) ?: return
        val support = comment.support ?: 0
        comment.isSupport = result.isSupport
        // An unlike never takes the count below 0, and a null count starts from 0.
        comment.support = if (result.isSupport) support + 1 else maxOf(support - 1, 0)
        viewModel.adapterItems.notifyChanged()
    }

    companion object {
        private const val KEY_INFO = "info"
        private const val KEY_OBJECT_ID = "object_id"
        private const val KEY_IS_PLAYER = "is_player"
        private const val KEY_SELECT_EMOJI = "select_emoji"
        private const val KEY_SHOW_INPUT = "show_input"

        fun newInstance(infoBean: InfoBean, selectEmoji: Boolean, showInput: Boolean) = CommentListFragment().apply {
            arguments = bundleOf(KEY_INFO to infoBean, KEY_SELECT_EMOJI to selectEmoji, KEY_SHOW_INPUT to showInput)
        }

        /**
         * 只有评论对象 id 时的写法；isPlayer 为 true 时是世界杯球员评论，isInDialog 说明放在弹窗里（输入框同样只留输入）
         */
        fun createWithObjectId(objectId: Long, isPlayer: Boolean = false, isInDialog: Boolean = false) = CommentListFragment().apply {
            // Only the id and mode are stored, so getData falls back to KEY_OBJECT_ID and leaves
            // selectEmoji and showInput false.
            arguments = bundleOf(KEY_OBJECT_ID to objectId, KEY_IS_PLAYER to isPlayer)
        }
    }
}
