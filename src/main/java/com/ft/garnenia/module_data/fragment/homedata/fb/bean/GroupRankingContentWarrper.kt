/*
 * Wraps the group list for one group-ranking content row.
 */
package com.ft.garnenia.module_data.fragment.homedata.fb.bean

import com.ft.garnenia.module_data.bean.Group

data class GroupRankingContentWarrper(var beans: List<Group>)
