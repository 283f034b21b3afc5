package com.ft.garnenia.module_user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service

/**
 * 首页“我的”：用户信息（K金、K券、黑金会员、未读消息）与个人中心 banner
 */
class HomeUserVM : BaseViewModel() {

    /** 未登录时为 null */
    val userInfo = MutableLiveData<UserInfoBean?>()

    val banners = MutableLiveData<List<BannerBean>?>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchUserInfo()
        fetchBanners()
    }

    /**
     * 已登录时拉取最新用户信息并存入 UserInfoStore；失败时仍显示本地保存的信息
     */
    fun fetchUserInfo() {
        if (!UserInfoStore.isLoggedIn()) {
            userInfo.value = null
            return
        }
        userInfo.value = UserInfoStore.getUserInfo()
        Service(CommonService::class.java, viewModelScope)
            .request { it.getMember() }
            .setSuccessAction {
                it.data?.let { user ->
                    UserInfoStore.saveUserInfo(user)
                    userInfo.value = user
                }
            }
            .setToastAction { false }
            .request()
    }

    /** 个人中心 banner（place 5） */
    fun fetchBanners() {
        Service(CommonService::class.java, viewModelScope)
            .request { it.getBannerList(5) }
            .setSuccessAction { banners.value = it.data?.data }
            .setFailAction { banners.value = null }
            .setToastAction { false }
            .request()
    }
}
