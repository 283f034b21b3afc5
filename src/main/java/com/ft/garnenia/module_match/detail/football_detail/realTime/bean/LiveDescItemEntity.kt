/*
 * Subclasses LiveEvent with no added members, marking description rows by their type.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

class LiveDescItemEntity : LiveEvent()
