/*
 * Holds a title and content text pair whose roles may swap.
 */
package com.ft.garnenia.module_chat.bean

data class ConsultEmptyWrapper(
   var title: String,//标题（也可能是描述）
   var content: String,//内容（也可能是标题）
)
