/*
 * Binds one live-match card in the home list, for either a football or a basketball match, and
 * lays out its width, teams, score, time, experts and live or booking state. convert sizes the
 * card, styles its texts and picks the football or basketball bean by category. It then hands
 * everything else to setItemData, and finally paints the World Cup frame and background. The
 * booking button does not change state itself; it reports the category, match id and whether to
 * add a booking to the callBack given at construction. Helpers decide playing state, World Cup
 * status, summed basketball scores and blank minutes.
 */
package com.ft.garnenia.module_home.binder

import android.util.Log
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.com_skin.provider.getSkinColorWithAlpha
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.BBMatchState
import com.ft.garnenia.module_home.bean.FBMatchState
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.isEnd
import com.ft.garnenia.module_home.bean.isException
import com.ft.garnenia.module_home.bean.isNotStart
import com.ft.garnenia.module_home.bean.isPlaying
import com.ft.garnenia.module_home.databinding.ItemHomeMatchLiveBinding
import com.therouter.TheRouter

// 赛事直播
class HomeMatchLiveSubBinder(var callBack:(category:Int, matchId:Long, isAdd:Boolean)->Unit) :
    SLQuickItemBinderV4<HomeMatchLiveBean, ItemHomeMatchLiveBinding>() {

    /**
     * Resolved through TheRouter on first use only. If no ILangProvider is registered, the first
     * bind throws instead of falling back to a language.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Runs for every bind, including rebinding a recycled view, so each view it touches must be
     * set on every path or old values would remain.
     */
    override fun ItemHomeMatchLiveBinding.convert(
        item: HomeMatchLiveBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeMatchLiveBinding>
    ) {
        // Only logs the screen size in pixels. Nothing in the layout depends on this line.
        Log.i("HomeMatchLiveBinder", "convert: "+ScreenUtils.getScreenWidth()+"---"+ ScreenUtils.getScreenHeight())
        // Chinese cards that are not World Cup matches are 60dp narrower than the rest. Each case
        // subtracts 30dp instead of adding it.
        if (iLangProvider.isChinese() && !isWorldCup2(item)) {
            // Portrait uses half the screen width. In landscape the base is a fixed 540 pixels.
            // For example, at 1080 px wide and 30dp = 90 px, the Chinese portrait width is 540 -
            // 90 = 450 px, and the other case is 630 px.
            if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()){
                root.layoutParams.width = (ScreenUtils.getScreenWidth()/2) - dpToPx(30)
            }else{
                root.layoutParams.width = 540 - dpToPx(30)
            }
        } else {
            if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()){
                root.layoutParams.width = (ScreenUtils.getScreenWidth()/2) + dpToPx(30)
            }else{
                root.layoutParams.width = dpToPx(30) + 540
            }
        }

        // Category 1 opens the football detail route with football.matchId. Any other category
        // opens the basketball route with basketball.id. A null id is sent as 0.
        root.onDefaultClick {
            if (item.category == 1) {//  足球
                TheRouter.build("native/football/match/detail").withLong("matchId", item.football.matchId ?: 0).navigation()
            } else {
                TheRouter.build("native/baseket/match/detail").withLong("matchId", item.basketball.id ?: 0).navigation()
            }
        }
        // 联赛赛事名字
        tvMatchLeague.applyTextColor(KBColor.subtitle)
        // 比分
        tvMatchScore.applyTextColor(KBColor.title)
        // 比赛时间、已结束、状态。
        tvMatchTime.applyTextColor(KBColor.title)
        // Both team names use the title color, whichever side is home or away in the given sport.
        tvLeftTeamName.applyTextColor(KBColor.title)
        tvRightTeamName.applyTextColor(KBColor.title)
        // 实单大神
        tvExpertName.applyTextColor(KBColor.tip)

        // Every category other than 1 is treated as basketball here.
        var match = when (item.category) {
            1 -> item.football
            else -> item.basketball
        }

        // Fills all text, state and score views from the chosen bean. This must run before the
        // World Cup check below, which only reads item.
        setItemData(this, item, match)

        // 因为背景框只对世界杯有额度设置，所以只看世界杯情况。
        groupWorldCup.setVisibleIf(isWorldCup2(item) && isItemPlaying(item))
        // The three gradient stops are the same color, so the background is effectively solid. It
        // is fully opaque only while a World Cup match is playing. Otherwise it uses 80% alpha.
        llRoot.shapeDrawableBuilder.setSolidGradientColors(
            if (isWorldCup2(item) && isItemPlaying(item)) {
                intArrayOf(
                    getSkinColor(KBColor.reversal),
                    getSkinColor(KBColor.reversal),
                    getSkinColor(KBColor.reversal)
                )
            } else {
                intArrayOf(
                    getSkinColorWithAlpha(KBColor.reversal, 0.8f),
                    getSkinColorWithAlpha(KBColor.reversal, 0.8f),
                    getSkinColorWithAlpha(KBColor.reversal, 0.8f)
                )
            }
        ).intoBackground()

    }

    /**
     * Adds up comma-separated period scores. A piece that is not a number counts as 0, so
     * "25,20,,x" gives 45. An empty string returns 0 at once.
     */
    fun sumScores(scoreStr: String): Int {
        if (scoreStr.isEmpty()) {
            return 0
        }
        val list = scoreStr.split(",")
        return list.sumOf { it.toIntOrNull() ?: 0 }
    }

    /**
     * Turns a blank minute string into "0". setItemData relies on this to tell a missing minute
     * from a real one.
     */
    fun formatTime(time: String): String {
        return if (time.isBlank()) {
            "0"
        } else {
            time
        }
    }

    /**
     * Unlike convert, which treats any category other than 1 as basketball, this returns false for
     * categories other than 1 and 2.
     */
    fun isItemPlaying(item: HomeMatchLiveBean): Boolean {
        return if (item.category == 1) {
            item.football.isPlaying
        } else if (item.category == 2) {
            item.basketball.isPlaying
        } else {
            false
        }
    }

    /**
     * True only for football with isWorldCup exactly 1. Basketball is never a World Cup match
     * here.
     */
    fun isWorldCup2(item: HomeMatchLiveBean): Boolean {
        return item.category == 1 && item.football.isWorldCup == 1
    }

    /**
     * Writes category onto the bean itself, so the bean now carries the category of the item it
     * was shown with.
     */
    fun setItemData(binding: ItemHomeMatchLiveBinding, item: HomeMatchLiveBean, m: SearchHotMatchBean) {
        m.category = item.category

        // 专家信息 多个专家用空格分隔
        var sb = StringBuilder()
        // Expert names are joined with single spaces. Entries without a nickname are skipped. When
        // there are no experts, the view stays in the layout but is hidden and the text is set
        // empty.
        if (!item.expertList.isNullOrEmpty()) {
            binding.tvExpertName.setVisibleOrInvisible(true)
            item.expertList?.forEachIndexed { index, it ->
                if (!it.nickname.isNullOrEmpty()) {
                    sb.append(it.nickname)
                    // The separator is decided by list position. If the last expert has no
                    // nickname, the text ends with a space.
                    if (index < item.expertList!!.lastIndex) {
                        sb.append(" ")
                    }
                }
            }
        } else {
            binding.tvExpertName.setVisibleOrInvisible(false)
        }
        binding.tvExpertName.text = sb

        // 赛事信息
        val ret = if (iLangProvider.isChinese()) {
            (if (m.stageName.isNullOrEmpty()) "" else " " + m.stageName)+(if (m.roundNum > 0) " " + MLang.getDynamicString(
                "num_lun",
                if (m.roundNum > 0) m.roundNum.toString() else ""
            ) else "")
        } else {
            ""
        }
        // In Chinese, a non-empty stage name and a positive round number are each added after the
        // league name, each with a leading space. Other languages show only the league name.
        binding.tvMatchLeague.text = "${m.competitionName}${ret}"

        // 直播开启闪动点
        binding.tvTimePoint.clearAnimation()


        // 直播状态 1正在直播 2、3已结束 其他显示预约按钮
        // 赛事状态为都是待定、取消、延期的时候，赛事时间和比赛状态取赛事本身的。
        // 赛事状态为 滚球半场 加时赛 点球大战的 赛事状态取赛事本身的 比赛时间取赛事本身的
        binding.llFollowState.onDefaultClick {
            // Football matches are identified by matchId and basketball matches by id, the same
            // ids the detail routes use.
            val matchId = if (item.category == 1){m.matchId?:0} else{m.id?:0}
            // The elvis operator binds tighter than ==, so isAdd is true when subscribed is false
            // or null. It is false only when the match is already booked.
            callBack.invoke(item.category,matchId, m.subscribed?:false == false)
        }

        // liveStatus 1 shows the live badge. Values 2 and 3 show the ended badge. Any other value
        // hides the badge and shows the booking button instead.
        if (item.liveStatus == 1) {
            binding.llFollowState.setVisibleIf(false)
            binding.cvLiveState.setVisibleIf(true)
            binding.llStateLiving.setVisibleIf(true)
            binding.tvLiveStateEndText.setVisibleIf(false)
            binding.ivLivingState.setImageResource(
                if (iLangProvider.isChinese()) R.drawable.ic_home_hot_live_living_text
                else R.drawable.ic_home_hot_live_living_text_foreign
            )
            binding.ivStateBg.setImageResource(
                if (iLangProvider.isChinese()) R.drawable.ic_home_hot_live_living_bg_big
                else R.drawable.ic_home_hot_live_living_bg_big
            )
        } else if (item.liveStatus == 3 || item.liveStatus == 2) {
            binding.llFollowState.setVisibleIf(false)
            binding.cvLiveState.setVisibleIf(true)
            binding.llStateLiving.setVisibleIf(false)
            binding.tvLiveStateEndText.setVisibleIf(true)
            // The ended text is hard-coded per language here instead of looked up through MLang.
            binding.tvLiveStateEndText.text = if (iLangProvider.isChinese()) {
                "已结束"
            } else {
                "Ended"
            }
            binding.ivStateBg.setImageResource(
                if (iLangProvider.isChinese()) R.drawable.bg_home_hot_live_finish
                else R.drawable.bg_home_hot_live_finish
            )
        } else {
            // Only this branch shows the booking button. Its color and label follow subscribed:
            // booked uses primary at 30% alpha, and not booked uses solid primary. Chinese shows
            // text, while other languages show the icon.
            binding.llFollowState.setVisibleIf(true)
            binding.cvLiveState.setVisibleIf(false)
            if (m.subscribed == true) {
                // 设置底色
                binding.llFollowState.setSolidColor(getSkinColorWithAlpha(KBColor.primary, 0.3f))
                // 文字
                if (iLangProvider.isChinese()) {
                    binding.tvFollowState.setVisibleIf(true)
                    binding.tvFollowState.text = MLang.getString("Booked")
                    binding.ivFollowState.setVisibleIf(false)
                } else {
                    binding.tvFollowState.setVisibleIf(false)
                    binding.ivFollowState.setVisibleIf(true)
                }
            } else {
                // 设置底色
                binding.llFollowState.setSolidColor(getSkinColor(KBColor.primary))
                // 文字
                if (iLangProvider.isChinese()) {
                    binding.tvFollowState.setVisibleIf(true)
                    binding.tvFollowState.text = MLang.getString("Book")
                    binding.ivFollowState.setVisibleIf(false)
                } else {
                    binding.tvFollowState.setVisibleIf(false)
                    binding.ivFollowState.setVisibleIf(true)
                }
            }
        }


        // The recommendation tag is shown only for a positive count. Otherwise its text is cleared
        // so a recycled view keeps no old number.
        if (m.schemeCount > 0) {
            binding.slSchemeCount.setVisibleIf(true)
            binding.tvSchemeCount.text =
                MLang.getDynamicString("recommended", m.schemeCount.toString()).toString()
        } else {
            binding.slSchemeCount.setVisibleIf(false)
            binding.tvSchemeCount.text = ""
        }

        // Football puts the home team on the left. It shows the normal-time score while playing or
        // finished, and "VS" for every other state.
        if (item.category == 1) {
            binding.tvLeftTeamName.text = m.homeTeamName
            binding.tvRightTeamName.text = m.awayTeamName
            binding.ivLeftTeamLogo.loadTeamLogo(m.homeTeamLogo)
            binding.ivRightTeamLogo.loadTeamLogo(m.awayTeamLogo)
            // 足球
            val home = (m.homeNormalScore)
            val away = (m.awayNormalScore)
            // 赛事进行中
            if (m.isPlaying) {
                binding.tvMatchScore.text = "$home : $away"
            } else if (m.statusID == FBMatchState.notStart.code){
                binding.tvMatchScore.text = "VS"
            } else if (m.statusID == FBMatchState.finished.code){
                // 已结束
                binding.tvMatchScore.text = "$home : $away"
            } else {
                binding.tvMatchScore.text = "VS"
            }
        } else {
            // 篮球 主客场反过来即可
            binding.tvLeftTeamName.text = m.awayTeamName
            binding.tvRightTeamName.text = m.homeTeamName
            binding.ivLeftTeamLogo.loadTeamLogo(m.awayTeamLogo)
            binding.ivRightTeamLogo.loadTeamLogo(m.homeTeamLogo)
            // Basketball puts the away team on the left. Its score is the sum of each side's
            // period scores, for example away "20,25" and home "30,18" show "45 : 48".
            if (m.isException || m.isNotStart) {
                binding.tvMatchScore.text = "VS"
            } else {
                binding.tvMatchScore.text = "${sumScores(m.awayScores)} : ${sumScores(m.homeScores)}"
            }
        }


        // Picks the time text. A playing football match shows its minute with a breathing
        // apostrophe. A football match at half time, in penalties or in extra time, or with no
        // minute, shows its state name instead. A playing basketball match shows its quarter text.
        // Ended and ordinary unstarted matches show the start time, while exception states show
        // their state name.
        if (m.isPlaying) { // 比赛进行中
            if (item.category == 1) {
                if (m.statusID != FBMatchState.halfTime.code
                    && m.statusID != FBMatchState.penaltyShootout.code
                    && m.statusID != FBMatchState.extraTime.code
                    && formatTime(m.minutes) != "0"){
                    // 比赛时间
                    binding.tvMatchTime.text = formatTime(m.minutes)
                    // 冒号
                    binding.tvTimePoint.text = "'"
                    // The animation must start after the clearAnimation call earlier in this
                    // method. That call is what stops it when the same view is later bound to a
                    // match in another state.
                    val openAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
                    binding.tvTimePoint.startAnimation(openAnimation)
                } else {
                    // 比赛状态
                    binding.tvMatchTime.text = FBMatchState.getMatchStateContentByCode(m.statusID, true)
                    // 冒号
                    binding.tvTimePoint.text = ""
                }
            } else {
                // Basketball always shows the quarter text from the bean while playing, with no
                // apostrophe.
                binding.tvMatchTime.text = BBMatchState.getMatchTimeForQuarter(m)
                // 冒号
                binding.tvTimePoint.text = ""
            }
        } else {
            // matchTime is taken as seconds and multiplied by 1000 for formatting. A null time is
            // formatted as 0.
            if (m.isEnd) { // 已结束
                // 比赛时间
                binding.tvMatchTime.text =
                    ((m.matchTime ?: 0L) * 1000).formatChatTime("MM/dd HH:mm")
                // 冒号
                binding.tvTimePoint.text = ""
            } else {
                // Exception states show their state name from the sport's own state table rather
                // than the start time.
                if (m.isException) {
                    // 比赛状态
                    if (item.category == 1) {
                        binding.tvMatchTime.text = FBMatchState.getMatchStateContentByCode(m.statusID)
                    } else {
                        binding.tvMatchTime.text = BBMatchState.getMatchStateContentByCode(m.statusID)
                    }
                    // 冒号
                    binding.tvTimePoint.text = ""
                } else {
                    // 比赛时间
                    binding.tvMatchTime.text =
                        ((m.matchTime ?: 0L) * 1000).formatChatTime("MM/dd HH:mm")
                    // 冒号
                    binding.tvTimePoint.text = ""
                }
            }
        }

    }
}
