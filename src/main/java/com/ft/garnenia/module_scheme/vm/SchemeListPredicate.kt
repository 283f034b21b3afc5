/*
 * Predicate over any response that returns false whatever it receives.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.Response

private val schemeListPredicate: (Response<Any?>) -> Boolean = { false }
