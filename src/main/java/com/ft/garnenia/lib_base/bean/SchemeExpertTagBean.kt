package com.ft.garnenia.lib_base.bean

//文本背景色，文本颜色
data class SchemeExpertTagBean(var title: String, var solidColor: Int, var textColor: Int)
