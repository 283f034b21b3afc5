/*
 * Loads the basketball odds for the current matchId through MatchDetailService and publishes them
 * to oddsLiveData, posting null when the request fails so observers can clear their odds view.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean

class BIndexVM:BaseViewModel() {



    /**
     * 数据
     */
    var matchDetail: MatchDetailBean? = null
    var matchOdds: MatchOddsBean? = null

    /**
     * 页面必要参数
     */
    var matchType = MatchType.baseketball.type
    var bettingType = "" //盘口类型
    var matchTitle = ""
    /**
     * Starts at -1, so it must be set to a real match id before obtainMatchOdds is called.
     */
    var matchId = -1L
    var updateTime = -1L
    var tabIndex = -1 //选盘哪个tab



    var oddsType = ""


  //赔率livedata
    var oddsLiveData = MutableLiveData<MatchOddsBean>()



    /**
     * Service is given viewModelScope, which ties the request to this view model's lifetime.
     */
    fun obtainMatchOdds(){
        Service(MatchDetailService::class.java, viewModelScope)
            .request {
                it.getBasketballMatchOdds(matchId)
            }
            .setSuccessAction {
                it.data.let { oddsData->
                    oddsLiveData.value = oddsData
                }
            }
            .setFailAction {

                // Observers must handle null, since a failure replaces any earlier odds.
                oddsLiveData.value = null
            }.request()
    }
}
