package kqiu.android.model.mall

/**
 * 商品基本信息
 * @property goodsCName 商品中文名
 * @property goodsName 商品英文/代码名
 * @property goodsStatus 商品状态
 * @property infoUrl 商品信息链接
 * @property id 商品 ID
 * @property itemName 商品集合名
 */
data class Goods (
    val goodsCName: String = "",
    val goodsName: String = "",
    val goodsStatus: Int = 0,
    val infoUrl: String = "",
    val id: String = "",
    val itemName: String = ""
)
