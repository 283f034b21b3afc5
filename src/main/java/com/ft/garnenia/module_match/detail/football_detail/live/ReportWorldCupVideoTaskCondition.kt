/*
 * Tests a report response and gives false for every response it is handed.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response

internal object ReportWorldCupVideoTaskCondition : (Response<Any>) -> Boolean {
    override fun invoke(response: Response<Any>): Boolean {
        return false
    }
}
