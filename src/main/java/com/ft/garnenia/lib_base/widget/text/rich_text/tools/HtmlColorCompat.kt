package com.ft.garnenia.lib_base.widget.text.rich_text.tools

/**
 * Html.fromHtml 不认 style="color:..." 的颜色：把带颜色样式的 span 改写成 HtmlColorTagHandler 处理的 <hcolor> 标签
 */
object HtmlColorCompat {

    private val spanColor = Regex(
        "<span[^>]*style\\s*=\\s*\"(?:[^\"]*;)?\\s*color\\s*:\\s*([^;\"]+)[^\"]*\"[^>]*>(.*?)</span>",
        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)
    )

    @JvmStatic
    fun convert(html: String?): String {
        if (html.isNullOrEmpty()) return ""
        var result: String = html
        // 嵌套的 span 由内向外逐层替换
        while (true) {
            val next = spanColor.replace(result) { "<hcolor color=\"${it.groupValues[1].trim()}\">${it.groupValues[2]}</hcolor>" }
            if (next == result) return result
            result = next
        }
    }
}
