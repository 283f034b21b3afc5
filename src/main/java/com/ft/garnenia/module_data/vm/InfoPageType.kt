/*
 * Declares a sealed type, so a when over its subtypes can be exhaustive.
 */
package com.ft.garnenia.module_data.vm

sealed class InfoPageType
