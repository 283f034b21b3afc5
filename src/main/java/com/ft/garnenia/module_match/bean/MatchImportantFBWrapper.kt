/*
 * Adds no members; its MatchDetailBean goes straight to the parent constructor.
 */
package com.ft.garnenia.module_match.bean

class MatchImportantFBWrapper(data: MatchDetailBean) : MatchImportantWrapper(data)
