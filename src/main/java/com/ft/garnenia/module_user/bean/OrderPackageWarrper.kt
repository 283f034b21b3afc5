/*
 * Pairs one OrderListBean with the showOrderTypeTag Boolean flag.
 */
package com.ft.garnenia.module_user.bean

data class OrderPackageWarrper(var data: OrderListBean,
                               var showOrderTypeTag:Boolean
)
