/*
 * Lookup tables turning an option index into its label for score, half/full-time and total-goal
 * bets.
 */
package kqiu.android.model.bet

object BetResult {
    val SCORE_RESULTS = arrayOf("-", "1:0", "2:0", "2:1", "3:0", "3:1", "3:2", "4:0", "4:1", "4:2", "4:3",
        "5:0", "5:1", "5:2", "胜其他", "0:0", "1:1", "2:2", "3:3", "平其他", "0:1", "0:2", "1:2",
        "0:3", "1:3", "2:3", "0:4", "1:4", "2:4", "3:4", "0:5", "1:5", "2:5", "负其他")

    val HALF_GAME_RESULTS = arrayOf("-", "胜胜", "胜平", "胜负", "平胜", "平平", "平负", "负胜", "负平", "负负")

    /**
     * Every index from 7 to 19 gives the same seven-plus label.
     */
    val GOAL_NUM_RESULTS = arrayOf("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球", "7+球", "7+球", "7+球",
        "7+球", "7+球", "7+球", "7+球", "7+球", "7+球", "7+球", "7+球", "7+球")
}
