/*
 * Holds three Long ids for comment, player and team, each defaulting to zero.
 */
package com.ft.garnenia.com_webview.bean

class JSWorldCupPlayerCommentDialogBean {
  var comment_id = 0L
  var player_id = 0L
  var team_id = 0L
}
