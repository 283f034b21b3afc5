package kqiu.android.model.mall

/**
 * 已购商品信息
 * @property skuId SKU ID
 * @property count 数量
 */
data class Bought(
    val skuId: String = "",
    val count: Int = 0
)
