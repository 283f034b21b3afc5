package com.ft.garnenia.test

import com.blankj.utilcode.util.ActivityUtils
import com.norverio.test.TestSecondActivity

/**
 * The shortcuts of the test page (TestActivity): each button hands on to the piece beside it that
 * opens its screen.
 */
object TestStarter {

    /** The coupon select page, for a result (TestActivity.onActivityResult reads its selectIndex). */
    fun startFlutterPage() {
        (ActivityUtils.getTopActivity() as? TestActivity)?.startFlutterActivityInitViews9()
    }

    fun startBaseWebView() = OpenGeneralWebView()

    fun startBaseWebView1() = OpenTransparencyWebView()

    fun startBaseWebView2() = OpenTopUpAgreement()

    fun startBaseWebView3() = OpenVipChart()

    fun startBaseWebView4() = OpenVipChartFallback()

    fun startVideoNewsDetail() = OpenVideoDetail()

    fun startPlayerDetail() = OpenFootballPlayerInfo()

    fun startPlayerPopular() = OpenPopularRank()

    fun startOptimizeExpert() = OpenExpertDetail()

    fun startTestLiveDetail() = OpenLiveDetail()

    fun shortenRefreshTokenTime() = SetRefreshInterval()

    /** The grid of video news (TestSecondActivity). */
    fun startArticleVideoMix() {
        ActivityUtils.startActivity(TestSecondActivity::class.java)
    }

    fun startChangeAppIcon() = OpenChangeAppIconActivity()

    fun startHomeMyTab() = OpenMine()

    /** 0: the scheme tab's first page, else its second page on its second sub-tab. */
    fun switchToReportTab(index: Int) = if (index == 0) OpenSchemeIndex() else OpenSchemeSubIndex()

    /** The match tab, switched to basketball: the route names the tab itself, whatever the index. */
    fun switchToMatchTab(index: Int) = OpenMatchType()

    fun startExpertDetail() = OpenFlutterExpertDetail()

    fun startPlanDetail() = OpenSchemeDetailPage()

    fun startRecharge() = OpenRechargeOption()

    fun startNewWelfare() = TestActivityInitViews36()

    /** A basketball match with its live, where the replay dialog shows. */
    fun startTestReplayDialog() = TestActivityInitViews43()

    fun startTestBirthSetting() = TestActivityInitViews45()

    fun startMyDialogue() = TestActivityInitViews47()

    fun startDialogueDetail() = TestActivityInitViews48()

    fun startExpertDetailScrollToPlan() = TestActivityInitViews49()
}
