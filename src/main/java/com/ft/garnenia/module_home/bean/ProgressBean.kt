/*
 * Pairs a download status, lint-checked against ProgressState, with a progress value.
 */
package com.ft.garnenia.module_home.bean

data class ProgressBean(
      val status: @ProgressState Int,
      val progress: Int
)
