/*
 * Contract for items that expose a time title as text.
 */
package com.ft.garnenia.module_match.match.football.cell

interface ITimeTitle {
    val timeTitle: String
}
