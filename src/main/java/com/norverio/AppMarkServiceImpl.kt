package com.norverio

import com.ft.garnenia.lib_util.AppMarkService
import com.therouter.inject.ServiceProvider

/**
 * Registered with TheRouter as the AppMarkService; this build reports mark type 1, name garnenia.
 */
@ServiceProvider(returnType = AppMarkService::class)
class AppMarkServiceImpl : AppMarkService {
    override fun getMarkType(): Int {
        return 1
    }

    override fun getMarkName(): String {
        return "garnenia"
    }
}
