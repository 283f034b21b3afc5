/*
 * Gson model whose "qb" key maps to BQb and "jl" to Jl; either may be null.
 */
package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

data class Basketball(
    @SerializedName("jl")
    var jl: Jl?,
    @SerializedName("qb")
    var qb: BQb?
)
