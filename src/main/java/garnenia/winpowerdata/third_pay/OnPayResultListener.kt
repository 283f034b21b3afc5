/*
 * Receives the outcome of a payment as a success flag and a nullable payFrom string.
 */
package garnenia.winpowerdata.third_pay

interface OnPayResultListener {
    fun onPayResult(isSuccess: Boolean, payFrom: String?)
}
