/*
 * Maps JSON keys kbean and kgold to optional balances, which default to null.
 */
package kqiu.android.model.pay

import com.squareup.moshi.Json

data class KAccount(
    @Json(name = "kbean") val kBean: KCurrency? = null,
    @Json(name = "kgold") val kGold: KCurrency? = null
)
