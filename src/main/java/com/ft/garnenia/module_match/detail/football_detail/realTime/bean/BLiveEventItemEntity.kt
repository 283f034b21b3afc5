/*
 * Subclasses LiveEvent with no added members, typing these list rows separately.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

class BLiveEventItemEntity : LiveEvent()
