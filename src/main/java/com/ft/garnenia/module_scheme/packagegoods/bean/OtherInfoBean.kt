/*
 * Carries a goods name and id, mapped by Gson from snake_case JSON keys.
 */
package com.ft.garnenia.module_scheme.packagegoods.bean

import com.google.gson.annotations.SerializedName

data class OtherInfoBean(

	@SerializedName("goods_name")
	var goodsName: String?,

	@SerializedName("goods_id")
	var goodsId: Long?
)
