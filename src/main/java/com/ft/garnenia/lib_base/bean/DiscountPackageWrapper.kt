package com.ft.garnenia.lib_base.bean

/***
 * 折扣包
 */
data class DiscountPackageWrapper (
        //第一次打开购买包弹框需展示
        var firstShowBg:Boolean,
        //折扣包数据
        var data: DiscountPackageBean
        )
