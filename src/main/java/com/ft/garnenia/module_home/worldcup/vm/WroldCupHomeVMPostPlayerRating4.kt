/*
 * Holds a rating-response predicate that returns true for every response, whatever its content.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRatingResultBean

private val allowPostPlayerRating: (Response<WorldCupPlayerRatingResultBean>) -> Boolean = { true }
