/*
 * Predicate over an expert recommendation list response that returns false for every input without
 * reading the response.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBeanWarrper

private val recommonExpertPredicate: (Response<List<SchemeExpertSimpleBeanWarrper>>) -> Boolean =
    {
        false
    }
