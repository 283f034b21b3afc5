/*
 * Builds the callbacks a LiveDetailActivity hands to its message watchers, player and cover. Each
 * factory takes the activity, and sometimes a watcher or the live data, and returns a lambda that
 * opens a second page, a dialog or a gift animation. Second pages are fragments added into
 * flSecondPage through showSecondPage. Every handler that adds one first checks that the activity
 * is at least RESUMED, so a message arriving in the background opens nothing. The big-gift handler
 * also stands down while a second page is open or the player is full screen.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_flutter.container.AutoDetachFlutterFragment
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.detail.football_detail.live.AbsLiveChatRoomFragment
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.AnchorSchemeFragment
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.GiftAnimalPop
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.google.gson.Gson
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter

/*
 * The live room's message handlers and player callbacks; the second pages open in flSecondPage,
 * as on the match detail pages.
 */

private fun LiveDetailActivity.isResumedNow() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

/**
 * commitAllowingStateLoss lets the add go through after state was saved instead of throwing; the
 * fragment can then be missing after a restore.
 */
private fun LiveDetailActivity.showSecondPage(fragment: Fragment) {
    supportFragmentManager.beginTransaction().add(R.id.flSecondPage, fragment).commitAllowingStateLoss()
}

/** The player is shown (true) or there is nothing to play (false): the cover image fills in. */
internal fun playerStateListenerOf(activity: LiveDetailActivity): (Boolean) -> Unit = { shown ->
    activity.binding.ivCover.visibility = if (shown) View.GONE else View.VISIBLE
}

/**
 * Forwards the live id that the player reports to the activity's share dialog.
 */
internal fun playerShareListenerOf(activity: LiveDetailActivity): (Long) -> Unit = { liveId ->
    activity.showShareDialog(liveId)
}

/** The anchor's schemes; a missing liveId falls back to the room's own. */
internal fun anchorSchemePageHandler(activity: LiveDetailActivity): (Bundle) -> Unit = { bundle ->
    if (activity.isResumedNow()) {
        // -1 marks an absent liveId: a bundle without the key yields -1, and the room's own
        // activity.liveId is used instead.
        val liveId = bundle.getLong("liveId", -1L)
        activity.showSecondPage(
            AnchorSchemeFragment.newInstance(
                if (liveId == -1L) activity.liveId else liveId,
                "节目详情页-直播间",
                bundle.getLong("expert_id", -1L),
            )
        )
    }
}

/**
 * Opens the small scheme detail page only when the activity is resumed and checkLogin passes;
 * topMargin takes the indicator's current top position.
 */
internal fun matchDetailSchemeHandler(activity: LiveDetailActivity): (Bundle) -> Unit = { bundle ->
    if (activity.isResumedNow() && UserInfoStore.checkLogin()) {
        // getLong returns 0 for a missing key, so a bundle without expert_id ends up with source 0
        // rather than 6.
        val expertId = bundle.getLong("expert_id")
        // A missing sourcePage and an empty one both fall back to the default page name.
        val sourcePage = bundle.getString("sourcePage").orEmpty().ifEmpty { "节目详情页" }
        // createFragment may return null, in which case nothing is shown. Missing id, liveId and
        // skipLiveId read as 0 and false.
        TheRouter.build("flutter/scheme/SchemeDetailPage/small")
            .withLong("id", bundle.getLong("id"))
            .withLong("liveId", bundle.getLong("liveId"))
            .withBoolean("skipLiveId", bundle.getBoolean("skipLiveId"))
            .withBoolean("smallVC", true)
            .withInt("topMargin", activity.binding.indicator.top)
            .withString("sourcePage", sourcePage)
            .withString("sourceTab", bundle.getString("sourceTab") ?: "")
            .withString("sourceLocation", bundle.getString("sourceLocation") ?: "")
            .withLong("matchId", activity.viewModel.liveDetail.value?.matchID ?: 0L)
            .withInt("source", if (expertId != 0L) 6 else 0)
            .createFragment<Fragment>()?.let { activity.showSecondPage(it) }
    }
}

/**
 * Builds a fragment of type AutoDetachFlutterFragment on a cached Flutter engine for the given
 * route and URL params.
 */
