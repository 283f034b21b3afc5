/*
 * Empty marker interface, implemented by IndexEvent, so every index entity shares one type.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.bean

interface IndexItemEntity
