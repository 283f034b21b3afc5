/*
 * Shows a refreshable, paged list of consult experts backed by the view model's list, and turns
 * taps on a row into navigation. An avatar tap on an expert who is not live opens the expert
 * detail page at once. An avatar tap on a live expert asks the view model for the current live
 * status; the answer comes back through expertLivingData and onExpertLivingChanged sends the user
 * to a live room or to the detail page. Any other tap opens the buy-consult dialog, and the list
 * loads on first lazy display and again after each purchase-success event.
 */
package com.ft.garnenia.module_chat.fragment

import android.util.Log
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loadmore.proxy.SLMixProxy
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module.chat.databinding.FragmentConsultExpertListBinding
import com.ft.garnenia.module_chat.bean.ConsultExpertBean
import com.ft.garnenia.module_chat.binder.ConsultExpertBinder
import com.ft.garnenia.module_chat.vm.ConsultExpertListVM
import com.therouter.TheRouter

class ConsultExpertListFragment :
    BaseLoadSirFragment<ConsultExpertListVM, FragmentConsultExpertListBinding>() {

    companion object {
        fun create(): ConsultExpertListFragment {
            return ConsultExpertListFragment()
        }
    }

    /**
     * Built lazily, on first use after viewModel exists, and it wraps viewModel.list itself, so
     * the view model's list is the adapter's data; initRecyclerView and getLoadMoreProxy share
     * this one instance.
     */
    private val expertAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.list).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()

            addItemBinder(
                ConsultExpertBean::class.java,
                ConsultExpertBinder { beanIn, _, isClickExpertAvator ->
                    Log.i("ConsultExpertBinder", "isClickExpertAvator-$isClickExpertAvator")
                    // The binder's third argument is true for an avatar tap and false otherwise; a
                    // null living flag counts as not live, and a null id is sent as 0 both to the
                    // live-status request and to the buy dialog.
                    if (isClickExpertAvator) {
                        /**
                         *  直播中(living为true)
                         *      点击跳转直播间
                         *  非直播中(living为false)
                         *      点击跳转专家主页
                         */
                        if (beanIn.living == true) {
                            /**
                             * 去判断专家是否有直播间
                             *
                             * 1. 有
                             *      获取新直播间id，跳转
                             * 2. 无
                             *      跳转专家主页
                             */
                            viewModel.fetchExpertLivingStatus(
                                expertId = beanIn.id ?: 0,
                                sourcePage = pageName(),
                                "",
                                -1
                            )
                        } else {

                            //查看专家列表，进入专家个人主页
                            navigateToExpertDetail(beanIn.id)
                        }
                    } else {
                        //跳转购买弹窗
                        TheRouter.build("native/chat/buyConsultDialog")
                            .withLong("expertId", beanIn.id ?: 0L)
                            .withString("sourcePage", pageName())
                            .navigation(requireActivity())
                    }
                }, null)
        }
    }

    override fun getRegisterTarget(): FrameLayout =
        binding.flContainer

    /**
     * Pairs the refresh layout with the adapter's load-more module; a new proxy is made on each
     * call, but it always wraps the same lazily created adapter.
     */
    override fun getLoadMoreProxy(): SLMixProxy {
        return SLMixProxy(
            refreshLayout = binding.refreshLayout,
            adapter = expertAdapter,
            autoFullPage = true
        )
    }

    override fun initViews() {
        initRecyclerView()
    }

    /**
     * Loading waits for the first lazy display instead of running in initViews.
     */
    override fun onLazyLoad() {
        loadData()
    }

    override fun observeEvent() {
        super.observeEvent()
        // Each post on the purchase-success channel reloads the whole list, so rows reflect the
        // new purchase.
        MsgWatcher(this) {
            observeChannels(channels = arrayOf("EVENT_BUY_CONSULT_SUCCESS")) {
                loadData()
            }
        }
    }

    override fun bindingData() {

        /**
         * 监听专家直播状态改变
         */
        viewModel.expertLivingData.observe(this) {
            // Each emission answers an avatar tap on an expert the list marked as live, since
            // fetchExpertLivingStatus is only called from there.
            onExpertLivingChanged(it)
        }
    }

    override fun applySkin() {
        super.applySkin()

        // _binding can be null when the view does not exist, and the null-aware calls then skip
        // the background change.
        _binding?.root?.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    private fun initRecyclerView() {
        _binding?.rvExpertList?.setupRecyclerView(
            adapter = expertAdapter,
            layoutManager = LinearLayoutManager(requireContext())
        )
    }

    private fun onExpertLivingChanged(wrraper: ExpertLivingWrraper) {
        // A null bean or null liveId both become 0, so a missing live record is treated like an
        // ended live; for example liveId null gives 0, which shows the toast and opens the detail
        // page.
        val liveId = wrraper.expertLivingBean?.liveId ?: 0L

        if (liveId <= 0L) {
            //直播结束，跳转专家主页
            toastInfo(MLang.getString("live_end"))
            // The expert id comes from the wrapper, not from the tapped row.
            navigateToExpertDetail(wrraper.expertId)
        } else {

            navigateToLiveRoom(wrraper)
        }
    }

    /**
     * 跳转专家主页
     */
    private fun navigateToExpertDetail(expertId: Long?) {
        // A null id is sent as 0, flag is fixed at -1, and sourceTab carries this page's name.
        TheRouter.build("flutter/expert/detail")
            .withLong("id", expertId ?: 0L)
            .withString("sourcePage", "咨询模块主页面")
            .withString("sourceTab", pageName())
            .withInt("flag", -1)
            .navigation()
    }

    /**
     * 跳转直播间
     */
    private fun navigateToLiveRoom(expertLivingWrraper: ExpertLivingWrraper) {
        // A null bean does nothing; videoType picks the route, e.g. 1 or 2 pass both matchId and
        // liveId, while 3 passes only liveId, each null id becoming 0.
        expertLivingWrraper.expertLivingBean?.let { liveBean ->
            when {
                liveBean.videoType == 3 -> {
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", liveBean.liveId ?: 0L)
                        .navigation()
                }

                //篮球直播
                liveBean.videoType == 2 -> {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", liveBean.matchId ?: 0L)
                        .withLong("liveId", liveBean.liveId ?: 0L)
                        .navigation()
                }

                //足球直播
                liveBean.videoType == 1 -> {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", liveBean.matchId ?: 0L)
                        .withLong("liveId", liveBean.liveId ?: 0L)
                        .navigation()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Passed as sourcePage to the buy dialog and the live-status request, and as sourceTab to the
     * detail page.
     */
    override fun pageName(): String {
        return "更多专家"
    }
}
