/*
 * Subclasses LiveEvent with no added members, typing the no-event row.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

class LiveNoEventEntity : LiveEvent()
