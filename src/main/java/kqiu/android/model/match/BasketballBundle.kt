/*
 * Groups a set of basketball ranking entries under one name.
 */
package kqiu.android.model.match

data class BasketballBundle(
    val name: String = "",
    val data: List<BbRank> = emptyList()
)
