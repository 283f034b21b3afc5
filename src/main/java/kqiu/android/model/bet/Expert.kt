/*
 * Holds an expert's profile and optional performance figures. Equality and hashing use id alone,
 * so copies with edited names or stats still match as set elements or map keys.
 */
package kqiu.android.model.bet

data class Expert(
    var id: Long = 0,
    var expertId: String = "",
    var expertName: String = "",
    var description: String = "",
    var face: String = "",
    var partnerName: String = "",
    var partnerId: String = "",
    var totalFans: Int = 0,
    var expertLabel: String = "",
    var columnId: String = "",
    val fieldHit: Double? = null,
    val fieldStreak: Int? = null,
    val fieldProfitability: Double? = null,
    val multipleProfitability: Double? = null,
    val recentTrend: List<Int> = listOf(),
    val averageOdds: List<String> = listOf()
) {
    /**
     * Builds a profile from the seven identity fields and gives every stat field its default: zero
     * fans, empty strings, nulls and empty lists.
     */
    constructor(id: Long, expertId: String, expertName: String, description: String, face: String, partnerName: String, partnerId: String) : this(id, expertId, expertName, description, face, partnerName, partnerId, 0, "", "", null, null, null, null, listOf(), listOf())

    // Experts are identified by id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other class returns false here.
        if (other?.javaClass != Expert::class.java) return false
        val anotherExpert = other as Expert
        return id == anotherExpert.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
