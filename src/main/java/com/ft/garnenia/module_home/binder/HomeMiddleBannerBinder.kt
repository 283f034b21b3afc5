/*
 * Sets up a home banner slot on each bind: an auto-looping banner whose KBBannerAdapter is tied to
 * lifecycleOwner, a rectangle indicator in white and half-transparent white, and the wrapper's
 * bannerList as its pages. Each selected page reports an ad exposure event through TrackTool, but
 * only while lifecycleOwner is resumed. onCreateViewBinding also keeps the inflater it receives.
 */
package com.ft.garnenia.module_home.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.banner.adapter.KBBannerAdapter
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.BannerWapper
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.databinding.ItemHomeMiddleBannerBinding
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * 中间banner位的 banner广告
 */
class HomeMiddleBannerBinder(var lifecycleOwner: LifecycleOwner) :
    SLQuickItemBinderV2<BannerWapper, ItemHomeMiddleBannerBinding>() {

    /**
     * This is set only in onCreateViewBinding, so reading it before the first view binding is made
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mLayoutInflater: LayoutInflater

    override fun ItemHomeMiddleBannerBinding.convertItem(
        item: BannerWapper
    ) {
        val startPosition = 1

        val bannerView = bannerHomeMiddle

        bannerView.setStartPosition(startPosition)
        // A ViewPager2's first child is its inner RecyclerView, and nested scrolling is turned off
        // on that view.
        bannerView.viewPager2.getChildAt(0).isNestedScrollingEnabled = false

        bannerView.setAdapter(KBBannerAdapter()).addBannerLifecycleObserver(lifecycleOwner)
            .setIndicator(RectangleIndicator(bannerView.context))

        bannerView.setScrollTime(1000)
        bannerView.setLoopTime(5000L) // 5秒自动轮播 Banner

        bannerView.setIndicatorSelectedColor(bannerView.context.resources.getColor(R.color.white))

        // 未选中的指示器为半透明白色
        val whiteColor = bannerView.resources.getColor(R.color.white)
        val alpha: Number = 0.5
        // 0.5 lies in 0..1, so the alpha branch always runs here and the indicator becomes white
        // at half opacity. A value outside that range would leave the unselected indicator opaque
        // white.
        bannerView.setIndicatorNormalColor(
            if (alpha.toFloat() in 0.0f..1.0f) ColorUtils.setAlphaComponent(whiteColor, alpha.toFloat()) else whiteColor
        )

        bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Pages selected while the owner is not resumed are not reported as exposures.
                if (this@HomeMiddleBannerBinder.lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                    return
                // position is used directly as the index into the bannerList of the item captured
                // by this bind.
                trackExposure(bannerHomeMiddle.context, item.bannerList[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        bannerHomeMiddle.setDatas(item.bannerList)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemHomeMiddleBannerBinding {
        this.mLayoutInflater = layoutInflater
        return super.onCreateViewBinding(layoutInflater, parent, viewType)
    }

    private fun trackExposure(context: Context, bannerBean: BannerBean) {
        val map = HashMap<String, String>()
        // ADLocation is always sent empty. A null place description becomes an empty category, and
        // a missing user is sent as id 0.
        map["Um_key_ADID"] = bannerBean.id.toString()
        map["Um_key_ADLocation"] = ""
        map["Um_key_ADCategory"] = BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        map["Um_Key_UserID"] = (UserInfoStore.userInfo?.id ?: 0L).toString()
        TrackTool.onEvent(context, "Um_Event_ADExposure", map)
    }

}
