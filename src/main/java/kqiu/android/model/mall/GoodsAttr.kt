package kqiu.android.model.mall

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 商品属性
 * @property attrName 属性名
 * @property attrValue 属性值
 * @property id 属性 ID
 * @property isSkuRelated 是否与 SKU 有关
 */
@Parcelize
data class GoodsAttr (
    val attrName: String = "",
    val attrValue: String = "",
    val id: String = "",
    val isSkuRelated: String = ""
) : Parcelable
