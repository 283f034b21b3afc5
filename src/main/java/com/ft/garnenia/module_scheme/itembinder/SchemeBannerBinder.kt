/*
 * Renders a list row that holds an auto-looping image banner. Each bind sets up the banner widget,
 * attaches the lifecycle observer and a page listener, then gives the banner the wrapper's banner
 * list and applies the card background. Each page selection is reported as an ad-exposure
 * analytics event through trackAdExposure, but only while the owner's lifecycle is resumed. The
 * constructor's lifecycleOwner therefore drives both the banner's lifecycle observer and the
 * tracking check.
 */
package com.ft.garnenia.module_scheme.itembinder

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
import com.ft.garnenia.lib_base.bean.BannerWapper
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_scheme.databinding.ItemSchemeListBannerBinding
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class SchemeBannerBinder(private val lifecycleOwner: LifecycleOwner) :
    SLQuickItemBinderV2<BannerWapper, ItemSchemeListBannerBinding>() {
    override fun ItemSchemeListBannerBinding.convertItem(
        item: BannerWapper
    ) {

        bannerLotterySchemeList.also { banner ->

            val viewPager2 = banner.viewPager2
            // Turns off nested scrolling on the pager's first child view, so that inner scrolling
            // view does not take part in nested scrolling with the list around it.
            viewPager2?.let { v ->
                v.getChildAt(0)?.apply {
                    setNestedScrollingEnabled(false)
                }
            }
            banner.setStartPosition(1)
            banner.viewPager2?.getChildAt(0)?.setNestedScrollingEnabled(false)
            banner.setAdapter(KBBannerAdapter())
                .addBannerLifecycleObserver(lifecycleOwner)
                .setIndicator(RectangleIndicator(banner.context))

            // A page transition takes 1000 ms, and the banner auto-advances every 5000 ms.
            banner.setScrollTime(1000)
            banner.setLoopTime(5000L)
            // 指示器相关设置
            banner.setIndicatorSelectedColor(Color.WHITE)
            // Half-transparent white for unselected indicators
            val normalAlpha = 0.5f
            // normalAlpha is a constant inside 0..1, so the range check always picks the
            // half-transparent white.
            banner.setIndicatorNormalColor(
                if (normalAlpha in 0.0f..1.0f) ColorUtils.setAlphaComponent(Color.WHITE, normalAlpha) else Color.WHITE
            )

            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Pages that change while the screen is paused or stopped are not counted as
                    // exposures.
                    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        return
                    }
                    //曝光事件
                    trackAdExposure(bannerLotterySchemeList.context, item.bannerList[position])
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }.setDatas(item.bannerList as List<BannerBean>?)

        // Re-applied on every bind, so a recycled row picks up the current skin's card colour.
        clBannerRoot.applyBackgroundColor(KBColor.cardBg)

    }


    /**
     * Builds a flat string map for the event: the banner id as text, an empty location, the place
     * description (or "" when fetchPlaceDesc returns null) and the current user id. For example,
     * banner id 12 seen with no stored user yields ADID "12" and UserID "0".
     */
    private fun trackAdExposure(context: Context, bannerBean: BannerBean) {
        val map = HashMap<String, String>().apply {
            put("Um_key_ADID", "${bannerBean.id}")
            put("Um_key_ADLocation", "")
            put("Um_key_ADCategory", BannerBean.fetchPlaceDesc(bannerBean.place) ?: "")
            val userInfo = UserInfoStore.userInfo
            put("Um_Key_UserID", "${userInfo?.id ?: 0L}")
        }
        TrackTool.onEvent(context, "Um_Event_ADExposure", map)
    }
}
