/*
 * Holds one mutable selection flag in a plain object.
 */
package com.ft.garnenia.lib_base.utils.preview.bean

class DotBean(var isSelected: Boolean)
