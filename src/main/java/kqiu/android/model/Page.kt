/*
 * One page of items; each field defaults to zero, false or empty.
 */
package kqiu.android.model

data class Page<out T>(
        val pageNum: Int = 0,
        val pages: Int = 0,
        val nextPage: Int = 0,
        val hasNextPage: Boolean = false,
        val list: List<T> = emptyList()
)
