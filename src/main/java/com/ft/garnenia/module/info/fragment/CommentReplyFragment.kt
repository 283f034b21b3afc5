/*
 * Shows one comment and its replies, with the same CommentVM as the first-level list and commentId
 * set to the parent's id. The parent comes from each commentListData update and is kept in
 * parentComment. The bottom widget's comment and like actions act on it, so they do nothing until
 * the first load returns. Like results patch either the parent or a reply row. Each result is then
 * broadcast on comment_refresh_support_num, which the first-level list observes.
 */
package com.ft.garnenia.module.info.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.bean.SupportResultBean
import com.ft.garnenia.module.info.binder.CommentOuterItemBinder
import com.ft.garnenia.module.info.databinding.FragmentReplyCommentBinding
import com.ft.garnenia.module.info.dialog.DialogCommentInput
import com.ft.garnenia.module.info.vm.CommentVM
import com.ft.garnenia.module.info.widget.InfoCommonInputWidget
import com.ft.garnenia.module.info.widget.OPERATE_COMMENT
import com.ft.garnenia.module.info.widget.OPERATE_LIKE

/**
 * 二级评论：上方是被回复的评论，下方是它的全部回复，底部输入框回复或点赞该评论。
 */
class CommentReplyFragment : BaseFragment<CommentVM, FragmentReplyCommentBinding>() {

    private var parentComment: CommentBean? = null

    private val replyAdapter by lazy {
        SLBaseBinderAdapter(viewModel.adapterItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(CommentBean::class.java, CommentOuterItemBinder { code, comment -> onReplyClick(code, comment) }, null)
        }
    }

    override fun getData(arguments: Bundle?) {
        super.getData(arguments)
        // Missing arguments leave both ids at 0.
        viewModel.infoId = arguments?.getLong(KEY_INFO_ID) ?: 0L
        viewModel.commentId = arguments?.getLong(KEY_PARENT_ID) ?: 0L
        viewModel.alternateMode = arguments?.getBoolean(KEY_WORLD_CUP) ?: false
    }

    override fun getLoadMoreProxy(): ILoadMoreAble = SLMixProxy(binding.refreshLayout, replyAdapter)

    override fun initViews() {
        binding.rvComment.setupRecyclerView(adapter = replyAdapter)
        binding.tvOrderComment.text = MLang.getString(if (viewModel.sortType == 0) "Latest" else "Earliest")
        binding.tvOrderComment.onDefaultClick {
            viewModel.sortType = if (viewModel.sortType == 0) 1 else 0
            binding.tvOrderComment.text = MLang.getString(if (viewModel.sortType == 0) "Latest" else "Earliest")
            loadData(LoadingType.NORMAL, true)
        }
        binding.infoCommonBottomWidget.updateShareVisibility(true)
        binding.infoCommonBottomWidget.setOperateListener(object : InfoCommonInputWidget.OperateListener {
            override fun operate(operateType: Int, selectEmoji: Boolean) {
                // Taps on the bottom bar are ignored until a load has supplied the parent.
                val parent = parentComment ?: return
                when (operateType) {
                    OPERATE_COMMENT -> showReplyInput(selectEmoji, parent)
                    OPERATE_LIKE -> likeComment(parent)
                }
            }
        })
    }

    override fun bindingData() {
        viewModel.commentListData.observe(viewLifecycleOwner) { data ->
            data?.parent?.let { showParent(it) }
        }
        viewModel.totalCount.observe(viewLifecycleOwner) {
            binding.tvCommentDetailNum.text = MLang.getDynamicString("comments_count", "$it")
        }
        viewModel.applyCommentResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            ToastUtil.showSuccess(MLang.getString("Comments_submitted").toString())
            // The list is reloaded so the new reply appears from the server data.
            loadData(LoadingType.SILENT, true)
            result.commentsCount?.let {
                MsgSender.getInstance().dispatch("info_refresh_comment_num", bundleOf("commentNum" to it))
            }
        }
        viewModel.supportResult.observe(viewLifecycleOwner) { updateSupport(it) }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            observeChannels("EVENT_LOGIN") {
                // After a login the widget is refreshed and the list is reloaded.
                binding.infoCommonBottomWidget.refresh()
                loadData(LoadingType.SILENT, true)
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(LoadingType.NORMAL, true)
    }

