/*
 * Pairs a title with a mutable-reference list of ShowCollectionItemBean items.
 */
package com.ft.garnenia.module_home.bean

data class HomeShowCollectWarrper(var title: String ,var data:List<ShowCollectionItemBean>)
