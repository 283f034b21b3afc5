/*
 * Wraps a single mutable title string in a data class.
 */
package com.ft.garnenia.module_user.bean

data class CountryCodeTitleWrraper(
        var title: String
)
