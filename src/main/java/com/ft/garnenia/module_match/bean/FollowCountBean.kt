/*
 * Holds a single count, which is zero when constructed without an argument.
 */
package com.ft.garnenia.module_match.bean

class FollowCountBean(val count:Int = 0)
