/*
 * Shows one home-screen section as a pull-to-refresh Epoxy list. The section arrives as a
 * parcelable argument, and a presenter built from its service URL loads components. showBundles
 * hands those components to an EntryBundleController and switches the MultiStateView between
 * empty, content, error and loading. Controller callbacks route to activities, dialogs or deep
 * links, most of them behind a login check and tagged with a source string built from the section
 * name. For the "specialColumn" section, a football/basketball toggle, a back-to-top button and
 * endless paging are also wired up. Loading starts in onResume, after onViewCreated has built the
 * presenter.
 */
package kqiu.android.ui.entry

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import kotlin.collections.emptyList
import kqiu.android.R
import kqiu.android.core.AnalyticsTracker
import kqiu.android.core.LoginGate
import kqiu.android.deeplink.DeepLinkIntents
import kqiu.android.dialog.TipsDialog
import app.android.helper.LiveJumpHelper
import app.android.helper.MessageType
import app.android.helper.ToastHelper
import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentCarousel
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.model.entry.ComponentExpertRanks
import kqiu.android.model.entry.ComponentHtmlRedirectUrl
import kqiu.android.model.entry.ComponentTopic
import kqiu.android.model.entry.ComponentTopics
import kqiu.android.model.entry.RecoBet
import kqiu.android.model.entry.SectionOption
import kqiu.android.model.match.Match
import kqiu.android.ui.app.WebActivity
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity
import kqiu.android.ui.entry.experts.ExpertsMoreFragment
import kqiu.android.ui.entry.focus.FocusListActivity
import kqiu.android.ui.entry.lives.EntryExpandFragment
import kqiu.android.ui.entry.model.RankClickListener
import kqiu.android.ui.entry.rank.RankMoreFragment
import kqiu.android.ui.entry.spy.SpyListActivity
import kqiu.android.ui.expert.ExpertActivity
import kqiu.android.ui.living.TopicLiveActivity
import kqiu.android.ui.topic.TopicSetActivity
import kqiu.android.widget.EndlessScrollListener
import kqiu.android.widget.pulltorefresh.PtrLayout

class EntryBundleFragment : BaseFragment(), EntryWebView, EntryBundleController.Callback {

    /**
     * Read from arguments in onViewCreated; when absent, no presenter is built and string
     * templates render the section name as "null".
     */
    private var sectionOption: SectionOption? = null
    /**
     * Built only when sectionOption exists; every use goes through ?., so without a section
     * nothing is loaded or refreshed.
     */
    private var presenter: EntryWebPresenter? = null
    private var controller: EntryBundleController? = null
    /**
     * Assigned only for the "specialColumn" section; refresh and onBallSwitched reset it through
     * ?., so other sections skip that step.
     */
    private var scrollListener: EndlessScrollListener? = null

    override fun showExperts(experts: List<ComponentExpertRank>) {
        ExpertsMoreFragment.FACTORY.newInstance(experts).show(childFragmentManager, "Experts")
    }

    /**
     * The presenter is disposed together with the view because its results are written into views
     * looked up through requireView.
     */
    override fun onDestroyView() {
        presenter?.dispose()
        super.onDestroyView()
    }

    /**
     * Uses view? so a callback that arrives after the view is gone does nothing instead of
     * throwing.
     */
    override fun stopRefresh() {
        view?.findViewById<PtrLayout>(R.id.ptrLayout)?.refreshComplete()
    }

    /**
     * Shown only while added and resumed. The tracking label depends on the section code: "recomd"
     * named X gives "首页-X-直播比赛更多按钮", and any code other than "recomd" or "specialColumn" falls to
     * the league schedule label.
     */
    override fun showMatches(matches: List<Match>) {
        if (isAdded && isResumed) {
            EntryExpandFragment.newInstance(
                matches,
                "首页-${sectionOption?.sectionName}"
            ).show(childFragmentManager, "Matches")
            AnalyticsTracker.track(
                when {
                    "recomd" == sectionOption?.sectionCode ->
                        "首页-${sectionOption?.sectionName}-直播比赛更多按钮"
                    "specialColumn" == sectionOption?.sectionCode ->
                        "首页-${sectionOption?.sectionName}-专栏页卡更多按钮"
                    else ->
                        "首页-${sectionOption?.sectionName}-联赛赛程更多按钮"
                },
                "底层栏首页"
            )
        }
    }

