/*
 * Shows the user's consultation list as a multi-type RecyclerView fed by the ViewModel's
 * conversations, with a bar above it that prompts the user to turn on push notifications.
 * Instant-messaging conversation events from V2TIMManager go to the ViewModel, which refreshes,
 * updates or removes entries. Taps on expert items either open a purchase dialog or fetch the
 * expert's live status, and the livingStatus observer then routes to a live room or the expert
 * page. The listener and the ViewModel's presenter are set up in initViews and released in
 * onDestroyView, so the two calls must stay paired.
 */
package com.ft.garnenia.module_chat.fragment

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_extension.areNotificationsEnabled
import com.ft.garnenia.lib_extension.openNotificationSettings
import com.ft.garnenia.lib_base.ext.setMargins
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module.chat.databinding.FragmentConsultListBinding
import com.ft.garnenia.module_chat.bean.ConsultEmptyWrapper
import com.ft.garnenia.module_chat.bean.ConsultExpertBean
import com.ft.garnenia.module_chat.binder.ConsultBinder
import com.ft.garnenia.module_chat.binder.ConsultEmptyBinder
import com.ft.garnenia.module_chat.binder.ConsultExpertBinder
import com.ft.garnenia.module_chat.binder.ConsultRecommendExpertTipBinder
import com.ft.garnenia.module_chat.vm.ConsultListVM
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.therouter.TheRouter

/**
 * 我的咨询页
 */
class ConsultListFragment : BaseFragment<ConsultListVM, FragmentConsultListBinding>() {


    companion object {
        fun newInstance(): ConsultListFragment {
            return ConsultListFragment()
        }
    }

