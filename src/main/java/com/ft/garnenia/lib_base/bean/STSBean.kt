package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 获取STSToken时的信息
 * @param cdnHost cdn域名
 * @param token  token
 * @param secretId  密钥ID
 * @param secretKey  密钥Key
 * @param expiredTime  过期时间
 * @param region  区域
 * @param bucket  bucket
 */
data class STSBean(
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("cdn_host")
    val cdnHost: String,
    @SerializedName("expired_time")
    val expiredTime: Long,
    @SerializedName("region")
    val region: String,
    @SerializedName("secret_id")
    val secretId: String,
    @SerializedName("secret_key")
    val secretKey: String,
    @SerializedName("token")
    val token: String
)
