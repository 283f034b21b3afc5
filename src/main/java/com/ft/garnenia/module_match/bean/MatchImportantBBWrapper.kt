/*
 * Passes its MatchDetailBean unchanged to MatchImportantWrapper and adds no members.
 */
package com.ft.garnenia.module_match.bean

class MatchImportantBBWrapper(data: MatchDetailBean) : MatchImportantWrapper(data)
