/*
 * Holds one basketball text live-commentary line, with its section, line index, match time, score
 * and text.
 */
package kqiu.android.model.basketball

data class TextLiveMessage(
  val lineIndex: Int = 0,
  val matchId: String = "",
  val section: Int = 0,
  val matchTime: String = "",
  val homeOrAway: Int = 0,
  val awayHomeScore: String = "",
  val content: String = "",
) {
  fun sort(): Int = section * 100000 + lineIndex
}
