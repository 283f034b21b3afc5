/*
 * Groups a read-only list of NewsBean items under a title string.
 */
package com.ft.garnenia.module_home.bean

data class NewsWarrper(var title: String, var data: List<NewsBean>)
