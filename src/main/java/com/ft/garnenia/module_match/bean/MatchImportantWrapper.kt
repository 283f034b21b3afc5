/*
 * Abstract base that holds one mutable match detail for its wrapper subclasses.
 */
package com.ft.garnenia.module_match.bean

abstract class MatchImportantWrapper(data: MatchDetailBean){
    var data: MatchDetailBean = data
}
