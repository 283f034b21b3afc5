/*
 * Empty marker interface that LiveEvent implements; it declares no members.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

interface LiveItemEntity {

}
