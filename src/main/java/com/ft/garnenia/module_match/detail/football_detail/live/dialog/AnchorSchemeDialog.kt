/*
 * Shows a bottom popup listing an anchor's coupons, packages and schemes from one wrapper, each in
 * its own non-scrolling RecyclerView. show2 builds the dialog and hands it to an XPopup builder;
 * onCreate then binds the layout and runs initView, which styles the views, wires the close
 * button, attaches the adapters and fills them through setData. The bind field is only valid after
 * onCreate, so setData and fillLists must not run earlier. Lists with no items are hidden, and the
 * empty-state view appears only when all three are empty. Coupon taps pass a login check and an
 * already-received check before reaching callBack.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.setSkinBackground
import com.ft.garnenia.com_skin.provider.setSkinTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_base.bean.ComboWrapper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.ext.dp2px
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.onClick
import com.ft.garnenia.lib_base.ext.visible
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.scheme.scheme_package.MatchItemPackageBinder
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemBinder
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.initRecyclerView
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.MatchViewAnchorSchemeViewV2Binding
import com.ft.garnenia.module_match.detail.bean.AnchorSchemeTogetherWarrper
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.binder.AnchorSchemeCouponItemBinder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.therouter.TheRouter

class AnchorSchemeDialog(
  context: Context, val wrapper: AnchorSchemeTogetherWarrper, val callBack: (CouponBean) -> Unit
) : BottomPopupView(context) {

  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var bind: MatchViewAnchorSchemeViewV2Binding

  private val packageList = ObservableAdapterList<Any>()

  /**
   * Package rows open the package detail route, passing the row position in the source location
   * and the goodsId, which defaults to 0 when the combo has none.
   */
  private val packageAdapter: BaseBinderAdapter by lazy {
    SLBaseBinderAdapter(packageList).apply {
      addItemBinder(
        ComboWrapper::class.java,
        MatchItemPackageBinder { bean: Combo, position: Int ->
          TheRouter.build("flutter/discount/packageDetail")
            .withString("sourcePage", "直播间-主播方案")
            .withString("sourceLocation", "主播方案弹窗-$position")
            .withLong("goodsId", bean.goodsId ?: 0L)
            .navigation()
        }
      )
    }
  }

  private val couponList = ObservableAdapterList<Any>()

  private val couponAdapter: BaseBinderAdapter by lazy {
    SLBaseBinderAdapter(couponList).apply {
      addItemBinder(
        CouponBean::class.java,
        AnchorSchemeCouponItemBinder {
          // A logged-in user who already received the coupon (receivedAt above 0) gets a toast,
          // otherwise callBack handles the claim; a logged-out tap only dismisses the popup.
          if (UserInfoStore.isLogin()) {
            if (it.receivedAt > 0) {
              ToastUtil.showToast("您已经领取过该优惠券")
            } else {
              callBack(it)
            }
          } else {
            dismiss()
          }
        }
      )
    }
  }

  private val schemeList = ObservableAdapterList<Any>()

  private val schemeAdapter: BaseBinderAdapter by lazy {
    SLBaseBinderAdapter(schemeList).apply {
      addItemBinder(SchemeItemWarrper::class.java, SchemeItemBinder(sourcePage = "直播间-主播方案"))
    }
  }


  override fun getImplLayoutId(): Int {
    return R.layout.match_view_anchor_scheme_view_v2
  }

  /**
   * Each layout manager reports that it cannot scroll vertically, so none of the lists scrolls on
   * its own; only the scheme list gets a spacing decoration, with a gap of 12.
   */
  fun initAdapter() {
    bind.rvCoupon.initRecyclerView(
      adapter = couponAdapter,
      layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      },
    )
    bind.rvPackage.initRecyclerView(
      adapter = packageAdapter,
      layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      },
    )
    bind.rvScheme.initRecyclerView(
      adapter = schemeAdapter, layoutManager = object :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }, itemDecoration = SpaceItemDecoration(gap = 12)
    )
  }

  fun initListener() {
    bind.ivClose.onClick {
      dismiss()
    }
  }


  fun initView() {
    bind.cardView.setCardBackgroundColor(KBSkinUtil.getSkinColor(KBColor.cardBackground()))
    bind.tvAnchorScheme.setSkinTextColor(KBColor.titleText())
    bind.divider1.setSkinBackground(KBColor.divider())
    bind.divider2.setSkinBackground(KBColor.divider())
    initListener()
    initAdapter()
    setData(wrapper)
  }


  /**
   * When reached through setData, the all-empty case is already ruled out, so at least one list
   * ends up visible. A null or empty list is hidden and its earlier contents are left in place.
   */
  fun fillLists(wrapper: AnchorSchemeTogetherWarrper) {
    bind.rvCoupon.apply {
      if (wrapper.coupons.isNullOrEmpty().not()) {
        visible()
        couponList.setData(wrapper.coupons)
      } else {
        gone()
      }
    }
    bind.rvPackage.apply {
      if (wrapper.packages.isNullOrEmpty().not()) {
        visible()
        packageList.setData(wrapper.packages)
      } else {
        gone()
      }
    }
    bind.rvScheme.apply {
      if (wrapper.schemes.isNullOrEmpty().not()) {
        visible()
        schemeList.setData(wrapper.schemes)
      } else {
        gone()
      }
    }
  }

  fun showSchemeEmpty(show: Boolean) {
    bind.llSchemeEmpty.visibleIf(show)
  }

  override fun onCreate() {
    super.onCreate()
    bind = MatchViewAnchorSchemeViewV2Binding.bind(popupImplView)
    initView()
  }

  /**
   * For example, null schemes, empty coupons and null packages show the empty view and return
   * without touching the lists; a single non-empty list hides the empty view and goes on to fill.
   */
  fun setData(wrapper: AnchorSchemeTogetherWarrper) {
    if (wrapper.schemes.isNullOrEmpty() && wrapper.coupons.isNullOrEmpty() && wrapper.packages
        .isNullOrEmpty()
    ) {
      showSchemeEmpty(true)
      return
    } else {
      showSchemeEmpty(false)
    }
    fillLists(wrapper)
  }

  companion object {
    /**
     * Returns the dialog itself after showing it; maxHeight caps it at 554 dp converted to pixels,
     * and dragging is turned off.
     */
    fun show2(
      context: Context,
      wrapper: AnchorSchemeTogetherWarrper,
      callBack: (CouponBean) -> Unit
    ) = AnchorSchemeDialog(context, wrapper, callBack).apply {
      XPopup.Builder(context)
        .enableDrag(false)
        .maxHeight(dp2px(554))
        .N(true)
        .S(true)
        .asCustom(this)
        .show()
    }

  }

}
