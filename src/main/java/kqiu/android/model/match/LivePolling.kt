/*
 * Wraps a single int field, isNeedPull, which defaults to 0.
 */
package kqiu.android.model.match

data class LivePolling(
    val isNeedPull: Int = 0
)
