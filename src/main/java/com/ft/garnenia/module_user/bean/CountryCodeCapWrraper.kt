/*
 * Pairs a cap string with an isSelect flag; both are mutable.
 */
package com.ft.garnenia.module_user.bean

data class CountryCodeCapWrraper(
        var cap: String,
        var isSelect: Boolean
)
