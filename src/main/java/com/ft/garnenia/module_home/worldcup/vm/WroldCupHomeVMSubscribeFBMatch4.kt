/*
 * Holds a no-op football subscribe error handler that drops the response.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_network.Response

private val ignoreSubscribeFBMatchError: (Response<Any?>) -> Unit = {}
