/*
 * Loads the VIP screen's data. A refresh through loadData calls getVipTask, which fetches user
 * info and the task list concurrently and waits for both. On success the user info is stored, and
 * the task list and a success flag are posted to observers; on failure an empty list is posted.
 */
package com.ft.garnenia.module_user.vip.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_user.service.UserService
import com.ft.garnenia.module_user.vip.bean.VipTaskBean
import kotlinx.coroutines.async

class VipVM : BaseViewModel() {

    val infoAdapterList = ObservableAdapterList<Any>()
    val taskAdapterList = ObservableAdapterList<Any>()

    val taskList: MutableLiveData<List<VipTaskBean>?> =
        MutableLiveData<List<VipTaskBean>?>()

    val loadSuccess = MutableLiveData<Boolean>()

    fun getVipTask() {
        Service(UserService::class.java, viewModelScope)
            .request { service ->
                // Fetch the user info and the task list in parallel
                val userInfo = async { service.fetchUserInfo() }
                val vipTaskList = async { service.fetchVipTasks() }
                // Both awaits finish before Zip2 is built, so the success action sees one as user
                // info and two as the tasks.
                return@request Zip2(userInfo.await(), vipTaskList.await())
            }
            .setSuccessAction { r ->
                r.data?.one?.let {
                    UserInfoStore.instance.saveUserInfo(it)
                }
                // Posts null when the response carries no data.
                taskList.postValue(r.data?.two)
                loadSuccess.postValue(true)
            }
            .setFailAction {
                // loadSuccess is left unchanged on failure.
                taskList.postValue(emptyList())
            }
            .setResponseAction {
            }
            .setToastAction { false }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Runs after the base class has handled the loading type and refresh flag.
        getVipTask()
    }
}
