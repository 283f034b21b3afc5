/*
 * Holds basketball and football bet lists; isBb's field is marked transient.
 */
package kqiu.android.model.entry

data class EntryReco(
    @Transient var isBb: Boolean = false,
    val basketball: List<RecoBet> = emptyList(),
    val football: List<RecoBet> = emptyList()
)
