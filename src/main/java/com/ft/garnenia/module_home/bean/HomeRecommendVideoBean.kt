/*
 * Describes one recommended video by title, cover, author, avatar, content and Long id;
 * @SerializedName maps the key author_avatar to authorAvatar.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeRecommendVideoBean(
    @SerializedName("title")
    var title: String,
    @SerializedName("cover")
    var cover: String,
    @SerializedName("author")
    var author: String,
    @SerializedName("author_avatar")
    var authorAvatar: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("id")
    var id: Long
)
