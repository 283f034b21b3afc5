/*
 * Pairs one order list entry with a flag for showing its type tag.
 */
package com.ft.garnenia.module_user.bean

data class OrderPlanWarrper(
        var data: OrderListBean,
        var showOrderTypeTag: Boolean
)