    /**
     * The adapter's data list is viewModel.conversations, and each item's class picks its binder:
     * ConversationInfo, ConsultEmptyWrapper, String (the recommended-expert tip) and
     * ConsultExpertBean. Being lazy, it is built on first use in initRecyclerView, when the
     * ViewModel is available.
     */
    private val mAdapter by lazy {
        SLBaseBinderAdapter(viewModel.conversations).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(ConversationInfo::class.java, ConsultBinder(), null)
            addItemBinder(ConsultEmptyWrapper::class.java, ConsultEmptyBinder(), null)
            addItemBinder(String::class.java, ConsultRecommendExpertTipBinder(), null)
            // The callback's flag tells an avatar tap apart from any other tap on an expert item;
            // a null bean.id is sent as 0 on both paths.
            addItemBinder(ConsultExpertBean::class.java, ConsultExpertBinder { bean, position, isClickExpertAvator ->
                Log.i("ConsultExpertBinder","isClickExpertAvator-$isClickExpertAvator")
                if (isClickExpertAvator) { //点击头像 有直播为进入直播间/无直播为进入专家首页
                    if(bean.living == true){
                        // The answer is not used here: it arrives through viewModel.livingStatus,
                        // which bindingData observes and then routes.
                        viewModel.fetchExpertLivingStatus(bean.id ?: 0, pageName(), "", -1)
                    }else{
                        openExpertDetail(bean.id)
                    }
                }else{
                    //弹出购买咨询弹窗
                    TheRouter.build("native/chat/buyConsultDialog")
                        .withLong("expertId", bean.id ?: 0)
                        .withString("sourcePage", pageName())
                        .navigation(requireActivity())
                }
            }, null)
        }
    }

    /**
     * Lazy, so the same object is added in initViews and removed in onDestroyView; removal only
     * matches the instance that was registered.
     */
    private val v2TIMConversationListener by lazy {
        object : V2TIMConversationListener() {
            /**
             * The three sync callbacks only call super and change nothing in the list.
             */
            override fun onSyncServerStart() {
                super.onSyncServerStart()
            }

            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
            }

            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
            }

            override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                Log.i("conversationListener", "onNewConversation: ${conversationList?.size}")
                // A new conversation reloads the whole list through the ViewModel rather than
                // inserting one item.
                viewModel.refresh()
            }

            override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                Log.i("conversationListener", "onConversationChanged: ${conversationList?.size}")
                viewModel.onConversationChanged(conversationList)
            }

            override fun onConversationDeleted(conversationIDList: List<String>?) {
                super.onConversationDeleted(conversationIDList)
                Log.i("conversationListener", "onConversationDeleted: ${conversationIDList?.size}")
                // A null ID list is passed through unchecked, so the ViewModel must accept null.
                viewModel.removeConversations(conversationIDList)
            }
        }
    }

    //通知推送提示是否已关闭（一旦关闭不再显示开启通知提示）
    private var noticeDismissed = false

    //检查是否开启推送
    private fun isPushEnabled(): Boolean {
        return requireContext().areNotificationsEnabled()
    }

    /**
     * The presenter lives in the ViewModel and is created only when missing; the listener is
     * registered before the adapter is attached.
     */
    override fun initViews() {
        if (viewModel.presenter == null) {
            viewModel.presenter = ConversationPresenter()
        }
        initNoticeText()
        V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener)
        initClickListeners()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        _binding?.rvConsultList?.apply {
            setupRecyclerViewWithDefaults(mAdapter, LinearLayoutManager(requireContext()))
        }
    }


    private fun initClickListeners() {
        //不再显示开启
        _binding?.ivCloseNotice?.onDefaultClick {
            noticeDismissed = true
            // Passing false hides the bar at once, and noticeDismissed keeps it hidden on later
            // resumes.
            refreshNotice(false)
        }
        //打开通知设置
        _binding?.tvOpenNotice?.onDefaultClick {
            requireActivity().openNotificationSettings()
        }
    }

    private fun initNoticeText() {
        _binding?.apply {
            tvNoticeTip.text = MLang.getString("Turn_on_push")
            tvOpenNotice.text = MLang.getString("Open")
        }
    }
    //进入专家首页
    private fun openExpertDetail(expertId: Long?) {
        // A null expertId becomes 0; sourcePage is a fixed label, while sourceTab carries
        // pageName().
        TheRouter.build("flutter/expert/detail")
            .withLong("id", expertId ?: 0)
            .withString("sourcePage", "咨询主页面")
            .withString("sourceTab", pageName())
            .withInt("flag", -1).navigation()
    }

    override fun bindingData() {
        //列表样式
        observeInViewLifecycle(viewModel.emptyState) {
            _binding?.apply {
                //背景颜色
                root.setBackgroundColor(if (it) KBSkinUtil.getColorValue(KBColor.reversal) else KBSkinUtil.getColorValue(KBColor.cardBg))
                rvConsultList.setMargins(if (it) 0 else dpToPx(12), dpToPx(0), if (it) 0 else dpToPx(12), dpToPx(0))
            }
        }
        viewModel.livingStatus.observe(this){
            // A missing bean, a null liveId or liveId 0 all count as ended: for example liveId 0
            // shows the live_end toast and opens the expert page instead.
            if((it.expertLivingBean?.liveId ?: 0) <= 0){
                toastInfo(MLang.getString("live_end"))
                openExpertDetail(it.expertId)
            }else{
                openLivingDetail(it)
            }
        }
    }

    /**
     * 跳转直播间
     */
    private fun openLivingDetail(expertLivingWrraper: ExpertLivingWrraper){
        expertLivingWrraper.expertLivingBean?.let {
            // videoType 3 opens the general live room with only liveId; 2 and 1 open the
            // basketball and football match pages with matchId and liveId. Any other value, or a
            // null bean, navigates nowhere.
            when(it.videoType){
                    3 -> { //通用直播
                        TheRouter.build("native/common/live/detail")
                            .withLong("liveId", it.liveId ?: 0)
                            .navigation()
                }
                2 -> {
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", it.matchId ?: 0)
                            .withLong("liveId", it.liveId ?: 0)
                            .navigation()
                }
                1 -> {
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", it.matchId ?: 0)
                            .withLong("liveId", it.liveId ?: 0)
                            .navigation()
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        _binding?.apply {
            //通知栏背景为 5% 透明度的主色
            val primaryColor = KBSkinUtil.getColorValue(KBColor.primary)
            // With 0.05 the range check passes, so the bar gets the primary colour at 5% alpha; a
            // value outside 0..1 would fall back to the opaque primary colour.
            val noticeAlpha: Number = 0.05
            clNotice.setBackgroundColor(
                if (noticeAlpha.toFloat() in 0f..1f) ColorUtils.setAlphaComponent(primaryColor, noticeAlpha.toFloat()) else primaryColor
            )
            tvNoticeTip.applyTextColor(KBColor.title)
            // The button background is rebuilt from its shape builder so a skin change recolours
            // it.
            tvOpenNotice.shapeDrawableBuilder.setSolidColor(KBSkinUtil.getColorValue(KBColor.primary)).intoBackground()
            tvOpenNotice.applyTextColor(KBColor.reversal)
        }
    }

    /**
     * Destroying and clearing the presenter lets the next initViews create a fresh one, and
     * removing the listener stops events for a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel.presenter != null) {
            viewModel.presenter?.destroy()
            viewModel.presenter = null
        }
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)
    }

    /**
     * Data loading starts here, not in initViews.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so after the user enables notifications in system
        // settings and comes back, the bar hides.
        refreshNotice(!isPushEnabled())
    }

    private fun refreshNotice(isShow: Boolean) {
        _binding?.apply {
            // The bar shows only when it was not dismissed and isShow is true.
            clNotice.setVisibleIf(!noticeDismissed && isShow)
        }
    }

    /**
     * Also sent as the source page or tab on the expert, dialog and live-status calls above.
     */
    override fun pageName(): String =  "我的咨询"
}
