/*
 * Keeps the string codes for three index kinds together under one annotation type.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention means the annotation is absent from compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MatchIndexNote {
    companion object {
        /**
         * 亚指
         */
        const val index_asia_ya_zhi = "asia"
        /**
         * 大小
         */
        const val index_bs_ying_zhi = "bs"
        /**
         * 欧指
         */
        const val index_eu_ou_zhi = "eu"
    }
}
