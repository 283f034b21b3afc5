/*
 * Asks FlutterPageTool to open the football player info page, passing a fixed Long id in the
 * argument map.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_flutter.tools.FlutterPageTool

internal object OpenFootballPlayerInfo : () -> Unit {
    override fun invoke() {
        FlutterPageTool.openPage(
            "flutter/match/football_player_info",
            mapOf("id" to 101474252L)
        )
    }
}
