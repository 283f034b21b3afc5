/*
 * Pairs an OrderListBean with a flag for showing its order-type tag.
 */
package com.ft.garnenia.module_user.bean

data class OrderExpertInfomationWarrper(var data: OrderListBean, var showOrderTypeTag: Boolean)
