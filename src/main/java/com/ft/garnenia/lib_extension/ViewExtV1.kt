/*
 * Visibility, size, margin, animation, font, keyword highlighting and click helpers for Android
 * views. The visibility helpers pass null through and write only on change, so calls chain with
 * ?.. setSize and setMargins treat Int.MAX_VALUE as keep the current value, and the animate
 * helpers feed each frame's value through setSize. highlightKeywords builds one case-insensitive
 * pattern from the quoted keywords and colors each match, and applySpan forwards to it.
 */
package com.ft.garnenia.lib_extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout

import java.util.regex.Pattern

/**
 * With ERROR level any call site fails to compile; showView, makeInvisibleView and hideView set
 * the same values and return the view.
 */
@Deprecated(message = "删除多余不当的扩展方法", level = DeprecationLevel.ERROR)
inline fun View?.setGone() {
  this?.visibility = View.GONE
}

@Deprecated(message = "删除多余不当的扩展方法", level = DeprecationLevel.ERROR)
inline fun View?.setInvisible() {
  this?.visibility = View.INVISIBLE
}

@Deprecated(message = "删除多余不当的扩展方法", level = DeprecationLevel.ERROR)
inline fun View?.setVisible() {
  this?.visibility = View.VISIBLE
}

inline fun View?.showView(): View? {
  if (this == null) return null
  if (visibility != View.VISIBLE) visibility = View.VISIBLE
  return this
}

inline fun View?.makeInvisibleView(): View? {
  if (this == null) return null
  if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
  return this
}

inline fun View?.hideView(): View? {
  if (this == null) return null
  if (visibility != View.GONE) visibility = View.GONE
  return this
}

/**
 *	解决长按富文本spannable，导致其中点击事件无法触发
 */
inline fun View.setOnLongClickAction(crossinline action: (View) -> Boolean) {
	// Only TextViews get the touch listener; other views receive just the long-click listener.
	if (this is TextView) {
		setOnTouchListener(FixClickSpanTouchListener())
	}
	setOnLongClickListener { action(it) }
}

// Int.MAX_VALUE 表示保持原值
fun View?.setSize(width: Int = Int.MAX_VALUE, height: Int = Int.MAX_VALUE): View? {
  if (this == null) return null
  // A view without layout params gets new ones, MATCH_PARENT wide and WRAP_CONTENT tall, before
  // the requested sides are written; assigning them back makes the view request layout.
  layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).also {
    if (width != Int.MAX_VALUE) it.width = width
    if (height != Int.MAX_VALUE) it.height = height
  }
  return this
}

fun View.postAnimateHeight(
  targetValue: Int,
  duration: Long = 400L,
  listener: Animator.AnimatorListener? = null,
  action: ((Float) -> Unit)? = null
) {
  // Posting defers the start, so the starting height is read when the task runs: from 200 to 0,
  // each frame calls setSize(height = value) and action gets the fraction from 0 to 1.
  post {
    ValueAnimator.ofInt(height, targetValue).apply {
      addUpdateListener { val p = it.animatedValue as Int; setSize(height = p); action?.invoke(it.animatedFraction) }
      listener?.let { addListener(it) }
      this.duration = duration
      start()
    }
  }
}

fun View.postAnimateWidth(
  targetValue: Int,
  duration: Long = 400L,
  listener: Animator.AnimatorListener? = null,
  action: ((Float) -> Unit)? = null
) {
  post {
    // Only the width changes, since setSize keeps the height at its MAX_VALUE default.
    ValueAnimator.ofInt(width, targetValue).apply {
      addUpdateListener { val p = it.animatedValue as Int; setSize(width = p); action?.invoke(it.animatedFraction) }
      listener?.let { addListener(it) }
      this.duration = duration
      start()
    }
  }
}

