/*
 * Failure hook for the report response; it takes the response and does nothing.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response

internal object ReportWorldCupVideoTaskOnFailure : (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
    }
}
