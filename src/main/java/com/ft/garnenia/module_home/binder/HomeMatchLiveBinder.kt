/*
 * Binds the home match-live section: a bold title, an "all" link to the live list, and a
 * horizontal list of match entries. The binder owns one adapter and one observable list, and every
 * bind reuses both. Each convert replaces the list contents, attaches the adapter and scrolls to
 * the most relevant entry. The link shows only when the stored audit switch has status "n"; if
 * there is no switch, the null status does not equal "n" and the link stays hidden. Clicks inside
 * an entry come from HomeMatchLiveSubBinder and are passed on to callBack.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.databinding.LayoutHomeMatchLiveBinding
import com.therouter.TheRouter

class HomeMatchLiveBinder(var callBack: (pageIndex: Int, roomId: Long, isPermission: Boolean) -> Unit) :
    SLQuickItemBinderV4<HomeMatchLiveWrapper, LayoutHomeMatchLiveBinding>() {

    /**
     * TheRouter resolves this only on first access, and that access throws if no provider is
     * registered.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    val items = ObservableAdapterList<Any>()

    private val matchLiveAdapter =
        SLBaseBinderAdapter(items).apply {
            // The three values are passed on by position, so the sub binder's first value fills
            // callBack's first parameter, whatever the names on either side.
            addItemBinder(HomeMatchLiveBean::class.java, HomeMatchLiveSubBinder { roomId,
                                                                                  liveType,
                                                                                  isPermission ->
                callBack.invoke(
                    roomId,
                    liveType,
                    isPermission
                )
            })
        }

    override fun LayoutHomeMatchLiveBinding.convert(
        item: HomeMatchLiveWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeMatchLiveBinding>
    ) {
        tvMatchLiveTip.applyTextColor(KBColor.primaryText)
        tvMatchLiveTip.text = item.title
        tvMatchLiveTip.typeface = Typeface.DEFAULT_BOLD

        // 审核开关状态为 n 时显示全部直播按钮
        tvCheckAllLive.setVisibleIf(CommonStore.getNewAuditSwitch()?.status.equals("n"))
        tvCheckAllLive.text = MLang.getString("all")
        tvCheckAllLive.applyTextColor(KBColor.content)
        tvCheckAllLive.onDefaultClick {
            //进入直播列表页
            val intent = TheRouter.build("native/live?index=0&competitionId=0")
            // This route always opens the list at index 0 with competitionId 0, whatever this item
            // holds.
            intent.navigation(tvCheckAllLive.context)
        }

        // 优先定位到第一个状态为 1 的比赛，其次是第一个状态为 0 的，否则最后一个
        var showPosition =
            item.datas.indexOfFirst { it.liveStatus == 1 }

        // For example, statuses [2, 0, 1] give 2, [2, 0, 0] give 1 and [2, 2] give the last index,
        // 1. An empty list leaves the value at -1.
        if (showPosition < 0) {
            showPosition =
                item.datas.indexOfFirst { it.liveStatus == 0 }
            if (showPosition < 0) {
                showPosition = item.datas.lastIndex
            }
        }


        val layoutManager =
            LinearLayoutManager(rvMatchLive.context, LinearLayoutManager.HORIZONTAL, false)
        val decoration = SpaceItemDecoration(8, RecyclerView.HORIZONTAL)

        // The data is replaced before the adapter is attached, so the scroll target below already
        // exists.
        items.setNewData(item.datas)
        rvMatchLive.setupRecyclerViewWithDefaults(
            matchLiveAdapter,
            layoutManager,
            itemDecoration = decoration
        )
        rvMatchLive.isNestedScrollingEnabled = false
        // With no item animator, replacing the data on a rebind does not animate the horizontal
        // list.
        rvMatchLive.itemAnimator = null
        rvMatchLive.scrollToPosition(showPosition)

    }

    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeMatchLiveBinding>) {
        super.onViewAttachedToWindow(holder)


    }

}
