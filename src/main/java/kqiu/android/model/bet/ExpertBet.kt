/*
 * Models a single expert pick for sale. equals and hashCode compare all nine constructor fields,
 * so two bets match only when every field, including price and status, is equal.
 */
package kqiu.android.model.bet

data class ExpertBet(val title: String = "",
                     val price: Int = 0, // 单价
                     val detailId: String = "",
                     val saleStopTime: String = "",
                     val isFeatured: Int = 0, // 是否精选
                     val playStatus: Int = 3,
                     val colName: String = "",
                     val detailName: String = "",
                     val detailType: Int = 1) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpertBet) return false

        if (title != other.title) return false
        if (price != other.price) return false
        if (detailId != other.detailId) return false
        if (saleStopTime != other.saleStopTime) return false
        if (isFeatured != other.isFeatured) return false
        if (playStatus != other.playStatus) return false
        if (colName != other.colName) return false
        if (detailName != other.detailName) return false
        if (detailType != other.detailType) return false

        return true
    }

    /**
     * A field added to the constructor must be added here and in equals too, or equal bets could
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        // Int fields are added raw. For example, if title hashes to 2, price 5 gives 31 * 2 + 5 =
        // 67.
        result = 31 * result + price
        result = 31 * result + detailId.hashCode()
        result = 31 * result + saleStopTime.hashCode()
        result = 31 * result + isFeatured
        result = 31 * result + playStatus
        result = 31 * result + colName.hashCode()
        result = 31 * result + detailName.hashCode()
        result = 31 * result + detailType
        return result
    }


}
