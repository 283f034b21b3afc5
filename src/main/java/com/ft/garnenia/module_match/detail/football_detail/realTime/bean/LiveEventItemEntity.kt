/*
 * Subclasses LiveEvent with no added members, giving event rows their own type.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

class LiveEventItemEntity : LiveEvent()
