package com.ft.garnenia.lib_base.widget.text.rich_text.tools

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader

/**
 * 处理 HtmlColorCompat 写出的 <hcolor color="#RRGGBB"> 标签，给其中的文字上色
 */
class HtmlColorTagHandler : Html.TagHandler {

    private val starts = ArrayDeque<Pair<Int, Int?>>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("hcolor", ignoreCase = true)) return
        if (opening) {
            starts.addLast(output.length to parseColor(attribute(xmlReader, "color")))
        } else {
            val (start, color) = starts.removeLastOrNull() ?: return
            if (color != null && start < output.length) {
                output.setSpan(ForegroundColorSpan(color), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun parseColor(value: String?): Int? = try {
        value?.let { Color.parseColor(it) }
    } catch (e: IllegalArgumentException) {
        null
    }

    /** 读取当前标签的属性（Html 解析器不把属性交给 TagHandler） */
    private fun attribute(xmlReader: XMLReader, name: String): String? = try {
        val elementField = xmlReader.javaClass.getDeclaredField("theNewElement").apply { isAccessible = true }
        val element = elementField.get(xmlReader)
        val attsField = element.javaClass.getDeclaredField("theAtts").apply { isAccessible = true }
        val atts = attsField.get(element) as org.xml.sax.Attributes
        atts.getValue(name)
    } catch (e: Exception) {
        null
    }
}
