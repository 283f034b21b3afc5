package kqiu.android.model.entry

/**
 * 比赛集锦
 */
data class ComponentCollection(
        val gameId: String?,
        val collectionImage: String = "", // 集锦封面
        val homeScore: String?,
        val wheelId: String?,
        val collectionSuperLink: String?,
        val collectionTitle: String?,
        val creatTime: String?,
        val awayScore: String?,
        val awayTeamName: String?,
        val collectionGeneralLink: String?,
        val homeTeamName: String?,
        val homeTeamLogo: String = "",
        val awayTeamLogo: String = "",
        val collectionId: String?,
        val collectionHighLink: String?,

        @Transient var wantPlay: Boolean = false
)
