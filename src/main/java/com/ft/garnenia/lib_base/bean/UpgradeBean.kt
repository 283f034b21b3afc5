package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 版本检查结果（/api/v1/version/check）
 */
data class UpgradeBean(
    /** 是否有新版本 */
    @SerializedName("is_update")
    val isUpdate: Boolean,
    @SerializedName("latest_version")
    val latestVersion: String?,
    @SerializedName("update_desc")
    val updateDesc: String?,
    /** NORMAL 可跳过，FORCE 强制更新 */
    @SerializedName("update_type")
    val updateType: String?,
    /** 安装包下载地址 */
    @SerializedName("res_url")
    val resURL: String,
)
