/*
 * Turns a list of entry-page components into Epoxy view models, one branch per componentCode, and
 * sends every tap to the EntryWebPresenter it was built with. The presenter is passed in at
 * construction and exposed as callback, which the small listener classes in this package also
 * reach through the controller. Data arrives through the TypedEpoxyController data setter, which
 * runs buildModels; sections appear in list order. The isBasketball flag decides which sport's
 * sections and bet list are built. Unknown codes add nothing, and most branches skip null or empty
 * payloads.
 */
package kqiu.android.ui.entry

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentCarousel
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.model.entry.ComponentExpertRanks
import kqiu.android.model.entry.ComponentHtmlRedirectUrl
import kqiu.android.model.entry.ComponentLivings
import kqiu.android.model.entry.ComponentTopic
import kqiu.android.model.entry.ComponentTopics
import kqiu.android.model.entry.RecoBet
import kqiu.android.model.match.Match
import kqiu.android.ui.entry.model.BetItemModel
import kqiu.android.ui.entry.model.CarouselModel
import kqiu.android.ui.entry.model.EmptyBetModel
import kqiu.android.ui.entry.model.ExpertItemsModel
import kqiu.android.ui.entry.model.ExpertsItemsModel
import kqiu.android.ui.entry.model.H5SourceModel
import kqiu.android.ui.entry.model.LeagueMatchModel
import kqiu.android.ui.entry.model.LiveMatchModel
import kqiu.android.ui.entry.model.MatchesCarouselModel
import kqiu.android.ui.entry.model.MoreModel
import kqiu.android.ui.entry.model.RankContentModel
import kqiu.android.ui.entry.model.SpyActionListener
import kqiu.android.ui.entry.model.SpyHeaderModel
import kqiu.android.ui.entry.model.TitleModel
import kqiu.android.ui.entry.model.TopicItemModel
import kqiu.android.ui.entry.model.TopicsItemModel
import kqiu.android.ui.entry.model.TopicsTitleModel
import kqiu.android.widget.CollapseListener
import kqiu.android.widget.SliderLayout

/**
 * Typed on List<Component>, so buildModels receives exactly what was last passed to setData, which
 * may be null.
 */
class EntryBundleController(val callback: EntryWebPresenter) : TypedEpoxyController<List<Component>>() {
    /**
     * Read only inside buildModels. When true, the football-only expert and recommendation
     * sections are skipped, the basketball sections are built, and recomBet lists basketball bets
     * with the basketball tab current. Changing it does not redraw by itself; the switch only
     * shows after another setData call starts a new build.
     */
    var isBasketball = false

    /**
     * Host-side receiver for every interaction raised by the built models; the controller keeps no
     * click state and only passes along the tapped item or list.
     */
    interface EntryWebPresenter {
        // 栏目列表中点击了专家
        fun onExpertTagClick(expertRank: ComponentExpertRank, source: String)

        // 栏目列表中点击了H5
        fun onH5Click(url: ComponentHtmlRedirectUrl?)

        // 栏目列表中点击了体育类型
        // 足球（football）
        // 篮球（basketball）
        fun onSportSelected(type: String)

        // 点击了更多比赛
        fun onMatchList(matches: List<Match>)

        // 点击了比赛item
        fun onMatchClick(match: Match)

        // 展开或收起
        fun onCollapseChanged(isExpand: Boolean)

        // 点击了推荐玩法
        fun onBetDetailClick(item: RecoBet)
        /**
         * Raised by rows of the recommendation and basketBallRecommendation sections, while rows
         * of the bet and recomBet sections raise onBetDetailClick instead.
         */
        fun onBetClick(item: RecoBet)

        /**
         * Both spy calls are relayed from the SpyHeaderModel action listener built in the
         * conAndInfo section.
         */
        fun onSpyClose()
        fun onSpyOpen()

        /**
         * Raised by a single topic row inside a program section.
         */
        fun onTopicClick(topic: ComponentTopic)

        // 点击了轮播图
        fun onCarouselClick(item: ComponentCarousel)

        // 点击了更多专家
        fun onExpertRankList(models: List<ComponentExpertRank>)
        /**
         * Receives the whole rankingList payload when the ranking section's more row is tapped.
         */
        fun onRankingClick(rankings: ComponentExpertRanks)
        /**
         * Raised by tapping the ranking section title; it carries no data.
         */
        fun onRankTitleClick()
        /**
         * Raised by a programSet header; the controller always passes a non-null set, though the
         * parameter allows null.
         */
        fun onTopicsClick(programSet: ComponentTopics?)
    }

