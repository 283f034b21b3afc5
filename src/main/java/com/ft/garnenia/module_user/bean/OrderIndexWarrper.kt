/*
 * Same shape as OrderHeatDistributionWarrper: an OrderListBean plus a showOrderTypeTag flag.
 */
package com.ft.garnenia.module_user.bean

data class OrderIndexWarrper(var data: OrderListBean,var showOrderTypeTag:Boolean)
