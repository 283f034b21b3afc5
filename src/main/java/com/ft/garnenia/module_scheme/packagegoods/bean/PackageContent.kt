/*
 * Models one package content entry filled by Gson from snake_case JSON keys; every field is
 * nullable, and the matches list may also hold null elements.
 */
package com.ft.garnenia.module_scheme.packagegoods.bean

import com.google.gson.annotations.SerializedName

data class PackageContent(

	@SerializedName("category")
	var category: Int?,

	@SerializedName("content_type")
	var contentType: Int?,

	@SerializedName("id")
	var id: Long?,

	@SerializedName("matches")
	var matches: List<PackageMatch?>?,

	@SerializedName("price")
	var price: String?,

	@SerializedName("put_on_time")
	var putOnTime: Long?,

	@SerializedName("title")
	var title: String?
)
