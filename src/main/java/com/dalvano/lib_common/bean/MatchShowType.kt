/*
 * Source-retained IntDef annotation that limits an annotated Int type to type_score (0) or
 * type_index (1), so lint can flag other values.
 */
package com.dalvano.lib_common.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @Description 比分展示方式, 比分和指数切换标志
 */
@IntDef(MatchShowType.type_score, MatchShowType.type_index)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class MatchShowType {


    /**
     * The values are compile-time constants in the companion so the IntDef arguments above can
     * reference them.
     */
    companion object {
        /**
         * 用比分展示
         */
        const val type_score = 0

        /**
         * 用指数展示
         */
        const val type_index = 1
    }
}
