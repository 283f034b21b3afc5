/*
 * Holds a basketball subscribe predicate that returns false for every response.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_network.Response

private val allowFinallySubscribeBBMatch: (Response<Any?>) -> Boolean = { false }
