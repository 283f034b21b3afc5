/*
 * Pairs a PackageMatch with a category code and a putTime, all read-only.
 */
package com.ft.garnenia.module_scheme.packagegoods.bean

data class PackageMatchWarrper(val category: Int,
                               val putTime: Long,
                               val data: PackageMatch)
