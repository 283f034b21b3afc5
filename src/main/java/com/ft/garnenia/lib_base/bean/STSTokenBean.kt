package com.ft.garnenia.lib_base.bean

/**
 * STS token
 * @param bucket bucket
 * @param cdn_host cdn域名
 * @param expired_time 过期时间
 * @param region 区域
 * @param secret_id 密钥ID
 * @param secret_key 密钥Key
 * @param token token
 */
data class STSTokenBean(
    val bucket: String,
    val cdn_host: String,
    val expired_time: Int,
    val region: String,
    val secret_id: String,
    val secret_key: String,
    val token: String
)
