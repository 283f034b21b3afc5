/*
 * Groups a non-null list of LiveLivingDarkWarrper entries into one object.
 */
package com.jalrevik.module_live.dark.bean

data class LivingListDarkWarrper(

    var data: List<LiveLivingDarkWarrper>

)
