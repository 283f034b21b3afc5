package com.ft.garnenia.module_user.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.banner.adapter.KBBannerAdapter
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.FragmentHomeUserBinding
import com.ft.garnenia.module_user.adapter.HomeUserAdapter
import com.ft.garnenia.module_user.bean.HomeUserItemBean
import com.ft.garnenia.module_user.vm.HomeUserVM
import com.therouter.TheRouter

/**
 * 首页“我的” tab（route_fragment_home_mine）：用户卡片、黑金会员、K金/K券、咨询入口、banner 与功能列表
 */
class HomeUserFragment : BaseFragment<HomeUserVM, FragmentHomeUserBinding>() {

    private val middleAdapter = HomeUserAdapter()
    private val bottomAdapter = HomeUserAdapter()

    private fun middleItems(unread: Int) = listOf(
        HomeUserItemBean(R.drawable.ic_user_order, MLang.getString("My_Orders"), route = "flutter/order/OrderListPage", needCheckLogin = true),
        HomeUserItemBean(R.drawable.ic_user_message, MLang.getString("Message_Center"), route = "flutter/mine/message", newNoticeNum = unread),
        HomeUserItemBean(R.drawable.ic_user_get_coupons_center, MLang.getString("Collection_Center"), route = "flutter/coupon/getCouponsPage", needCheckLogin = true),
        HomeUserItemBean(R.drawable.ic_k_gold, MLang.getString("Transaction_records"), route = "native/mine/kgold/transaction/record", needCheckLogin = true),
    )

    private fun bottomItems() = listOf(
        HomeUserItemBean(R.drawable.ic_help_center, MLang.getString("Feedback"), route = "flutter/mine/feedback"),
        HomeUserItemBean(R.drawable.ic_push_setting, MLang.getString("Push_Settings"), route = "native/mine/pushSetting"),
        HomeUserItemBean(R.drawable.ic_setting, MLang.getString("System_Settings"), route = "native/mine/systemSetting"),
    )

    override fun initViews() {
        binding.apply {
            rvMiddle.layoutManager = LinearLayoutManager(requireContext())
            rvMiddle.adapter = middleAdapter
            rvBottom.layoutManager = LinearLayoutManager(requireContext())
            rvBottom.adapter = bottomAdapter
            middleAdapter.setOnItemClickListener { _, _, position -> openItem(middleAdapter.getItem(position)) }
            bottomAdapter.setOnItemClickListener { _, _, position -> openItem(bottomAdapter.getItem(position)) }
            bottomAdapter.setList(bottomItems())

            tvEditInfo.text = MLang.getString("Go_To_Check")
            tvKIconTip.text = MLang.getString("K_Gold")
            tvKCouponTip.text = MLang.getString("K_Coupon")
            tvCheckDetail.text = MLang.getString("Go_To_Check")
            tvUserConsultOnTop.text = MLang.getString("Expert_Consultation")
            tvUserName.applyTextColor(KBColor.title)
            tvUserIntroduce.applyTextColor(KBColor.subtitle)
            tvKIconNum.applyTextColor(KBColor.title)
            tvKCouponNum.applyTextColor(KBColor.title)
            ivKIcon.setImageResource(R.drawable.ic_k_gold)
            ivKCoupon.setImageResource(R.drawable.ic_k_coupon)
            ivSetting.setImageResource(R.drawable.ic_setting)

            // 未登录时点头像、昵称进入一键登录，已登录进入个人资料
            clUserInfo.onDefaultClick {
                if (UserInfoStore.checkLoggedIn()) TheRouter.build("flutter/user/userInfo").navigation()
            }
            ivSetting.onDefaultClick { TheRouter.build("native/mine/systemSetting").navigation() }
            clVip.onDefaultClick { TheRouter.build("native/mine/blackCardDetail").navigation() }
            clKIcon.onDefaultClick {
                if (UserInfoStore.checkLoggedIn()) TheRouter.build("native/mine/kgold/recharge").navigation()
            }
            clKCoupon.onDefaultClick {
                if (UserInfoStore.checkLoggedIn()) TheRouter.build("flutter/coupon/couponsListPage").navigation()
            }
            flUserConsult.onDefaultClick { TheRouter.build("native/chat/consult").navigation() }

            bannerUser.setAdapter(KBBannerAdapter()).addBannerLifecycleObserver(this@HomeUserFragment)
        }
        bindUser(UserInfoStore.getUserInfo().takeIf { UserInfoStore.isLoggedIn() })
    }

