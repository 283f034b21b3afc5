/*
 * Holds a caption plus a subcaption that callers may omit when constructing.
 */
package com.ft.garnenia.module_data.bean

data class SelectLeagueTitleWarrper(
    var cap:String,
    var subCap:String =""
)
