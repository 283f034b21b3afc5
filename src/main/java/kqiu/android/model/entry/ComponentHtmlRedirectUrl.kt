/*
 * Holds four strings describing a redirect source, each defaulting to empty when omitted.
 */
package kqiu.android.model.entry

data class ComponentHtmlRedirectUrl(val h5SourceName: String = "",
                                    val h5SourceId: String = "",
                                    val h5SourceUrl: String = "",
                                    val h5SourceImage: String = "")
