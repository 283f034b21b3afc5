/*
 * Names weight and slant choices and applies one to several TextViews through applyFontStyle.
 */
package com.ft.garnenia.lib_extension

import android.widget.TextView

enum class TextFontStyle {
  /**
   * 消除伪粗体
   */
  NORMAL,

  /**
   * 伪加粗体(useFakeBold)
   */
  MEDIUM,

  /**
   * 真加粗体
   */
  BOLD,

  /**
   * 斜体
   */
  ITALIC,

  /**
   * 粗体斜体
   */
  BOLD_ITALIC;

  fun applyTo(vararg textViews: TextView) =
    textViews.forEach { tv -> tv.applyFontStyle(this) }
}
