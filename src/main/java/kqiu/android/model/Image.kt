/*
 * Holds one image location as a plain URL string.
 */
package kqiu.android.model

data class Image(val url: String)
