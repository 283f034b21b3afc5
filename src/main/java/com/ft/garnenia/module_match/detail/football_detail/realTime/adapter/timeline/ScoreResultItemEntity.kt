/*
 * Subclasses MatchEvent with no added members, giving score-result rows their own type.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline

class ScoreResultItemEntity : MatchEvent()
