/*
 * Asks FlutterPageTool to open the expert detail page, passing a fixed Long id in the argument
 * map.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_flutter.tools.FlutterPageTool

internal object OpenExpertDetail : Function0<Unit> {
    override fun invoke() {
        FlutterPageTool.openPage(
                "flutter/expert/detail",
                mapOf("id" to 110027L)
        )
    }
}
