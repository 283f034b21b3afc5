/*
 * A bottom popup with two swipeable pages, one for sending gifts in a match and one for an
 * anchor's ranking. It also shows the user's gold balance, and tapping it opens the recharge page.
 * onCreate finds the views, wires the balance clicks, builds the pager from the two lazily created
 * fragments, and then hands the gift callback to the gift fragment. quickBuild creates the popup
 * and shows it through XPopup. refreshBalance rereads the stored user info to update the balance
 * and reloads the rank page.
 */
package com.ft.garnenia.module_match.live.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateDrawable
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ViewPager1Delegate
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.live.dialog.adapter.GiftAndRankDialogPagerAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * defaultPosition picks the first page shown: 0 is gifts and 1 is rank, following the order of
 * fragments. onGivenGiftCall is a no-op unless one is passed.
 */
class GiftAndRankDialog(
    context: Context,
    matchId : Long,
    anchorId: Long,
    var defaultPosition : Int,
    private val onGivenGiftCall: (used: Int, fromUserId: String, toUserId: Long, goldCnt: Int) -> Unit = { _, _, _, _ -> },
) : BottomPopupView(context) {

    // Views
    var pager: ViewPager? = null
    var indicator: DslTabLayout? = null
    var tvKGold: TextView? = null
    var tvGiftTip: TextView? = null
    var tvRankTip: TextView? = null
    var viewLine: View? = null
    var ivKGold: ImageView? = null

    // Tab titles
    var titleList = listOf(MLang.getString("Gifts").toString(), MLang.getString("List").toString())

    // Fragment
    val giftFragment by lazy { DialogPageGiftFragment.newInstance(matchId) }
    // Lazy, so each page is created once and the adapter, onCreate and refreshBalance all use the
    // same instance.
    val raknFragment by lazy { DialogPageRankFragment.newInstance(anchorId) }
    val fragments by lazy {
        // List order sets the page index and must match titleList: gifts at 0, rank at 1.
        listOf<BaseFragment<GiftAndRankVM, out ViewBinding>>(
            giftFragment,
            raknFragment
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_and_rank
    }

    // Returns the simple class names of both page fragment types, in the same order as fragments.
    override fun getInternalFragmentNames(): MutableList<String> {
        return arrayListOf<String>().apply {
            add(DialogPageGiftFragment::class.java.simpleName)
            add(DialogPageRankFragment::class.java.simpleName)
        }
    }

    override fun getMaxHeight(): Int {
        // 46 percent of the value XPopupUtils.A returns for this context, truncated; for example
        // 2000 gives 920.
        return (XPopupUtils.A(context) * .46f).toInt()
    }

    fun initAdapter() {
        // Throws ClassCastException if the popup was built with a context that is not a
        // FragmentActivity.
        val activity = context as FragmentActivity
        pager?.adapter = GiftAndRankDialogPagerAdapter(activity.supportFragmentManager, titleList,fragments)

        // The !! operators throw if bindViews has not run yet, so onCreate calls this after
        // bindViews.
        indicator?.setupViewPager(ViewPager1Delegate(pager!!, indicator!!){
        })

        pager?.currentItem = defaultPosition
    }

    fun initListener() {
        tvKGold?.onDefaultClick { navigateToRecharge() }
        ivKGold?.onDefaultClick { navigateToRecharge() }
    }

    fun bindViews() {
        pager = findViewById<ViewPager>(R.id.pager)
        indicator = findViewById<DslTabLayout>(R.id.indicator)
        tvKGold = findViewById<TextView>(R.id.tvKGold)
        viewLine = findViewById<View>(R.id.viewLine)
        ivKGold = findViewById<ImageView>(R.id.ivKGold)
        tvGiftTip = findViewById<TextView>(R.id.tvGiftTip)
        tvRankTip = findViewById<TextView>(R.id.tvRankTip)

        // Text colour and icon both switch on MarkUtils.isGarneniaExcellent, so the label and the
        // icon always use the same style.
        tvKGold?.applyTextColor(if(MarkUtils.isGarneniaExcellent()) KBColor.pay else KBColor.warn)
        viewLine?.setStateDrawable(normalDrawable = KBSkinUtil.getColorDrawable(KBColor.cardBg))
        ivKGold?.setImageResource(if(MarkUtils.isGarneniaExcellent()) R.drawable.match_ic_kgold_red else R.drawable.match_ic_kgold)
        tvGiftTip?.text = MLang.getString("Gifts")
        tvRankTip?.text = MLang.getString("List")

        // If no user info is stored, the balance text keeps whatever the layout set.
        val kGold = UserInfoStore.loadUserInfo()
        kGold?.let {
            val kGold = kGold.kMoney
            // Shows the balance followed by the gold alias; for example, kMoney 120 and an alias
            // "K" give "120K".
            tvKGold?.text = "$kGold${AppInitStore.goldAlias}"
        }
    }

    // Opens the K-gold recharge page
    fun navigateToRecharge() {
        // Routes by path string and passes sourcePage so the recharge page can tell where it was
        // opened from.
        TheRouter.build("native/mine/kgold/recharge")
            .withString("sourcePage", "选择礼物弹窗")
            .navigation()
    }

    fun refreshBalance(){
        val userInfo = UserInfoStore.loadUserInfo()
        userInfo?.let {
            val kGold = userInfo.kMoney
            tvKGold?.text = "$kGold${AppInitStore.goldAlias}"

            // The rank page is reloaded only when user info exists, together with the balance
            // update.
            raknFragment.loadData2()
        }
    }

    override fun onCreate() {
        super.onCreate()
        bindViews()
        initListener()
        initAdapter()
        // Runs after initAdapter, which has already created giftFragment through fragments, so the
        // callback reaches the instance the pager shows.
        giftFragment.setCallBack(onGivenGiftCall)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    companion object {

        fun quickBuild(
            context: Context,
            matchId : Long,
            anchorId: Long,
            defaultPosition : Int=0,
            onGivenGiftCall: (used: Int, fromUserId: String, toUserId: Long, goldCnt: Int) -> Unit = { _, _, _, _ -> },
        ): GiftAndRankDialog {
            return GiftAndRankDialog(
                context,
                matchId,
                anchorId,
                defaultPosition,
                onGivenGiftCall = onGivenGiftCall,
            )
                .also {

                // Dragging is disabled, and the popup is destroyed on dismiss, so each quickBuild
                // call shows a new dialog.
                XPopup.Builder(context)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .N(true)
                    .S(false)
                    .asCustom(it).show()
            }
        }
    }
}
