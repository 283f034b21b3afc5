/*
 * Immutable value holding a list of Long couponIds and five scalar fields, all required at
 * construction.
 */
package com.ft.garnenia.com_webview.bean

data class JSUnlockBean(
  val couponIds: List<Long>,
  val goodId: Long,
  val goodName: String,
  val itemName: String,
  val price: Int,
  val goodType : Int
)
