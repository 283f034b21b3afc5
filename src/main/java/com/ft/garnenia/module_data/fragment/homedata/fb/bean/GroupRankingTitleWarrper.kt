/*
 * Holds the title text for a group-ranking header row.
 */
package com.ft.garnenia.module_data.fragment.homedata.fb.bean

data class GroupRankingTitleWarrper(var title: String)
