/*
 * Ignores any expert real-time info response; the callback body is empty.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean

internal val fetchExpertRealTimeInfoIgnore: (Response<List<ExpertRealTimeInfoBean>>) -> Unit = {}
