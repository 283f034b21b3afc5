/*
 * Holds the URL of a web page, with an empty-string default.
 */
package kqiu.android.model.entry

data class ComponentHtmlPageUrl(
    val pageH5Url: String = ""
) {
}
