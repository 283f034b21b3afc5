/*
 * Shows a match's information items as three swipeable pages with a matching row of custom tab
 * views. Match identity arrives over messenger channels in observeEvent, which fills the view
 * model and starts loading. Each emission of viewModel.matchInfo then clears tabNames, pageItems
 * and the tab row, and rebuilds them through populateInfo, addTabViews and setupPager, in that
 * order. tabNames and pageItems are parallel lists: index i of each feeds tab i and the child page
 * the pager adapter creates for position i. The home and away pages swap ends depending on whether
 * the match type is football.
 */
package com.ft.garnenia.module_match.detail.football_detail.information

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentInformationBinding
import com.ft.garnenia.module_match.databinding.MatchItemIndexTabBinding
import com.ft.garnenia.module_match.detail.bean.InfoWarrp
import com.ft.garnenia.module_match.detail.bean.MatchInfoBean

class InformationFragment : BaseLoadSirFragment<InformationVM, MatchFragmentInformationBinding>() {

    companion object {
        fun newInstance(): InformationFragment = InformationFragment()
    }

    /**
     * Tab titles appended by addTabViews; its size is the pager's page count.
     */
    private val tabNames = mutableListOf<String>()
    /**
     * One entry per page, aligned by index with tabNames; each entry is the list of sections
     * handed to one InformationSubFragment.
     */
    private val pageItems = mutableListOf<List<InfoWarrp>>()

    /**
     * Replaced by a new adapter on every setupPager call.
     */
    var pagerAdapter: FragmentStatePagerAdapter? = null


    override fun statePageMarginToTop(): Int = 120

    override fun getRegisterTarget(): Any = binding.llContainer


    override fun applySkin() {
        super.applySkin()
        binding.tabLayout.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    override fun globalColor(): Int = KBSkinUtil.getColorValue(KBColor.background)

    override fun bindingData() {
        // Each emission rebuilds tabs and pages from scratch, so these clears must come before
        // populateInfo; without them the new titles and pages would be appended after the old
        // ones.
        viewModel.matchInfo.observe(this) { matchInfo ->
            binding.tabLayout.removeAllViews()
            tabNames.clear()
            pageItems.clear()
            populateInfo(matchInfo)
        }
    }


    /**
     * Builds the three pages only when at least one of the five lists has content; otherwise it
     * asks the view model to show the empty state.
     */
    fun populateInfo(matchInfoBean: MatchInfoBean?) {

        if (matchInfoBean != null) {

            // One non-empty list is enough: if only neutral items are present, three pages are
            // still built, and the home and away pages hold sections whose lists are null or
            // empty.
            if (!matchInfoBean.good?.home.isNullOrEmpty() ||
                !matchInfoBean.good?.away.isNullOrEmpty() ||
                !matchInfoBean.bad?.home.isNullOrEmpty() ||
                !matchInfoBean.bad?.away.isNullOrEmpty() ||
                !matchInfoBean.neutral.isNullOrEmpty()
            ) {
                //新的三个tab:(主)列表项:[好消息,坏消息],第二页(中立消息),(客)列表项:[好消息,坏消息]

                //(主)列表项:[好消息,坏消息]
                val pageHome = mutableListOf<InfoWarrp>().apply {
                    // The first InfoWarrp argument tags the section, following the comments above:
                    // 0 for good news, 1 for bad news, 2 for neutral.
                    add(InfoWarrp(0, matchInfoBean.good?.home))
                    add(InfoWarrp(1, matchInfoBean.bad?.home))
                }

                //第二页(中立消息)
                val pageMid = mutableListOf<InfoWarrp>().apply {
                    add(InfoWarrp(2, matchInfoBean.neutral))
                }

                //(客)列表项:[好消息,坏消息]
                val pageAway = mutableListOf<InfoWarrp>().apply {
                    add(InfoWarrp(0, matchInfoBean.good?.away))
                    add(InfoWarrp(1, matchInfoBean.bad?.away))
                }

                // For football the home page comes first and the away page last; for any other
                // match type the order is reversed, and addTabViews uses the same rule so titles
                // stay aligned with pages.
                pageItems.add(
                    if (viewModel.matchType == MatchType.football.type) pageHome else pageAway
                )
                pageItems.add(pageMid)
                pageItems.add(
                    if (viewModel.matchType == MatchType.football.type) pageAway else pageHome
                )

            } else {
                viewModel.showEmpty()
                // Returning here skips building the tabs and the pager, so the empty state stays
                // on screen.
                return
            }
        } else {
            viewModel.showEmpty()
        }

        addTabViews()
        setupPager()
    }


    override fun initViews() {

    }

    /**
     * Appends three titles in the same order as pageItems, then inflates one tab view per title
     * into the tab layout; tabNames must already be cleared because names are only appended.
     */
    fun addTabViews() {
        //(主)
        tabNames.add(
            if (viewModel.matchType == MatchType.football.type) viewModel.homeTeam
            else viewModel.awayTeam
        )
        //新的第二个默认为中立
        tabNames?.add(viewModel.neutralLabel)
        //(客)
        tabNames.add(
            if (viewModel.matchType == MatchType.football.type) viewModel.awayTeam
            else viewModel.homeTeam
        )
        tabNames.forEach { name ->
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.match_item_index_tab, binding.tabLayout, false)
            bindTabView(name, tabView)
            binding.tabLayout.addView(tabView)
        }
    }

