/*
 * Accepts every expert consult state response, since the lambda returns true unconditionally.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.feature.consult.ExpertConsultState
import com.ft.garnenia.lib_network.Response

internal val fetchConsultStateAccepted: (Response<ExpertConsultState>) -> Boolean = { true }
