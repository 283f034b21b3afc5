/*
 * Renders a banner row. Each bind sets up the banner view's start position, adapter, lifecycle
 * observer, indicator, timing and colours, then gives it the wrapper's bannerList. A page-change
 * listener records an ad-exposure analytics event for the selected banner, but only while
 * lifecycleOwner is resumed. trackExposure builds the event's string map from the banner's id and
 * place plus the current user's id. Margins and the card background are applied after the data is
 * set.
 */
package com.ft.garnenia.module_match.match.banner

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.banner.adapter.KBBannerAdapter
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setMargins
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_match.bean.SchemeBannerWapper
import com.ft.garnenia.module_match.databinding.ItemMatchListBannerBinding
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.util.HashMap

class MatchBannerBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val marginHorizontal: Int = 0,
    private val paddingTop: Int = 0,
) : SLQuickItemBinderV2<SchemeBannerWapper, ItemMatchListBannerBinding>() {
    override fun ItemMatchListBannerBinding.convertItem(item: SchemeBannerWapper) {
        apply {
            // Only the top padding is configurable; the left, right and bottom padding are forced
            // to 0 on every bind.
            clBannerRoot.setPadding(0, paddingTop, 0, 0)
            bannerLotterySchemeList.apply {
                setStartPosition(1)
                setAdapter(KBBannerAdapter()).addBannerLifecycleObserver(lifecycleOwner)
                    .setIndicator(RectangleIndicator(bannerLotterySchemeList.context))
            }
            // Both values are durations in milliseconds: a 1000 ms page slide and a 5000 ms pause
            // between automatic flips.
            bannerLotterySchemeList.setScrollTime(1000)
            bannerLotterySchemeList.setLoopTime(5000L)
            bannerLotterySchemeList.setIndicatorSelectedColor(Color.WHITE)
            // Unselected indicator: white at half opacity
            val number: Number = 0.5
            // The value is a boxed Double, so the Float branch is not taken and alpha becomes 0.5f
            // through toFloat().
            val alpha: Float = if (number is Float) number else number.toFloat()
            // A value outside 0..1 would fall back to opaque white; 0.5 passes the check.
            bannerLotterySchemeList.setIndicatorNormalColor(
                if (alpha.toDouble() in 0.0..1.0) ColorUtils.setAlphaComponent(Color.WHITE, number.toFloat())
                else Color.WHITE
            )
            bannerLotterySchemeList.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // The listener captures the item from this bind and looks up the selected banner
                // by position in that item's bannerList.
                override fun onPageSelected(position: Int) {
                    // A page flip while the screen is not resumed, for example paused or stopped,
                    // records no exposure.
                    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                        return
                    val bannerBean = item.bannerList[position]
                    trackExposure(bannerLotterySchemeList.context, bannerBean)
                }
            })
            bannerLotterySchemeList.setDatas(item.bannerList)
            bannerLotterySchemeList.setMargins(marginHorizontal, 0, marginHorizontal, 0)
            clBannerRoot.applyBackgroundColor(KBColor.cardBg)
        }
    }

    /**
     * ADLocation is always an empty string, and an unknown place description also becomes an empty
     * string.
     */
    private fun trackExposure(context: Context, bannerBean: BannerBean) {
        val map = HashMap<String, String>()
        val userInfo = UserInfoStore.getUserInfo()
        map["Um_key_ADID"] = bannerBean.id.toString()
        map["Um_key_ADLocation"] = ""
        map["Um_key_ADCategory"] = BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        // A missing user records the id "0", so the event is still sent.
        map["Um_Key_UserID"] = (userInfo?.id ?: 0L).toString()
        TrackTool.onEvent(context, "Um_Event_ADExposure", map)
    }
}
