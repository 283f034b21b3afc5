/*
 * Turns one BetDetail and a follow flag into an Epoxy list: an expert header, a title, the
 * sale-stop row, the bet matches, and then each annex as text, an image, a video or a locked tip.
 * buildModels rebuilds everything from those two values on each build. Clicks are passed on to the
 * Callback instead of being handled here. The only state kept between builds is playingId, which
 * all video models share to remember whose player view was detached while it was scrolled off.
 */
package kqiu.android.ui.bet.detail

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.Typed2EpoxyController
import app.android.helper.DateFormatter
import kqiu.android.model.bet.BetDetail
import kqiu.android.ui.bet.detail.models.AnnexTipModel_
import kqiu.android.ui.bet.detail.models.BetMatchGroupModel_
import kqiu.android.ui.bet.detail.models.BetMatchModel_
import kqiu.android.ui.bet.detail.models.DescriptionModel_
import kqiu.android.ui.bet.detail.models.HeaderModel_
import kqiu.android.ui.bet.detail.models.ImageModel_
import kqiu.android.ui.bet.detail.models.StopDateModel_
import kqiu.android.ui.bet.detail.models.TitleModel_
import kqiu.android.ui.bet.detail.models.VideoModel_

class BetDetailController(private val callback: Callback,
                          private val typeTitle: String) : Typed2EpoxyController<BetDetail, Boolean>() {
    /**
     * The host screen implements this. playVideo and showVideo receive the item's container so the
     * host can put a player view into it.
     */
    interface Callback {
        fun showVideo(container: ViewGroup)
        fun playVideo(container: ViewGroup, url: String)
        fun onExpertClick(bet: BetDetail)
        fun onFollowClick(followed: Boolean)
    }

    /**
     * Holds the Epoxy id of the video model whose extra child view was removed when it scrolled
     * out, or 0 for none.
     */
    private var playingId = 0L

    override fun buildModels(bet: BetDetail, hasFollowed: Boolean) {
        HeaderModel_().apply {
            id("header")
            avatarUrl(bet.expertImage)
            name(bet.expertName)
            from(bet.partnerName)
            fansCount(bet.totalFans)
            intro(bet.description)
            hitRate(bet.fieldHit)
            continuousHit(bet.fieldStreak)
            singleProfit(bet.fieldProfitability)
            multiProfitRate(bet.multipleProfitability)
            avatarClickListener(View.OnClickListener {
                callback.onExpertClick(bet)
            })
            followed(hasFollowed)
            // The flag passed back is the value captured at build time, so the host gets the state
            // before the click and must rebuild to change the icon.
            followClickListener(View.OnClickListener {
                callback.onFollowClick(hasFollowed)
            })
        }.addTo(this)

        TitleModel_().apply {
            id("title")
            title(bet.title)
            typeTitle(this@BetDetailController.typeTitle)
        }.addTo(this)

        StopDateModel_().apply {
            id("stopDate")
            saleStopTime(bet.saleStopTimeStr)
            // Only an isSaleStop of 1 counts as stopped; any other value counts as open.
            saleStop(bet.isSaleStop == 1)
        }.addTo(this)

        // With lotteryId 15, all matches that share a boutindex go into one group row; every other
        // lottery gets one row per match.
        if (bet.lotteryId == 15) {
            // 按场次分组，用一个composite item显示组合的赛事
            bet.betMatches.orEmpty().groupBy{ it.boutindex }.toSortedMap().forEach { (t, u) ->
                val match0 = u.first()
                // groupBy never yields an empty list, so first() always has an element. For
                // example, three matches with boutindex 4 become the single item bet_match_4,
                // which shows the first match's time, teams and score.
                BetMatchGroupModel_().apply {
                    id("bet_match_${t}")
                    boutIndex(t)
                    saleStop(bet.isSaleStop == 1)
                    matchTime(DateFormatter.format(match0.matchTime, "MM-dd HH:mm"))
                    home(match0.home)
                    guest(match0.guest)
                    homeScore(match0.homeScore)
                    awayScore(match0.awayScore)
                    matches(u)
                }.addTo(this)
            }
        } else {
            bet.betMatches.orEmpty().forEachIndexed { i, match ->
                BetMatchModel_().apply {
                    id("bet_match_${i}")
                    boutIndex(match.boutindex)
                    saleStop(bet.isSaleStop == 1)
                    matchTime(DateFormatter.format(match.matchTime, "MM-dd HH:mm"))
                    home(match.home)
                    guest(match.guest)
                    // A missing conde or result falls back to an empty string or 0.
                    conde(match.conde ?: "")
                    plan(match.plan)
                    result(match.result ?: 0)
                    indexType(match.indexType)
                    ratios(match.ratios)
                    homeScore(match.homeScore)
                    awayScore(match.awayScore)
                }.addTo(this)
            }
        }

        // annexType picks the item, and types other than 0, 1 and 2 add nothing. When
        // paymentStatus is 1, a tip replaces the content. All ids use the annex's list position.
        bet.annex.orEmpty().forEachIndexed { i, annex ->
            when (annex.annexType) {
                0 -> {
                    if (annex.paymentStatus != 1) {
                        DescriptionModel_().apply {
                            id("description$i")
                            content(annex.annexContent)
                        }.addTo(this)
                    } else {
                        AnnexTipModel_().apply {
                            id("annex_tip_$i")
                            tipText("※ 购买后查看文章")
                        }.addTo(this)
                    }
                }
                1 -> {
                    if (annex.paymentStatus != 1) {
                        ImageModel_().apply {
                            id("image$i")
                            imageUrl(annex.annexContent)
                        }.addTo(this)
                    } else {
                        AnnexTipModel_().apply {
                            id("annex_tip_$i")
                            tipText("※ 购买后查看图片")
                        }.addTo(this)
                    }
                }
                2 -> {
                    if (annex.paymentStatus != 1) {
                        VideoModel_().apply {
                            id("video$i")
                            playClickListener(View.OnClickListener {
                                // Clearing playingId keeps the visibility handler from showing a
                                // video that was detached earlier.
                                playingId = 0
                                val container = (it.parent) as ViewGroup
                                callback.playVideo(container, annex.annexContent)
                            })
                            // 移出时摘下正在播放的视频，重新出现时交给callback恢复
                            onVisibilityStateChanged { model, holder, visibilityState ->
                                if (visibilityState == 1) {
                                    // Child 0 is the item's own layout, and any second child is
                                    // taken to be the attached player. That child is removed and
                                    // this model's id is recorded.
                                    if (holder.container.childCount > 1) {
                                        holder.container.removeViewAt(1)
                                        playingId = model.id()
                                    }
                                } else if (playingId == model.id() && holder.container.childCount == 1) {
                                    callback.showVideo(holder.container)
                                }
                            }
                        }.addTo(this)
                    } else {
                        AnnexTipModel_().apply {
                            id("annex_tip_$i")
                            tipText("※ 购买后查看视频")
                        }.addTo(this)
                    }
                }
            }
        }
    }
}
