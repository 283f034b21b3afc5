/*
 * Holds a single non-null content string and no other fields.
 */
package com.jalrevik.module_live.dark.bean

data class LivingListDarkEmptyWarrper(
    var content:String
)
