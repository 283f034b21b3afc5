/*
 * Rejects every expert real-time info list response, since the check always returns false.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean

internal val fetchExpertRealTimeInfoRejected: (Response<List<ExpertRealTimeInfoBean>>) -> Boolean = { false }
