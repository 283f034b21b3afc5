/*
 * Holds one odds change record for a match, with home, away and overall odds data, return rate and
 * company, all strings defaulting to empty.
 */
package kqiu.android.model.basketball

data class IndexChange(
        val changeTime:String = "" ,
        val oddsName:String = "" ,
        val matchStat:String = "" ,
        val companyId:String = "" ,
        val homeOddsData:String = "" ,
        val oddsData:String = "" ,
        val returnRate:String = "" ,
        val isEntertained:String = "" ,
        val company:String = "" ,
        val id:String = "" ,
        val awayOddsData:String = "" ,
        val oddsType:String = "" ,
        val matchId:String = ""
)