private fun flutterSmallPage(path: String, params: Map<String, Any>): Fragment =
    FlutterBoostFragment.CachedEngineFragmentBuilder(AutoDetachFlutterFragment::class.java)
        .url(path).urlParams(params).build<AutoDetachFlutterFragment>()

/**
 * Opens the expert detail page for the bundle's id, or for 0 if the id is missing.
 */
internal fun matchDetailExpertHandler(activity: LiveDetailActivity): (Bundle) -> Unit = { bundle ->
    if (activity.isResumedNow()) {
        activity.showSecondPage(flutterSmallPage("flutter/expert/detail", mapOf("id" to bundle.getLong("id"), "smallVC" to true)))
    }
}

/**
 * Opens the package detail page for goodsId; like the expert page, it passes smallVC as true.
 */
internal fun matchDetailPackageHandler(activity: LiveDetailActivity): (Bundle) -> Unit = { bundle ->
    if (activity.isResumedNow()) {
        activity.showSecondPage(flutterSmallPage("flutter/discount/packageDetail", mapOf("goodsId" to bundle.getLong("goodsId"), "smallVC" to true)))
    }
}

/**
 * Shows the hint dialog whatever the bundle holds and without a lifecycle check.
 */
internal fun wechatAuthHintHandler(activity: LiveDetailActivity): (Bundle) -> Unit = {
    WechatAuthHintDialog(activity).show()
}

/**
 * Opens the consult dialog by route, sized to flSecondPage's current height; a missing expertId
 * becomes 0.
 */
internal fun expertConsultHandler(activity: LiveDetailActivity): (Bundle) -> Unit = { bundle ->
    TheRouter.build("native/chat/buyConsultDialog")
        .withLong("expertId", bundle.getLong("expertId"))
        .withInt("dialogHeight", activity.binding.flSecondPage.height)
        .withString("sourcePage", activity.pageName())
        .navigation()
}

/**
 * Big gifts play in one reused pop while the watcher's page is in front, not in full screen and
 * with no second page open.
 */
internal fun bigGiftAnimHandler(activity: LiveDetailActivity, watcher: MsgWatcher): (Bundle) -> Unit = handler@{ bundle ->
    if (!watcher.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return@handler
    // Gifts that arrive while the video is full screen, or while any fragment sits in
    // flSecondPage, are dropped, not queued.
    if (GSYVideoManager.isFullState(activity) || activity.binding.flSecondPage.childCount > 0) return@handler
    val msg = bundle.getString("msg")
    // A null or empty msg carries no gift.
    if (msg.isNullOrEmpty()) return@handler
    val gift = Gson().fromJson(msg, ImMsgInfo::class.java)
    // The pop is created on first use and stored on the activity, so later gifts go into the same
    // instance.
    val pop = activity.giftAnimalPop ?: GiftAnimalPop(activity).also { activity.giftAnimalPop = it }
    pop.enqueueGift(gift)
    // show is called only when the pop is hidden; a visible pop just receives the new gift through
    // enqueueGift.
    if (!pop.isShowing) {
        pop.show()
    }
}

/**
 * The cover's unlock button: a replay or a live past its free minutes asks first, otherwise the
 * purchase starts at once.
 */
internal fun coverClickHandler(activity: LiveDetailActivity, lives: Lives?, chatRoom: AbsLiveChatRoomFragment): () -> Unit = handler@{
    // Stops here unless checkLoggedIn returns true.
    if (!UserInfoStore.checkLoggedIn()) return@handler
    val payLiveTime = CommonStore.getAppConfig()?.payLiveTime ?: 0
    // liveStartTime is in seconds, hence the factor 1000. For example, a live that started 600 s
    // ago gives elapsed 600000.
    val elapsed = System.currentTimeMillis() - (lives?.liveStartTime ?: 0L) * 1000
    when {
        // liveStatus 2 is checked before any time test and passes -1 in place of an elapsed time.
        lives?.liveStatus == 2 -> activity.showTimeLastHint(-1)
        // For example, payLiveTime 300 gives 300000 ms, and elapsed 600000 exceeds it. A missing
        // payLiveTime counts as 0, so any started live asks first.
        elapsed > payLiveTime * 1000L -> activity.showTimeLastHint(elapsed)
        else -> chatRoom.reloadLive()
    }
}
