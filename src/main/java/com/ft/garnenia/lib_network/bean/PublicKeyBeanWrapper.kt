/*
 * Pairs a status code and a mutable message with a non-null PublicKeyBean payload.
 */
package com.ft.garnenia.lib_network.bean

import androidx.annotation.Keep

@Keep
data class PublicKeyBeanWrapper(
    val code: Int,
    val data: PublicKeyBean,
    var message: String
) {

}
