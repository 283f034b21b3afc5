/*
 * Fetches startup data for a splash screen through network requests run in viewModelScope: the app
 * config, splash banners and an attribution report. The config is saved to CommonStore, and any IM
 * id and key it carries are handed to an IThirdSdkAuthHelper found through TheRouter. Banner
 * results reach the screen only through bannerResult. loadData starts the config and banner
 * requests.
 */
package com.norverio.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.BaseResult
import com.therouter.TheRouter

class SplashVM : BaseViewModel() {

    /**
     * Set to the response data on success and to null on failure, so observers get a value either
     * way.
     */
    val bannerResult = MutableLiveData<BaseResult<List<BannerBean>>?>()
    /**
     * 获取 app config
     */
    fun getAppConfig() {
        Log.i("hahaha", "getAppConfig: ")
        Service<CommonService>(CommonService::class.java,viewModelScope)
            .request { commonService: CommonService ->
                commonService.getConfig()
            }.setSuccessAction {
                it.data?.let {data->
                    data.configs?.let {config->
                        CommonStore.saveAppConfig(config)
                        // The lookup runs after saveAppConfig, so the config is already stored
                        // even when no helper is registered and this throws.
                        val iThirdSdkAuthHelper = TheRouter.get(IThirdSdkAuthHelper::class.java)
                            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
                        // A null imId counts as 0, and only a nonzero id is forwarded, e.g. imId =
                        // 5 calls setImId(5) while null or 0 skips the call.
                        if((config.imId?:0)!=0){
                            iThirdSdkAuthHelper.setImId(config.imId?:0)
                        }
                        // A null or empty key is skipped, so the non-null assertion on the next
                        // line cannot fail.
                        if(config.imClientKey.isNullOrEmpty().not()){
                            iThirdSdkAuthHelper.setImKey(config.imClientKey!!)
                        }
                    }
                }
            }.setFailAction {  }
            .setResponseAction {  }
            .setToastAction { false }
            .request()
    }

    //获取 splash 广告
    fun getSplashAdv() {
        Log.i("hahaha", "getSplashAdv: ")
        Service<CommonService>(CommonService::class.java,viewModelScope)
            .request { commonService: CommonService ->
                commonService.getBannerList(7)
            }.setSuccessAction {
                bannerResult.value=it.data
            }.setFailAction {
                // Null marks a failed fetch, unlike a successful response whose data is an empty
                // list.
                bannerResult.value=null
            }.setResponseAction {  }
            .setToastAction { false }
            .request()

    }

    /**
     * The params map is sent as given, and the outcome is only logged.
     */
    fun uploadActivityInfo(params: Map<String, Any>) {
        Service<CommonService>(CommonService::class.java,viewModelScope)
            .request { commonService: CommonService ->
                commonService.reportAdAttribution(params)
            }.setSuccessAction {
                Log.i("hahaha", "uploadActivityInfo: success="+it.data)
            }.setFailAction {
                Log.i("hahaha", "uploadActivityInfo: fail="+it)
            }.setResponseAction {  }
            .setToastAction { false }
            .request()

    }

    /**
     * The base loading runs first, then both requests are started with the config request first.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        //获取app config
        getAppConfig()
        //获取广告图
        getSplashAdv()
    }
}
