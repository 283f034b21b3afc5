/*
 * Holds a no-op handler for football subscribe responses; invoking it does nothing.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_network.Response

private val allowSubscribeFBMatch: (Response<Any?>) -> Unit = {}