    private fun openItem(item: HomeUserItemBean) {
        if (item.needCheckLogin && !UserInfoStore.checkLoggedIn()) return
        val navigator = TheRouter.build(item.route)
        if (item.weburl.isNotEmpty()) navigator.withString("webUrl", item.weburl)
        navigator.navigation()
    }

    /**
     * 未登录（user 为 null）时显示登录入口，K金、K券为 0，会员卡显示未获得
     */
    private fun bindUser(user: UserInfoBean?) {
        val binding = _binding ?: return
        binding.apply {
            ivAvatar.loadUserAvatarDefaults(user?.avatar)
            ivTitleAvator.loadUserAvatarDefaults(user?.avatar)
            tvUserName.text = user?.nickname ?: MLang.getString("Login_Register")
            tvTitleName.text = user?.nickname ?: ""
            tvUserIntroduce.text = user?.signature ?: ""
            tvUserIntroduce.setVisibleIf(!user?.signature.isNullOrEmpty())
            llEditInfo.setVisibleIf(user != null)
            tvKIconNum.text = (user?.kMoney ?: 0L).toString()
            tvKCouponNum.text = (user?.coupons ?: user?.kCoupon ?: 0).toString()

            val vip = user?.blackGoldVip
            tvOpenVipTip.text = MLang.getString("VIP_Black_Card")
            ivVipState.setVisibleIf(vip == null || vip.status == 0 || vip.status == 3)
            ivVipState.text = MLang.getString(if (vip?.status == 3) "Expired_vip" else "Not_Obtained")
            tvOpenVipTip1.text = vip?.desc ?: MLang.getString("Black_Gold_VIP_Rights")
            tvEndTime.setVisibleIf(vip != null && vip.status in 1..3)
            if (vip != null && vip.status in 1..3) {
                tvEndTime.text = MLang.getDynamicString(
                    if (vip.status == 3) "Expired_At_p" else "Expiration",
                    com.blankj.utilcode.util.TimeUtils.millis2String(vip.expireTime * 1000, "yyyy/MM/dd")
                ).toString()
            }
            pbVip.max = vip?.targetValue ?: 0
            pbVip.progress = minOf(vip?.value ?: 0, vip?.targetValue ?: 0)

            val hasConsult = user?.hasConsult == true
            llUserConsultOn.setVisibleIf(hasConsult)
            llUserConsultOff.setVisibleIf(!hasConsult)
            tvUserConsultOn.text = MLang.getString(if (hasConsult) "go_consult" else "No_Active_Consult")

            val unread = user?.infoUnReads ?: 0
            tvMsgNum.setVisibleIf(unread > 0)
            tvMsgNum.text = if (unread > 99) "99+" else unread.toString()
        }
        middleAdapter.setList(middleItems(user?.infoUnReads ?: 0))
    }

    private fun bindBanners(banners: List<BannerBean>?) {
        val binding = _binding ?: return
        binding.bannerUser.setVisibleIf(!banners.isNullOrEmpty())
        binding.bannerUser.setDatas(banners)
    }

    override fun bindingData() {
        observeWithLifecycle(viewModel.userInfo) { bindUser(it) }
        observeWithLifecycle(viewModel.banners) { bindBanners(it) }
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.watch(this) {
            // 登录、退出登录后重新拉取；其他页面更新了用户信息时直接显示
            observeChannels("EVENT_LOGIN") { viewModel.fetchUserInfo() }
            observeChannels("update_user_info") { bindUser(UserInfoStore.getUserInfo().takeIf { UserInfoStore.isLoggedIn() }) }
            observeChannels("event_recharge_success") { viewModel.fetchUserInfo() }
            // 消息已读后重新拉取未读数
            observeChannels("event_refresh_unread_message_num") { viewModel.fetchUserInfo() }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 切回“我的” tab 时刷新余额、会员与未读数
        if (!hidden && isVMInitialized()) {
            viewModel.fetchUserInfo()
        }
    }

    override fun pageName(): String = "我的"
}