fun TextView.applyFontStyle(fontStyle: TextFontStyle) {
  when (fontStyle) {
    // NORMAL and MEDIUM only toggle fake bold and keep the typeface, while the other styles
    // replace the typeface and keep fake bold as it was, so MEDIUM then BOLD stays fake-bold.
    TextFontStyle.NORMAL      -> paint.isFakeBoldText = false
    TextFontStyle.MEDIUM      -> paint.isFakeBoldText = true
    TextFontStyle.BOLD        -> typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    TextFontStyle.ITALIC      -> typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
    TextFontStyle.BOLD_ITALIC -> typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
  }
}

fun TextView.highlightKeywords(
  contentText: String,
  keyword: Array<String>,
  colors: List<Int> = listOf(MaterialColors.getColor(this, android.R.attr.colorPrimary))
) {
  // Empty content or no keywords shows the content as it is.
  if (contentText.isEmpty() || keyword.isEmpty()) {
    text = contentText
    return
  }

  val spannableBuilder = SpannableStringBuilder(contentText)
  // 关键词按字面匹配，转义其中的正则特殊字符
  val keywordLowercase = keyword.map { Pattern.quote(it) }
  // Keywords become alternatives in array order, so the earlier one wins at a position:
  // ["ab","abc"] on "abcd" colors only "ab". UNICODE_CASE makes case folding cover non-ASCII
  // letters.
  val regex = keywordLowercase.joinToString(separator = "|").toPattern(Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)

  // 查找关键词在文本中的位置
  val matcher = regex.matcher(contentText)
  while (matcher.find()) {
    val start = matcher.start()
    val end = matcher.end()

    // The color follows the match's start offset, not which keyword matched: with two colors a
    // match at offset 5 uses colors[1]. colors must not be empty.
    val colorIndex = matcher.start() % colors.size
    val color = colors[colorIndex] // 获取对应颜色

    // 使用 SpannableStringBuilder 给匹配的关键词设置颜色
    spannableBuilder.setSpan(
      ForegroundColorSpan(color),
      start,
      end,
      Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
  }

  // 设置 TextView 内容
  text = spannableBuilder
}

fun View?.setDebouncedClickListener(clickListener: VoidVoid) {
  if (this == null) return
  // Tracker.onClick is reported before the callback on each click that gets past the debounce.
  ClickUtils.applySingleDebouncing(this) {
    Tracker.onClick(it)
    clickListener()
  }
}

fun View?.setClickListenerWithExpandedArea(
  expandClickArea: Int,
  clickListener: View.OnClickListener
) {
  if (this == null) return
  setOnClickListener(clickListener)
  // After the listener is set, ClickUtils enlarges the touch area by expandClickArea.
  ClickUtils.expandClickArea(this, expandClickArea)
}

inline var TabLayout.curPosition: Int
  get() = selectedTabPosition
  set(value) {
    // getTabAt gives null for an index out of range, so such a set does nothing.
    getTabAt(value)?.let { selectTab(it) }
  }

/**
 * A null receiver or one that is not a ViewGroup gives null, as does an index out of range.
 */
inline fun View?.getChildViewAt(index: Int): View? =
  when (this) {
    is ViewGroup -> getChildAt(index)
    else         -> null
  }

// Int.MAX_VALUE 表示保持原值
inline fun View.setMargins(
  leftMargin: Int = Int.MAX_VALUE,
  topMargin: Int = Int.MAX_VALUE,
  rightMargin: Int = Int.MAX_VALUE,
  bottomMargin: Int = Int.MAX_VALUE
) = apply {
  // layoutParams must be MarginLayoutParams, or the cast throws.
  val params = layoutParams as ViewGroup.MarginLayoutParams
  if (leftMargin != Int.MAX_VALUE) params.leftMargin = leftMargin
  if (topMargin != Int.MAX_VALUE) params.topMargin = topMargin
  if (rightMargin != Int.MAX_VALUE) params.rightMargin = rightMargin
  if (bottomMargin != Int.MAX_VALUE) params.bottomMargin = bottomMargin
  // Assigning the params back makes the view request layout with the new margins.
  layoutParams = params
}

/**
 * Shows contentText with the keywords colored, as [highlightKeywords] does.
 */
fun TextView.applySpan(contentText: String, keyword: Array<String>, colors: List<Int>) =
  highlightKeywords(contentText, keyword, colors)
