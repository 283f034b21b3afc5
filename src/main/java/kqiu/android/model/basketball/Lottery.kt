/*
 * Holds an issue index and its shown number; only issueNumShow can be reassigned.
 */
package kqiu.android.model.basketball

data class Lottery(
      val issueIndex: String = "",
      var issueNumShow: String = ""
)
