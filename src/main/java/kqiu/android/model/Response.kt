/*
 * Server reply wrapper; successful only when operCode is 1 and errorCode 0.
 */
package kqiu.android.model

data class Response<out T>(
        val operCode: Int,
        val errorCode: Int = 0,
        val msg: String,
        val data: T? = null
) {

    val isSuccessful: Boolean
        get() = operCode == 1 && errorCode == 0

}
