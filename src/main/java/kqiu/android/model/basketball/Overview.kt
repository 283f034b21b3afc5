/*
 * A single labelled statistic pairing home and away values, all defaulting to empty or zero.
 */
package kqiu.android.model.basketball

data class Overview(
    val statTypeName: String = "",
    val homeData: String = "",
    val awayData: String = "",
    val statType: Int = 0
)
