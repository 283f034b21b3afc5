/*
 * Quick filter entry for match lists, with a type code, a name and a list of Long ids.
 */
package com.ft.garnenia.module_match.bean

data class MatchListQuickFilterBean(var type: Int, var name: String, var ids: List<Long>)