    /**
     * Walks the components in order and appends models for each one. return@forEach only ends the
     * current component, so a null or filtered entry never stops the ones after it. Model ids
     * within one build have to be unique, which is why most ids embed componentId, programSetId,
     * detailId or a position index. Null data builds nothing and leaves the list empty.
     */
    override fun buildModels(data: List<Component>?) {
        data?.forEach { component: Component ->
            when (component.componentCode) {
                "match" -> {
                    // A null match list drops the whole section, title included.
                    val matches = component.match ?: return@forEach

                    // The title is built every time, but addIf only adds it when there is at least
                    // one match.
                    TitleModel()
                        .also {
                            it.id("league_match_title_${component.componentId}")
                            it.setTitle(component.componentName.toString())
                        }
                        .addIf(matches.isNotEmpty(), this)
                    // Only the first three matches are shown inline; ids use the index, so they
                    // stay stable as long as the order does.
                    matches.take(3).forEachIndexed { i, match ->
                        LeagueMatchModel()
                            .also {
                                it.id("league_match_item_$i")
                                it.setMatch(match)
                                it.setOnClickListener { _ ->
                                    callback.onMatchClick(match)
                                }
                            }
                            .addTo(this)
                    }
                    // With 5 matches this shows 3 rows and a more row whose count reads 2. With 3
                    // or fewer matches addIf drops it, so a zero or negative count never shows.
                    // The tap passes the full list, not only the hidden part.
                    MoreModel()
                        .also {
                            it.id("league_match_more_${component.componentId}")
                            it.setTitle("还有" + (matches.size - 3) + "场比赛")
                            it.setOnClickListener { _ ->
                                callback.onMatchList(matches)
                            }
                        }
                        .addIf(matches.size > 3, this)

                }
                "bet" -> {
                    // The title appears only when bet is non-null and non-empty, because the ==
                    // true check turns a null list into false.
                    TitleModel()
                        .also {
                            it.id("league_bet_title_${component.componentId}")
                            it.setTitle(component.componentName.toString())
                        }
                        .addIf(component.bet?.isNotEmpty() == true, this)

                    // Every bet is listed, with no cap. Missing text fields become empty strings
                    // so the model never gets null text, and only an isFeatured value of exactly 1
                    // marks a row as featured. Taps go to onBetDetailClick.
                    component.bet?.forEachIndexed { i, item ->
                        BetItemModel()
                            .also {
                                it.id("league_bet_item_$i")
                                it.setExpertImage(item.expertImage ?: "")
                                it.setExpertName(item.expertName ?: "")
                                it.setPartnerName(item.partnerName ?: "")
                                it.setTitle(item.title ?: "")
                                it.setPurchaseStatus(item.purchaseStatus ?: "")
                                it.setPrice(item.price)
                                it.setFieldHit(item.fieldHit)
                                it.setMultipleProfitability(item.multipleProfitability)
                                it.setFieldStreak(item.fieldStreak)
                                it.setFieldProfitability(item.fieldProfitability)
                                it.setFeatured(item.isFeatured == 1)
                                it.setOnClickListener { _ ->
                                    callback.onBetDetailClick(item)
                                }
                            }
                            .addTo(this)
                    }
                }
                "program" -> {
                    // Each program set adds its title even when its kqLiveList is null or empty;
                    // the programSet branch below, by contrast, filters such sets out.
                    component.program?.forEach { programSet ->
                        TitleModel()
                            .also {
                                it.id("topic_title_${programSet.programSetId}")
                                it.setTitle(programSet.programSetTitle.toString())
                            }
                            .addTo(this)

                        // Item ids combine the set id with the row index, so rows from different
                        // sets do not collide.
                        programSet.kqLiveList?.forEachIndexed { i, topic ->
                            TopicItemModel()
                                .also {
                                    it.id("topic_item_${programSet.programSetId}_$i")
                                    it.setTopic(topic)
                                    it.setOnClickListener { _ ->
                                        callback.onTopicClick(topic)
                                    }
                                }
                                .addTo(this)
                        }
                    }
                }
                "carouse" -> {
                    val carousel = component.carouse
                    // Both null and an empty list suppress the carousel entirely.
                    val hasCarousel = carousel != null && carousel.isNotEmpty()

                    if (hasCarousel) {
                        CarouselModel()
                            .also {
                                it.id("carousel_${component.componentId}")
                                it.setCarousels(component.carouse)
                                // Expand and collapse of the carousel are reported to the
                                // presenter exactly as received.
                                it.setCollapseListener(object : CollapseListener {
                                    override fun onCollapse(expanded: Boolean) {
                                        callback.onCollapseChanged(expanded)
                                    }
                                })
                                it.setSliderClickListener(object : SliderLayout.OnSliderClickListener {
                                    override fun onSliderClick(carousel: ComponentCarousel?) {
                                        // A slider click that carries no carousel item is ignored.
                                        carousel?.let { item ->
                                            callback.onCarouselClick(item)
                                        }
                                    }
                                })
                            }
                            .addTo(this)
                    }
                }
                "h5Source" -> {
                    // Added with no presence check: a null h5Source still produces the model, and
                    // its tap passes that null to onH5Click, whose parameter accepts it.
                    H5SourceModel()
                        .also {
                            it.id("h5source_${component.componentId}")
                            it.setH5Source(component.h5Source)
                            it.setOnClickListener { _ ->
                                callback.onH5Click(component.h5Source)
                            }
                        }
                        .addTo(this)
                }
                "recomBet" -> {
                    // A null recomBet skips the whole section.
                    val recomBet = component.recomBet?: return@forEach
                    TitleModel()
                        .also {
                            it.id("hot_bet_title_${component.componentId}")
                            it.setTitle(component.componentName.toString())
                            // The title also acts as a sport switch. setBasketball tells it which
                            // tab is current, and the two tab listeners send the sport label
                            // strings to onSportSelected.
                            it.setBasketball(isBasketball)
                            it.setOnFootballClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    callback.onSportSelected("足球")
                                }
                            })
                            it.setOnBasketballClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    callback.onSportSelected("篮球")
                                }
                            })
                        }
                        .addIf(recomBet.basketball.isNotEmpty() || recomBet.football.isNotEmpty(), this)

                    // Once either list has content, the section is kept on both tabs. The list
                    // that matches isBasketball is shown, and if that list is empty an
                    // EmptyBetModel placeholder takes its place. Example: basketball empty,
                    // football with 2 bets and isBasketball true gives the title and the
                    // placeholder only.
                    if (recomBet.basketball.isNotEmpty() || recomBet.football.isNotEmpty()) {
                        if (isBasketball) {
                            if (recomBet.basketball.isNotEmpty()) {
                                // The hot_bb_ and hot_fb_ id prefixes keep basketball and football
                                // rows apart; all bets in the chosen list are shown, with the same
                                // null-to-empty and featured rules as the bet section.
                                recomBet.basketball.forEachIndexed { i, item ->
                                    BetItemModel()
                                        .also {
                                            it.id("hot_bb_bet_item_$i")
                                            it.setExpertImage(item.expertImage ?: "")
                                            it.setExpertName(item.expertName ?: "")
                                            it.setPartnerName(item.partnerName ?: "")
                                            it.setTitle(item.title ?: "")
                                            it.setPurchaseStatus(item.purchaseStatus ?: "")
                                            it.setPrice(item.price)
                                            it.setFieldHit(item.fieldHit)
                                            it.setMultipleProfitability(item.multipleProfitability)
                                            it.setFieldStreak(item.fieldStreak)
                                            it.setFieldProfitability(item.fieldProfitability)
                                            it.setOnClickListener { _ ->
                                                callback.onBetDetailClick(item)
                                            }
                                            it.setFeatured(item.isFeatured == 1)
                                        }
                                        .addTo(this)
                                }
                            } else {
                                EmptyBetModel()
                                    .also {
                                        it.id("hot_bb_bet_item_empty")
                                    }
                                    .addTo(this)
                            }
                        } else {
                            if (recomBet.football.isNotEmpty()) {
                                recomBet.football.forEachIndexed { i, item ->
                                    BetItemModel()
                                        .also {
                                            it.id("hot_fb_bet_item_$i")
                                            it.setExpertImage(item.expertImage ?: "")
                                            it.setExpertName(item.expertName ?: "")
                                            it.setPartnerName(item.partnerName ?: "")
                                            it.setTitle(item.title ?: "")
                                            it.setPurchaseStatus(item.purchaseStatus ?: "")
                                            it.setPrice(item.price)
                                            it.setFieldHit(item.fieldHit)
                                            it.setMultipleProfitability(item.multipleProfitability)
                                            it.setFieldStreak(item.fieldStreak)
                                            it.setFieldProfitability(item.fieldProfitability)
                                            it.setOnClickListener { _ ->
                                                callback.onBetDetailClick(item)
                                            }
                                            it.setFeatured(item.isFeatured == 1)
                                        }
                                        .addTo(this)
                                }
                            } else {
                                EmptyBetModel()
                                    .also {
                                        it.id("hot_fb_bet_item_empty")
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
                "recomExpert" -> {
                    val experts = component.recomExpert
                    // The title and a single grid of at most four experts are added together, and
                    // only when the list has entries; this section has no more row.
                    if (experts.isNotEmpty()) {
                        TitleModel()
                            .also {
                                it.id("entry_experts_title_${component.componentId}")
                                it.setTitle(component.componentName.toString())
                            }
                            .addTo(this)

                        ExpertsItemsModel()
                            .also {
                                it.id("entry_experts_items_${component.componentId}")
                                it.setItems(experts.take(4))
                                // Expert taps go through HotExpertListener, which tags them with
                                // its own fixed source label.
                                it.setListener(HotExpertListener(component, this@EntryBundleController))
                            }
                            .addTo(this)
                    }
                }
                "expert" -> {
                    // Football-only section: nothing is built in basketball mode.
                    if (isBasketball) return@forEach
                    val experts = component.expert
                    if (experts.isNotEmpty()) {
                        TitleModel()
                            .also {
                                it.id("special_experts_title_${component.componentId}")
                                it.setTitle(component.componentName.toString())
                            }
                            .addTo(this)

                        ExpertItemsModel()
                            .also {
                                it.id("special_experts_items_${component.componentId}")
                                // At most eight experts go into one model; taps go through
                                // ExpertTagListener with its fixed source label.
                                it.setItems(experts.take(8))
                                it.setListener(ExpertTagListener(component, this@EntryBundleController))
                            }
                            .addTo(this)

                        MoreModel()
                            .also {
                                it.id("special_experts_more_${component.componentId}")
                                // With 11 experts the more row shows a count of 3; at 8 or fewer
                                // addIf drops it. The tap sends the full list to onExpertRankList.
                                it.setTitle("还有" + (experts.size - 8) + "位专家")
                                it.setOnClickListener { _ ->
                                    callback.onExpertRankList(experts)
                                }
                            }
                            .addIf(experts.size > 8, this)
                    }
                }
                "programSet" -> {
                    val programSet = component.programSet?: return@forEach

                    // Keeps, in their original order, the sets whose kqLiveList has at least one
                    // entry; sets with a null or empty list get neither a header nor an item.
                    var hasTopics = ArrayList<ComponentTopics>()
                    programSet.forEach {componentTopics->
                        if (!componentTopics.kqLiveList.isNullOrEmpty()){
                            hasTopics.add(componentTopics)
                        }
                    }

                    for (topicSet in hasTopics) {
                        // Each kept set yields a header, whose tap goes to onTopicsClick, and one
                        // items model holding the whole set; both ids use programSetId.
                        TopicsTitleModel()
                            .also {
                                it.id("topics_title_${topicSet.programSetId}")
                                it.setTopics(topicSet)
                                it.setOnClickListener { _ ->
                                    callback.onTopicsClick(topicSet)
                                }
                            }
                            .addTo(this)
                        TopicsItemModel()
                            .also {
                                it.id("topics_item_${topicSet.programSetId}")
                                it.setTopics(topicSet)
                            }
                            .addTo(this)
                    }
                }
                "conAndInfo" -> {
                    val conAndInfo = component.conAndInfo
                    // The spy header shows no content of its own; conAndInfo only decides whether
                    // it is added. With its fixed id, one such header fits in a build.
                    val hasSpy = !conAndInfo.isEmpty()
                    SpyHeaderModel()
                        .also {
                            it.id("Entry_spy")
                            it.setSpyActionListener(object : SpyActionListener {
                                override fun onSpyOpen() {
                                    callback.onSpyOpen()
                                }

                                override fun onSpyClose() {
                                    callback.onSpyClose()
                                }
                            })
                        }
                        .addIf(hasSpy, this)
                }
                "recommendation" -> {
                    // Skipped in basketball mode, and also when recommendation is null.
                    if (isBasketball) return@forEach
                    val recommendations = component.recommendation ?: return@forEach

                    TitleModel()
                        .also {
                            it.id("special_bet_title_${component.componentId}")
                            it.setTitle(component.componentName.toString())
                        }
                        .addIf(recommendations.isNotEmpty(), this)

                    recommendations.forEachIndexed { _, bet ->
                        BetItemModel()
                            .also {
                                // Ids come from detailId rather than position, so rows keep their
                                // identity when the list is reordered. Taps here call onBetClick,
                                // not onBetDetailClick.
                                it.id("special_bet_item_${bet.detailId}")
                                it.setExpertImage(bet.expertImage ?: "")
                                it.setExpertName(bet.expertName ?: "")
                                it.setPartnerName(bet.partnerName ?: "")
                                it.setTitle(bet.title ?: "")
                                it.setPurchaseStatus(bet.purchaseStatus ?: "")
                                it.setPrice(bet.price)
                                it.setFieldHit(bet.fieldHit)
                                it.setMultipleProfitability(bet.multipleProfitability)
                                it.setFieldStreak(bet.fieldStreak)
                                it.setFieldProfitability(bet.fieldProfitability)
                                it.setFeatured(bet.isFeatured == 1)
                                it.setOnClickListener { _ ->
                                    callback.onBetClick(bet)
                                }
                            }
                            .addTo(this)
                    }
                }
                "basketBallExpert" -> {
                    // Basketball counterpart of the expert section, built only in basketball mode,
                    // with the same cap of eight and the same more-row rule.
                    if (!isBasketball) return@forEach
                    val basketBallExpert = component.basketBallExpert
                    if (basketBallExpert.isNotEmpty()) {
                        TitleModel()
                            .also {
                                it.id("special_bb_experts_title_${component.componentId}")
                                it.setTitle(component.componentName.toString())
                            }
                            .addTo(this)

                        ExpertItemsModel()
                            .also {
                                it.id("special_bb_experts_items_${component.componentId}")
                                it.setItems(basketBallExpert.take(8))
                                // BasketballExpertTagListener forwards taps with the same source
                                // label that ExpertTagListener uses.
                                it.setListener(BasketballExpertTagListener(component, this@EntryBundleController))
                            }
                            .addTo(this)

                        MoreModel()
                            .also {
                                it.id("special_bb_experts_more_${component.componentId}")
                                it.setTitle("还有" + (basketBallExpert.size - 8) + "位专家")
                                it.setOnClickListener { _ ->
                                    callback.onExpertRankList(basketBallExpert)
                                }
                            }
                            .addIf(basketBallExpert.size > 8, this)
                    }
                }
                "basketBallRecommendation" -> {
                    // Basketball counterpart of recommendation, built only in basketball mode; an
                    // empty list adds neither the title nor any rows.
                    if (!isBasketball) return@forEach
                    val basketBallRecommendation = component.basketBallRecommendation

                    TitleModel()
                        .also {
                            it.id("special_bb_bet_title_${component.componentId}")
                            it.setTitle(component.componentName.toString())
                        }
                        .addIf(basketBallRecommendation.isNotEmpty(), this)

                    basketBallRecommendation.forEachIndexed { _, bet ->
                        BetItemModel()
                            .also {
                                it.id("special_bb_bet_item_${bet.detailId}")
                                it.setExpertImage(bet.expertImage ?: "")
                                it.setExpertName(bet.expertName ?: "")
                                it.setPartnerName(bet.partnerName ?: "")
                                it.setTitle(bet.title ?: "")
                                it.setPurchaseStatus(bet.purchaseStatus ?: "")
                                it.setPrice(bet.price)
                                it.setFieldHit(bet.fieldHit)
                                it.setMultipleProfitability(bet.multipleProfitability)
                                it.setFieldStreak(bet.fieldStreak)
                                it.setFieldProfitability(bet.fieldProfitability)
                                it.setFeatured(bet.isFeatured == 1)
                                it.setOnClickListener { _ ->
                                    callback.onBetClick(bet)
                                }
                            }
                            .addTo(this)
                    }
                }
                "recomMatchAndProgram" -> {
                    // A null payload skips the section; otherwise intoLive builds the live-match
                    // carousel and its more row.
                    val recomMatchAndProgram = component.recomMatchAndProgram ?: return@forEach
                    intoLive(recomMatchAndProgram, component)
                }
                "rankingList" -> {
                    val rankingList = component.rankingList ?: return@forEach
                    // The section is skipped only when all three ranking lists are null or empty;
                    // one non-empty list is enough to show the title, the content and the more
                    // row.
                    if (rankingList.fieldHit.isNullOrEmpty() &&
                        rankingList.field.isNullOrEmpty() &&
                        rankingList.fieldStreak.isNullOrEmpty()
                    ) return@forEach

                    TitleModel()
                        .also {
                            it.id("rank_title")
                            it.setTitle(component.componentName.toString())
                            it.setOnClickListener { _ ->
                                callback.onRankTitleClick()
                            }
                        }
                        .addTo(this)

                    RankContentModel()
                        .also {
                            it.id("rank_content")
                            // ExpandListener relays the expand state, and ExpertRankSourceListener
                            // relays expert taps with the source string supplied by the rank view.
                            it.setCollapseListener(ExpandListener(component, this@EntryBundleController))
                            it.setRankings(rankingList)
                            it.setRankClickListener(ExpertRankSourceListener(component, this@EntryBundleController))
                        }
                        .addTo(this)

                    // The more row is always added here and hands the whole rankingList to
                    // onRankingClick.
                    MoreModel()
                        .also {
                            it.id("rank_more")
                            it.setTitle("查看更多排行")
                            it.setOnClickListener { _ ->
                                callback.onRankingClick(rankingList)
                            }
                        }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Builds the live section. The carousel shows every entry of topRecomLiveList when it has any,
     * or else the first two of allRecomLiveList, and a more row counts allRecomLiveList. Example:
     * an empty top list and an all list of 7 give a carousel of 2 matches and a more row counting
     * 7, and tapping it passes all 7. When both lists are empty nothing is added.
     */
    private fun intoLive(
        recomMatchAndProgram: ComponentLivings,
        component: Component
    ) {
        recomMatchAndProgram.let { livings ->
            val list = livings.topRecomLiveList
            if (!list.isNullOrEmpty()) {
                // The child models are handed to the carousel rather than added to the controller,
                // so their index-based ids only have to differ inside that carousel.
                val models = list.mapIndexed { index, item ->
                    LiveMatchModel()
                        .also { model ->
                            model.id("${component.componentCode}_match_$index")
                            model.setMatch(item)
                            model.setOnClickListener { _ ->
                                callback.onMatchClick(item)
                            }
                        }
                }
                MatchesCarouselModel()
                    .also {
                        it.id("${component.componentCode}_matches_carousel")
                        it.setModels(models)
                        // Autoplay is always on, and collapse changes go to onCollapseChanged, as
                        // with the plain carousel.
                        it.setAutoPlay(true)
                        it.setCollapseListener(object : CollapseListener {
                            override fun onCollapse(expanded: Boolean) {
                                callback.onCollapseChanged(expanded)
                            }
                        })
                    }
                    .addTo(this)
            } else {
                // Fallback when there is no top list: at most two matches are taken from the full
                // list.
                val matches = livings.allRecomLiveList.take(2)
                // With no matches at all the carousel is left out, while the more row below makes
                // its own check.
                if (matches.isNotEmpty()) {
                    val models = matches.mapIndexed { index, item ->
                        LiveMatchModel()
                            .also { model ->
                                model.id("${component.componentCode}_match_$index")
                                model.setMatch(item)
                                model.setOnClickListener { _ ->
                                    callback.onMatchClick(item)
                                }
                            }
                    }
                    MatchesCarouselModel()
                        .also {
                            it.id("${component.componentCode}_matches_carousel")
                            it.setModels(models)
                            it.setAutoPlay(true)
                            it.setCollapseListener(object : CollapseListener {
                                override fun onCollapse(expanded: Boolean) {
                                    callback.onCollapseChanged(expanded)
                                }
                            })
                        }
                        .addTo(this)
                }
            }
            // Runs after either branch, so the count always reflects the full list, even when the
            // carousel shows fewer matches or a different top list.
            livings.allRecomLiveList.let { allList ->
                MoreModel()
                    .also {
                        it.id("${component.componentCode}_hot_match_more_${component.componentId}")
                        it.setTitle("共有" + (allList.size) + "场直播")
                        it.setOnClickListener { _ ->
                            callback.onMatchList(allList)
                        }
                    }
                    .addIf(allList.isNotEmpty(), this)
            }
        }
    }
}
