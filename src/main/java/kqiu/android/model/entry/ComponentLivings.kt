/*
 * Groups two lists of Match values: a top list and a full list.
 */
package kqiu.android.model.entry

import kqiu.android.model.match.Match

data class ComponentLivings(val topRecomLiveList: List<Match>,
                            val allRecomLiveList: List<Match>) {
}
