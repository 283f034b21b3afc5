/*
 * Builds styled Android text: the appending helpers attach color, size, style, background,
 * strikethrough or click spans to exactly the text just appended, and the search helpers style
 * text already held in a Spannable. appendLink collects its spans into a list and hands them to
 * appendSpans, which both appending helpers go through. buildLink marks every non-overlapping
 * occurrence of a string, while setColorSpan marks only the first.
 */
package com.ft.garnenia.lib_extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

/** ---------------------------Spannable--------------------------------- */

fun SpannableStringBuilder.appendLink(
  link: CharSequence,
  color: Int = Color.parseColor("#FFC564"),
  radio: Float = 0f,
  typeFace: Int = android.graphics.Typeface.NORMAL,
  onClick: ((CharSequence) -> Unit)? = null,
  @ColorInt bgColor: Int = Color.WHITE,
  needDeleteLine: Boolean = false
) = apply {
  if (link.isNotEmpty()) {
    // With onClick, a ClickSpan built with the color takes the place of ForegroundColorSpan, and
    // the callback receives the link text.
    val span = onClick?.let { click -> ClickSpan(color) { click(link) } }
      ?: ForegroundColorSpan(color)
    val spans = arrayListOf<Any>(span)
    if (radio > 0) {
      spans.add(RelativeSizeSpan(radio))
    }
    // The default NORMAL passes this test, so a StyleSpan is added unless typeFace is negative.
    if (typeFace > -1) {
      spans.add(android.text.style.StyleSpan(typeFace))
    }
    // White doubles as the no-background value, so passing Color.WHITE adds no
    // BackgroundColorSpan.
    if (bgColor != Color.WHITE) {
      spans.add(BackgroundColorSpan(bgColor))
    }
    if (needDeleteLine) {
      spans.add(StrikethroughSpan())
    }
    appendSpans(link, spans)
  }
}

inline fun SpannableStringBuilder.appendSpan(
  text: CharSequence,
  span: Any
): SpannableStringBuilder {
  return appendSpans(text, arrayListOf(span))
}

fun SpannableStringBuilder.appendSpans(
  text: CharSequence,
  spans: List<Any>
) = apply {
  // The length before appending is the start, so spans cover only the new text: appending "cd" to
  // "ab" spans 2..4, and EXCLUSIVE_EXCLUSIVE keeps later appends out of them.
  val start = length
  append(text)
  spans.forEach { span -> setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

fun SpannableStringBuilder.setIndent(indent: Int): SpannableStringBuilder {
  // Indents the first line by indent and the other lines by 0, over only the text present now, so
  // call it once the text is complete.
  setSpan(
    LeadingMarginSpan.Standard(indent, 0),
    0,
    length,
    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
  )
  return this
}

fun Spannable.buildLink(
  link: String,
  color: Int = Color.parseColor("#FFC564"),
  radio: Float = 0f,
  typeFace: Int = android.graphics.Typeface.NORMAL,
  onClick: (() -> Unit)? = null
): Spannable {
  // An empty link would be found at startPos again with endPos equal to startPos, so without this
  // guard the search would never advance.
  if (link.isNotEmpty()) {
    var startPos = indexOf(link, ignoreCase = false)
    while (startPos >= 0) {
      val endPos = startPos + link.length
      onClick?.let { click ->
        setSpan(
          ClickSpan(color) { click() },
          startPos,
          endPos,
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
      } ?: setSpan(
        ForegroundColorSpan(color),
        startPos,
        endPos,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
      if (radio > 0) setSpan(
        RelativeSizeSpan(radio),
        startPos,
        endPos,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
      if (typeFace > -1) setSpan(
        StyleSpan(typeFace),
        startPos,
        endPos,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
      // The search resumes at the end of the current match, so matches never overlap: "aaaa" with
      // link "aa" marks 0..2 and 2..4.
      startPos = indexOf(link, startIndex = startPos + link.length, ignoreCase = false)
    }
  }
  return this
}

fun String.truncateWithPostfix(len: Int, postfix: String = "..."): String {
  return if (this.length > len) {
    // Keeps len - 1 characters before the postfix: "abcdef" with len 4 gives "abc...". len must be
    // at least 1 here, or substring throws.
    substring(0, len - 1) + postfix
  } else this
}

/**
 * Colors the first occurrence of target; text without it is returned unchanged.
 */
fun Spannable.setColorSpan(target: String, @ColorInt color: Int): Spannable {
  val start = indexOf(target)
  if (target.isNotEmpty() && start >= 0) {
    setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
  return this
}
