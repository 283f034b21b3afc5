/*
 * Groups two nullable sections that Gson reads from keys jl and qb.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class Basketball(@SerializedName("jl") var jl: Jl?,
                      @SerializedName("qb") var qb: Qb?)
