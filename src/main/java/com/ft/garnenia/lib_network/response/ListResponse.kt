/*
 * Gson model for a paged list payload: items are read from either a "list" or a "results" field,
 * alongside a "total" count.
 */
package com.ft.garnenia.lib_network.response

import com.google.gson.annotations.SerializedName

open class ListResponse<out T>(
    @SerializedName(value = "list", alternate = ["results"])
    open val list: List<T>,

    @SerializedName("total")
    open val total: Int
)
