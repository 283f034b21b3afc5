/*
 * Declares the string keys for each home screen tab. The annotation is kept only in source, so it
 * gives no runtime checks.
 */
package com.ft.garnenia.lib_base.bean

import kotlin.annotation.AnnotationRetention

/**
 * Describe:主页所有tab的类型标记
 */
@Retention(AnnotationRetention.SOURCE)
annotation class HomeTabCode {
    companion object{
        const val HOME = "home"
        const val LIVE = "live"
        const val SCHEME = "scheme"
        const val DATA = "data"
        const val MATCH = "match"
        const val FOLLOW = "follow"
        const val MINE = "my"
    }
}
