/*
 * Pairs an anchor with the rank number that the binder prints.
 */
package com.jalrevik.module_live.live_rank.bean

data class AnchorWarrper(
    var position: Int,
    var bean: AnchorBean
)
