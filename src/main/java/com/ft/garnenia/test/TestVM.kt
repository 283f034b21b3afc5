/*
 * A view model that runs four sample network calls, each handing its result only to Log. Two of
 * them build a Request by hand inside a coroutine launched in viewModelScope and hit an absolute
 * URL made from ConfigCenter's server URL through CommonService. The other two use the Service
 * builder with viewModelScope passed in. In every case the success and fail actions are attached
 * before request() is called, so they are in place when the call runs, and nothing is kept as
 * state.
 */
package com.ft.garnenia.test

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TestVM : BaseViewModel() {

    var job: Job? = null
    val timeout = 1000L

    fun getBridgeRequest() {
        viewModelScope.launch {
            val url =
                ConfigCenter.getInstance().serverUrl + "/api/v1/banner/list?place=1"
            // The launched coroutine's own scope is passed in, and the lambda ignores its first
            // argument, using only the service to fetch the full URL.
            val result: Request<CommonService, Any> =
                Request(HttpX.defaultRetrofit, CommonService::class.java, this,
                    { _, service -> service.fetchUrl(url) })

            result.setSuccessAction { response ->
                val json = Gson().toJson(response)
                Log.i("AAA", "getBridgeRequest: result=" + Gson().toJson(json))
                // Converts the response to JSON and back to view it as a string-keyed map. Gson
                // reads untyped numbers as Double, so a field of 1 comes back as 1.0.
                val map: Map<String, Any> = Gson().fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
                Log.i("AAA", "getBridgeRequest: map=" + map)
            }
                .setFailAction { response ->
                    Log.i("AAA", "getBridgeRequest: fail=" + Gson().toJson(response))
                }

            result.request()
        }
    }


    fun postBridgeRequest() {
        viewModelScope.launch {
            // The request body is a plain map handed to postUrl together with the full URL. The
            // value types it needs depend on how postUrl serializes it.
            val map = HashMap<String, Any>()
            map["expert_id"] = 3632007
            map["type"] = 1
            val url = ConfigCenter.getInstance().serverUrl + "/api/v1/expert/subscribe"
            val result: Request<CommonService, HashMap<String, Any>?> =
                Request(HttpX.defaultRetrofit, CommonService::class.java, this, { _, service ->
                    service.postUrl(url, map)
                })

            result.setSuccessAction { response ->
                Log.i("AAA", "getBridgeRequest: result=" + Gson().toJson(response))
            }
                .setFailAction { response ->
                    Log.i("AAA", "getBridgeRequest: fail=" + Gson().toJson(response))
                }

            result.request()
        }
    }

    fun testGetRequest()  {
        // Unlike the hand-built Request, this builder takes viewModelScope directly, so the call
        // is not wrapped in an extra launch.
        Service(CommonService::class.java, viewModelScope)
                .request { _, service -> service.getBannerList(1) }
                .setSuccessAction {
                    Log.i("AAA", "testGetRequest--success: " + it.data)
                }
                .setFailAction {
                    Log.i("AAA", "testGetRequest--fail: $it")
                }
                .setResponseAction { }
                .setToastAction { false }
                .request()
    }

    fun testPostRequest() {
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        map["tab"] = 0
        // The paging values come from mPage and mPageSize on BaseViewModel. LinkedHashMap keeps
        // the insertion order tab, page, size, timestamp.
        map["page"] = mPage
        map["size"] = mPageSize
        map["timestamp"] = 0
        Service(ApiService::class.java, viewModelScope)
            .request { _, service -> service.getFootballMatches(map) }
            .setSuccessAction { response: Response<ListResponse<MatchDetailBean>> ->
                Log.i("AAA", "testPostRequest: =---success: " + response.data)
            }
                .setFailAction { response: Response<ListResponse<MatchDetailBean>> ->
                    Log.i("AAA", "testPostRequest: =---fail: $response")
                }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }

    /**
     * This override only delegates to the base class, so loading works the same as in
     * BaseViewModel.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
    }
}
