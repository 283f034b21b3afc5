/*
 * Fixed set of four live tabs, each pairing a position index with a title key.
 */
package com.jalrevik.module_live.bean

enum class LiveTab(  val index :Int,  val titleKey :String) {
    LIVE(0, "live_streaming"),
    ANCHOR(1, "anchor"),
    FOCUSON(2, "focuson"),
    RECOMMEND(3, "recommend1"),

}
