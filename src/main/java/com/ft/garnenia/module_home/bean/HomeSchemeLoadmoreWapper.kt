/*
 * Holds only a read-only title; as a plain class, it gets no data-class equality.
 */
package com.ft.garnenia.module_home.bean

class HomeSchemeLoadmoreWapper(val title: String)
