/*
 * Names the three phases of a match: before, live and ended.
 */
package kqiu.android.model.match

enum class MatchStatus {
    BEFORE, LIVING, ENDING
}
