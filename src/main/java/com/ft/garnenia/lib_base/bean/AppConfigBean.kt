/*
 * Gson maps the JSON key configs to this field, and it stays null when the key is absent.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppConfigBean(
    @SerializedName("configs")
    var configs: Configs?
) : Serializable