    /**
     * Tracking and navigation run only inside the login callback, which uses context!! and so
     * assumes the fragment is still attached.
     */
    override fun openSpyList() {
        LoginGate
            .get()
            .checkLogin(context!!) {
                AnalyticsTracker.track("K球情报", "底层栏首页")
                SpyListActivity.start(context!!)
            }
    }

    override fun showRankTips() {
        TipsDialog
            .get()
            .show(childFragmentManager, "RankTips")
    }

    override fun openFocusList() {
        LoginGate
            .get()
            .checkLogin(context!!) {
                AnalyticsTracker.track("我的关注", "底层栏首页")
                FocusListActivity.creator.start(context!!)
            }
    }

    /**
     * The layout comes from garnenia.winpowerdata.R, while the ids looked up below come from
     * kqiu.android.R, so each lookup depends on those ids being present in this layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(garnenia.winpowerdata.R.layout.fragment_entry_bundle, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key "args_section" matches the one written by newInstance.
        sectionOption = arguments?.getParcelable("args_section")
        sectionOption?.also { section ->
            presenter = EntryWebPresenter(section.serviceUrl(), this)
        }
        // Pulling down asks the presenter to refresh and resets the endless scroll listener's
        // paging state.
        requireView().findViewById<PtrLayout>(R.id.ptrLayout).also { layout ->
            layout.setPtrHandler(object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    presenter?.refresh()
                    scrollListener?.reset()
                }

                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ): Boolean {
                    // Refresh may start only when PtrDefaultHandler reports that the content can
                    // be pulled down, that is, when it is scrolled to the top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                }
            })
        }

        // With duplicate filtering on, Epoxy drops models that repeat an id instead of failing on
        // them.
        controller = EntryBundleController(this).also { controller ->
            controller.setFilterDuplicates(true)
            requireView()
                .findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
                .setController(controller)
        }

        // The ball toggle, back-to-top button and paging exist only for the "specialColumn"
        // section.
        if ("specialColumn" == sectionOption?.sectionCode) {
            requireView()
                .findViewById<ConstraintLayout>(R.id.layoutSwitch)
                .visibility = View.VISIBLE
            // Checks football, unchecks basketball, clears the controller flag and re-feeds the
            // presenter's components, or an empty list when there is no presenter, so the list
            // rebuilds for football.
            requireView().findViewById<CheckedTextView>(R.id.tvFb).setOnClickListener {
                requireView().findViewById<CheckedTextView>(R.id.tvFb).isChecked = true
                requireView().findViewById<CheckedTextView>(R.id.tvBb).isChecked = false
                controller?.isBasketball = false
                controller?.setData((presenter?.getComponents() ?: emptyList()))
                AnalyticsTracker.track(
                    "首页-专家-足球",
                    "首页-${sectionOption?.sectionName}"
                )
            }
            // Mirror of the football tab: sets the basketball flag and re-feeds the same
            // components so the controller rebuilds for basketball.
            requireView().findViewById<CheckedTextView>(R.id.tvBb).setOnClickListener {
                requireView().findViewById<CheckedTextView>(R.id.tvFb).isChecked = false
                requireView().findViewById<CheckedTextView>(R.id.tvBb).isChecked = true
                controller?.isBasketball = true
                controller?.setData((presenter?.getComponents() ?: emptyList()))
                AnalyticsTracker.track(
                    "首页-专家-篮球",
                    "首页-${sectionOption?.sectionName}"
                )
            }
            requireView().findViewById<ImageView>(R.id.ivTopBack).setOnClickListener {
                requireView()
                    .findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
                    .smoothScrollToPosition(0)
            }
            requireView().findViewById<RecyclerView>(R.id.epoxyRecyclerView).apply {
                // The cast requires the RecyclerView to use a LinearLayoutManager; any other
                // manager throws ClassCastException here.
                val layoutManager = layoutManager as LinearLayoutManager
                scrollListener = object : EndlessScrollListener(layoutManager) {
                    // Each page is requested with the current ball flag, so paging follows the
                    // active tab; the flag falls back to false (football) when there is no
                    // controller.
                    override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView) {
                        presenter?.loadPage(page, controller?.isBasketball ?: false)

                    }

                    // The back-to-top button is visible only on a downward scroll event (dy > 0);
                    // an upward or zero-delta event hides it.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        requireView().findViewById<ImageView>(R.id.ivTopBack).visibility =
                            if (dy > 0) View.VISIBLE else View.INVISIBLE
                    }
                }
                addOnScrollListener(scrollListener!!)
            }
        }
    }

    /**
     * message and type are not used. Each error installs a fresh retry listener, replacing the
     * previous one, that reloads and switches the view to loading.
     */
    override fun showError(message: String, type: MessageType) {
        requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_ERROR
        requireView().findViewById<ConstraintLayout>(R.id.tvRetry).setOnClickListener {
            presenter?.load()
            requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    override fun onCarouselClick(carousel: ComponentCarousel) {
        LoginGate
            .get()
            .checkLogin(context!!) {
                carousel.bannerUrl?.also { url ->
                    if (url.startsWith("kqiu")) {
                        DeepLinkIntents.handleInnerLink(
                            context!!,
                            Uri.parse(url).buildUpon().appendQueryParameter("source", "轮播图").build()
                        )
                    } else {
                        WebActivity.launch(context!!, url)
                    }
                    AnalyticsTracker.track(carousel)
                }
            }
    }

    /**
     * The rank dialog receives the section source, and its clicks reuse openExpert with the source
     * the dialog passes back.
     */
    override fun showRankMore(ranks: ComponentExpertRanks) {
        RankMoreFragment.factory.newInstance(ranks,"首页-${sectionOption?.sectionName}")
            .setListener(object : RankClickListener {
                override fun onRankClick(rank: ComponentExpertRank, source: String) {
                    openExpert(rank, source)

                }
            })
            .show(childFragmentManager, "rankMore")
        AnalyticsTracker.track("查看更多排行", "底层栏首页")
    }

    /**
     * A null redirect does nothing after login; otherwise its h5SourceUrl opens in WebActivity and
     * is tracked.
     */
    override fun onRedirectClick(redirect: ComponentHtmlRedirectUrl?) {
        LoginGate
            .get()
            .checkLogin(context!!) {
                redirect?.also {
                    WebActivity.launch(
                        context!!,
                        it.h5SourceUrl
                    )
                    AnalyticsTracker.track(it)
                }
            }
    }

    /**
     * The live page opens when isNeedBuy is "1" and liveStatus is "2", or when liveStatus is "1"
     * whatever isNeedBuy is. For example, isNeedBuy "0" with liveStatus "2" shows the not-started
     * toast, and a null liveId in a live case does nothing.
     */
    override fun onTopicClick(topic: ComponentTopic) {
        when {
            "1" == topic.isNeedBuy && "2" == topic.liveStatus -> topic.liveId?.also { id ->
                TopicLiveActivity.starter.start(context!!, id, "首页-${sectionOption?.sectionName}")
            }
            "1" == topic.liveStatus -> topic.liveId?.also { id ->
                TopicLiveActivity.starter.start(context!!, id, "首页-${sectionOption?.sectionName}")
            }
            else -> ToastHelper.show(this, "节目未开始")
        }
    }

    override fun onTopicSetClick(topicSet: ComponentTopics) {
        // Always opens the topic set at index 0.
        TopicSetActivity.start(context!!, topicSet, 0)
    }

    /**
     * A null detailId or a detached context skips navigation silently.
     */
    override fun onRecoBetClick(componentBet: RecoBet) {
        LoginGate
            .get()
            .checkLogin(context!!) {
                componentBet.detailId?.also { detailId ->
                    context?.also {
                        BetDetailActivity.start(it, detailId, "首页-${sectionOption?.sectionName}")
                    }
                }
            }
    }

    /**
     * A null id or a missing context skips both the expert page and its tracking, so tracking
     * happens only when navigation does.
     */
    override fun openExpert(expert: ComponentExpertRank, source: String) {
        LoginGate
            .get()
            .checkLogin(context!!) {
                expert
                    .id
                    ?.let {
                        context?.let { c ->
                            ExpertActivity.start(c, it.toLong(), source)
                            AnalyticsTracker.track(expert, source)
                        }
                    }
            }
    }

    override fun onExpertBetClick(expertBet: RecoBet) {
        LoginGate
            .get()
            .checkLogin(context!!) {
                expertBet.run {
                    context?.let { c ->
                        detailId
                            ?.let {
                                BetDetailActivity.start(
                                    c,
                                    it,
                                    "首页-${sectionOption?.sectionName}"
                                )
                            }
                    }
                }
            }

    }

    /**
     * Null-safe on the view, so enabling or disabling pull-to-refresh after the view is destroyed
     * is ignored.
     */
    override fun setRefreshEnabled(enable: Boolean) {
        view?.findViewById<PtrLayout>(R.id.ptrLayout)?.isEnabled = enable
    }

    override fun onMatchClick(match: Match) {
        when {
            "3" == match.liveType -> {
                DeepLinkIntents.handleInnerLink(
                    context!!,
                    Uri.parse("kqiu://programSet/${match.programSetId}/${match.liveId}")
                        .buildUpon()
                        .appendQueryParameter("source", "首页-${sectionOption?.sectionName}")
                        .build()
                )
            }
            "2" == match.liveType -> {
                when {
                    "1" == match.isNeedBuy && "2" == match.liveStatus -> match.liveId?.also { id ->
                        TopicLiveActivity.starter.start(context!!, id, "首页-${sectionOption?.sectionName}")
                    }
                    "1" == match.liveStatus -> match.liveId?.also { id ->
                        TopicLiveActivity.starter.start(context!!, id, "首页-${sectionOption?.sectionName}")
                    }
                    else -> ToastHelper.show(this, "节目未开始")
                }
            }
            else -> {
                LiveJumpHelper.jump(context!!, match, "首页-${sectionOption?.sectionName}")
                AnalyticsTracker.track(
                    match.gameId,
                    "${match.homeTeamName} VS ${match.awayTeamName}",
                    "首页-${sectionOption?.sectionName}"
                )
            }
        }
    }

    override fun onBallSwitched(ball: String) {
        // Only the exact string "篮球" selects basketball; any other value means football.
        controller?.isBasketball = "篮球" == ball
        // Unlike the tab listeners, this passes the presenter's components without an empty-list
        // fallback.
        controller?.setData((presenter?.getComponents()))
        // Paging is reset so that later pages are requested for the newly selected ball.
        scrollListener?.reset()
        AnalyticsTracker.track(
            "首页-热门推荐-${ball}",
            "首页-${sectionOption?.sectionName}"
        )
    }

    override fun onResume() {
        super.onResume()
        // When presenter is null the condition holds but load is a no-op, so a fragment without a
        // section never loads. Otherwise it loads on resume whenever needsReload reports true.
        if (presenter == null || presenter!!.needsReload()) {
            presenter?.load()
        }
    }

    override fun showBundles(bundles: List<Component>) {
        // Ends any pull-to-refresh animation before the new data is shown.
        view?.findViewById<PtrLayout>(R.id.ptrLayout)?.refreshComplete()

        requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = if (bundles.isEmpty()) {
            MultiStateView.VIEW_STATE_EMPTY
        } else {
            MultiStateView.VIEW_STATE_CONTENT
        }
        // For "recomd", the first "recomBet" component decides the flag: recomPriority "2" means
        // basketball, while any other value or no such component means football. It is set before
        // setData so the controller builds with the right flag.
        if ("recomd" == sectionOption?.sectionCode) {
            controller?.isBasketball = "2" == bundles.firstOrNull { "recomBet" == it.componentCode }?.recomPriority
        }
        controller?.setData(bundles)
    }

    companion object {

        /**
         * Stores the section under "args_section", which onViewCreated reads back.
         */
        fun newInstance(section: SectionOption): EntryBundleFragment {
            return EntryBundleFragment().apply {
                arguments = bundleOf(
                    "args_section" to section
                )
            }
        }
    }
}
