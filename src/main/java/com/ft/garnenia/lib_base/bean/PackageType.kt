/*
 * Annotation that groups integer package type codes as constants.
 */
package com.ft.garnenia.lib_base.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * SOURCE retention drops this annotation from compiled output, so reflection cannot see it.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class PackageType {
    companion object {
        const val FIRST_RECHARGE_PACKAGE = 1         //首充套餐
        const val REGISTER_PACKAGE = 2         //注册套餐
    }
}
