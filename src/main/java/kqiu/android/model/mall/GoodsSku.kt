package kqiu.android.model.mall

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 商品 SKU 信息
 * @property attrs 商品属性代码
 * @property currencyUnit 货币单位代码
 * @property goodsCName 商品中文名
 * @property goodsId 商品 ID
 * @property goodsName 商品英文名/代码名
 * @property id SKU ID
 * @property infoUrl SKU 信息链接
 * @property salesPrice 特惠价格/实际价格
 * @property showPrice 展示价格
 * @property goodsAttrPOS 商品属性对象集合
 * @property count 购买数量，非属性
 */
@Parcelize
data class GoodsSku (
    val attrs: String = "",
    val currencyUnit: String = "",
    val goodsCName: String = "",
    val goodsId: String = "",
    val goodsName: String = "",
    val id: String = "",
    val infoUrl: String = "",
    val salesPrice: String = "0",
    val showPrice: String = "0",
    val goodsAttrPOS: List<GoodsAttr> = emptyList(),
    @Transient val count: Int = 1
) : Parcelable
