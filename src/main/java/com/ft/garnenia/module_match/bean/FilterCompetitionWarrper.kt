/*
 * Pairs a FilterCompetition with a mutable isSelected flag kept outside the bean.
 */
package com.ft.garnenia.module_match.bean

data class FilterCompetitionWarrper(var isSelected:Boolean,var bean:FilterCompetition)
