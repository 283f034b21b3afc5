/*
 * Holds two nullable FilterType lists: categories and lotteries.
 */
package com.ft.garnenia.module_match.bean

class MatchFilterBean(val categories: List<FilterType>?, val lotteries: List<FilterType>?)
