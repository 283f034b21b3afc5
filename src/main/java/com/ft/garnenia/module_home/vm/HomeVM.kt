/*
 * Holds the home screen's tab list and a slot for a conversation listener. Loading data starts a
 * MainService tab fetch, and its result is posted to homeTabs. It also checks whether a chat
 * conversation belongs to an enabled aide entry from the app config.
 */
package com.ft.garnenia.module_home.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_home.bean.HomeTabBean
import com.ft.garnenia.module_home.service.MainService
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

class HomeVM : BaseViewModel() {

    /**
     * Set to null when the fetch fails, so observers must handle null separately from an empty
     * list.
     */
    val homeTabs: MutableLiveData<List<HomeTabBean>?> = MutableLiveData()

    /**
     * 会话监听器
     */
    var conversationListener: V2TIMConversationListener? = null


    override fun onCleared() {
        super.onCleared()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchHomeTab()
    }

    /**
     * 获取首页菜单
     */
    fun fetchHomeTab() {
        Service(MainService::class.java, viewModelScope)
            .request {
                it.fetchHomeTabs()
            }
            .setSuccessAction {
                homeTabs.value = it.data
            }
            .setFailAction {
                homeTabs.value = null
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction {
                false
            }.request()
    }


    /**
     * 是否是助手会话
     */
    fun isAideConversation(info: ConversationInfo): Boolean {
        val aideData = CommonStore.getAppConfig()?.aideData
        if (aideData.isNullOrEmpty()) return false
        // Returns true when any aide entry has enable == 1 and an imUid equal to the conversation
        // id. A null or empty list returns false.
        return aideData.any { e ->
            e.enable == 1 && e.imUid == info.id
        }
    }

}
