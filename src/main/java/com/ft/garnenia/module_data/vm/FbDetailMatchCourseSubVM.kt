/*
 * Fetches the fixtures of one course round, optionally anchored at lastMatchId, and posts the
 * result list to matchesLiveData.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_data.bean.DataGameFbCourseMatchBean
import com.ft.garnenia.module_data.service.DataService

class FbDetailMatchCourseSubVM : BaseViewModel() {

    var courseId = 0L
    var roundId = 0L
    /**
     * Nullable; both null and 0 reach the request as null.
     */
    var lastMatchId: Long? = 0

    val matchesLiveData = MutableLiveData<List<DataGameFbCourseMatchBean>>()

    fun getData() {
        Service(DataService::class.java, viewModelScope)
            .request {
                // A match id of 0 means no match, so it is sent as null
                it.getFbTeamFixtures(courseId, roundId, if(lastMatchId == 0L) null else lastMatchId)
            }
            .setSuccessAction {
                matchesLiveData.postValue(it.data)
            }
            .setFailAction {
                // A failed request also posts the response's data, so observers get a value on
                // both outcomes and may receive null.
                matchesLiveData.postValue(it.data)
            }
            .setResponseAction {

            }
            .setToastAction {
                true
            }
            .request()
    }
}
