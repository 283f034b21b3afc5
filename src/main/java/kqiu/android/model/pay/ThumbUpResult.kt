/*
 * Wraps a single boolean flag as the result of a thumb-up.
 */
package kqiu.android.model.pay

data class ThumbUpResult(
    val flag: Boolean
)
