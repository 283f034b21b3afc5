/*
 * Holds one consultation offer: prices and discount text, a countdown and expiry value, and an
 * optional expert profile and description image. Only status and goods_id are var, so they can
 * change after construction while every other field stays fixed.
 */
package com.ft.garnenia.lib_base.feature.consult

data class ExpertConsultBean(
    val countdown: Int,
    val desc_image: DescImage?,
    val discount_desc: String,
    val discount_price: String,
    val expert: Expert?,
    val expired_at: Int,
    val has_consult: Boolean,
    val price: String,
    var status: Int,
    var goods_id:Long
) {
    /**
     * These types sit inside the companion, so outside code names them as
     * ExpertConsultBean.Companion.Expert.
     */
    companion object {
        data class DescImage(
            val image: String,
            val height: Double,
            val width: Double
        )

        data class Expert(
            val avatar: String,
            val consult_count: Int,
            val field_hit: String,
            val field_streak: Int,
            val id: Long,
            val nickname: String,
            val online_period: String,
            val resp_time: String,
            val tag: Tag?
        )

        data class Tag(
            val desc: String,
            val num: String,
            val symbol: String
        )
    }
}
