/*
 * Holds one OrderListBean together with a mutable showOrderTypeTag flag.
 */
package com.ft.garnenia.module_user.bean

data class OrderHeatDistributionWarrper(var data: OrderListBean,var showOrderTypeTag:Boolean)