    private fun showParent(parent: CommentBean) {
        parentComment = parent
        binding.ivParentAvatar.loadUserAvatarDefaults(parent.userPic)
        binding.tvParentCommenterName.text = parent.userName
        // commentTime is scaled by 1000 as a value in seconds, and a null time becomes 0.
        binding.tvCommentTime.text = formatRelativeTime((parent.commentTime ?: 0L) * 1000, "yyyy/MM/dd")
        val rating = parent.resolvedStarRating()
        // The stars are hidden when resolvedStarRating gives no rating.
        binding.parentRatingStars.setVisibleIf(rating != null)
        binding.parentRatingStars.setRating(rating)
        val words = parent.words.orEmpty()
        val emojiChecks = EmojiManager.parseEmojiChecks(words)
        binding.tvCommentParentContent.text =
            if (emojiChecks.isNotEmpty()) EmojiManager.buildEmojiText(requireContext(), words, emojiChecks) else words
        binding.infoCommonBottomWidget.setData(parent)
    }

    /**
     * 1 回复这条回复，2 点赞这条回复，其余（查看全部）在二级页不处理
     */
    private fun onReplyClick(code: Int, comment: CommentBean) {
        when (code) {
            1 -> showReplyInput(false, comment)
            2 -> likeComment(comment)
        }
    }

    private fun likeComment(comment: CommentBean) {
        if (!UserInfoStore.checkLoggedIn()) return
        // The last argument is true only when the liked comment is the stored parent object
        // itself, compared by reference.
        viewModel.applySupport(comment.id ?: 0L, 2, comment.isSupport != true, comment === parentComment)
    }

    private fun showReplyInput(selectEmoji: Boolean, parent: CommentBean) {
        if (!UserInfoStore.checkLoggedIn() || !WechatAuthHintDialog.checkWechatAuth(requireContext())) return
        DialogCommentInput.quickBuild(requireActivity(), selectEmoji, viewModel.infoId, parent) { infoId, parentComment, content ->
            viewModel.applyComment(infoId, parentComment, content)
        }
    }

    /**
     * 点赞数随新状态加减一；被回复的评论点赞后通知一级列表同步
     */
    private fun updateSupport(result: SupportResultBean) {
        // Parent results use the stored parentComment, and all other results are looked up among
        // the reply rows by id.
        val comment = if (result.isParentComment) parentComment
        else viewModel.adapterItems.filterIsInstance<CommentBean>().firstOrNull { it.id == result.objectId }
        comment ?: return
        val support = comment.support ?: 0
        comment.isSupport = result.isSupport
        comment.support = if (result.isSupport) support + 1 else maxOf(support - 1, 0)
        if (result.isParentComment) {
            // The parent is shown through the bottom widget rather than a list row, so the widget
            // is given the updated bean.
            binding.infoCommonBottomWidget.setData(comment)
        } else {
            viewModel.adapterItems.notifyChanged()
        }
        // Sends the new state so the first-level list can patch the same comment; a null count is
        // sent as 0.
        MsgSender.getInstance().dispatch(
            "comment_refresh_support_num",
            bundleOf("id" to result.objectId, "isSupport" to result.isSupport, "supportNum" to (comment.support ?: 0))
        )
    }

    companion object {
        private const val KEY_INFO_ID = "info_id"
        private const val KEY_PARENT_ID = "parent_id"
        private const val KEY_WORLD_CUP = "world_cup"

        fun newInstance(infoId: Long, parentId: Long, useWorldCupCommentApi: Boolean = false) = CommentReplyFragment().apply {
            // Every argument is stored, so getData reads back exactly these three values.
            arguments = bundleOf(KEY_INFO_ID to infoId, KEY_PARENT_ID to parentId, KEY_WORLD_CUP to useWorldCupCommentApi)
        }
    }
}