    /**
     * The title colour is picked from the view's selected state at the moment of binding.
     */
    fun bindTabView(tabName: String, view: View) {
        val tabViewBinding = MatchItemIndexTabBinding.bind(view)
        tabViewBinding.tvTitle.apply {
            this.text = tabName
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (this.isSelected) KBColor.background else KBColor.tip
                )
            )
        }
    }

    /**
     * Removes the child fragments left from the previous build, then installs a fresh adapter that
     * creates pages on demand from pageItems, and links the tab row to the pager.
     */
    fun setupPager() {

        // 清除所有fragment
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            // All removals go into one transaction; commit() schedules it rather than running it
            // at once.
            val tran = childFragmentManager.beginTransaction()
            for (fragment in fragments) {
                tran.remove(fragment)
            }
            tran.commit()
        }
        binding.vpInformation.adapter?.notifyDataSetChanged()

        pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            // The count is taken from tabNames, so getItem relies on pageItems having the same
            // size.
            override fun getCount(): Int = tabNames.size

            override fun getItem(position: Int): Fragment {
                // Each page receives its section list before it is attached, which
                // InformationSubFragment.bindingData depends on.
                return InformationSubFragment.newInstance()
                    .apply { setInfoList(pageItems[position]) }
            }
        }
        binding.vpInformation.adapter = pagerAdapter
        // Starts on the first page: the home page for football, the away page otherwise.
        binding.vpInformation.currentItem = 0
        // 设置TabLayout与ViewPager联动
        binding.tabLayout.setupViewPager(
            ViewPager1Delegate(binding.vpInformation, binding.tabLayout)
        )


    }

    override fun pageName(): String? {
        return "情报"
    }

    /**
     * 接收data数据
     */
    override fun observeEvent() {
        super.observeEvent()

        MsgWatcher.watch(viewLifecycleOwner) {
            observeChannels(
                "match_detail_info",
            ) { bundle ->

                val detail =
                    bundle.getParcelable<MatchDetailBean?>("detailInfo")

                //已有id
                if (viewModel.matchId != -1L && (viewModel.matchId != detail?.matchID)
                ) {
                    // Once a match id is set, messages for a different match are ignored, while an
                    // id of -1 accepts any message. A null detail gives a null matchID, which
                    // differs from any set id, so it is dropped.
                    return@observeChannels
                }

                // Missing values fall back to -1, empty team names and the football type.
                viewModel.matchId = detail?.matchID ?: -1
                viewModel.homeTeam = detail?.homeTeamName ?: ""
                viewModel.awayTeam = detail?.awayTeamName ?: ""
                viewModel.matchType = bundle.getString("matchType")
                    ?: MatchType.football.type

                loadData()
            }

            // This path sets only the id and uses localized generic home and away labels instead
            // of team names; matchType keeps its previous value.
            observeChannels("match_detail_id") { bundle ->
                viewModel.matchId = bundle.getLong("id")
                viewModel.homeTeam = MLang.getString("Home_team").toString()
                viewModel.awayTeam = MLang.getString("away_team").toString()
                loadData(LoadingType.NORMAL, false)
            }

        }

    }

}
