package com.ft.garnenia.module_user.bean

/*订单对象包装类
该类中多出一个字段，
是否显示tag
*/
data class OrderSchemeWarrper(
        var data: OrderListBean,
        var showOrderTypeTag: Boolean
)
