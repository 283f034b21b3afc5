/*
 * Drives a comment screen: it pages through comments, posts comments, support votes and relays
 * through CommentService, and publishes each outcome through LiveData fields for a view to
 * observe. Requests read the mutable settings (infoId, commentId, sortType, alternateMode) when
 * they are built, so these must be set before loadData runs. alternateMode routes comment fetching
 * and posting to the world-cup endpoints and remaps support object types. loadData starts each
 * load, and fetchCommentList keeps mPage, adapterItems and the base class's list state in step.
 */
package com.ft.garnenia.module.info.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module.info.bean.ApplyCommentResultBean
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.bean.CommentListBean
import com.ft.garnenia.module.info.bean.SupportResultBean
import com.ft.garnenia.module.info.service.CommentService
import com.ft.garnenia.module.info.service.InfoService

class CommentVM : BaseViewModel() {

	var needInfoDetail = false
	var alternateMode = false
	var infoId = 0L
	var commentId = 0L
	var sortType = 0
	
	val adapterItems = ObservableAdapterList<Any>()
	val commentListData = MutableLiveData<CommentListBean>()
	val hasMore = MutableLiveData<Boolean>()
	val supportResult = MutableLiveData<SupportResultBean>()
	val applyCommentResult = MutableLiveData<ApplyCommentResultBean>()
	val totalCount = MutableLiveData<Int>()
	val infoDetail = MutableLiveData<InfoBean>()

	fun shareInfoRelay(objectId: Long?) {
		// Elvis binds tighter than the comparison, so a null id counts as 0 and only positive ids
		// are relayed; this check is what keeps the `!!` below from seeing null.
		if (objectId ?: 0L > 0) {
			val params = mutableMapOf<String, Any>().apply {
				put("id", objectId!!)
			}
			Service(CommentService::class.java, viewModelScope)
				.api { _, service ->
					service.postInfoRelay(params)
				}
				.setSuccessAction {
					// do nothing
				}
				.setFailAction {
					// do nothing
				}
				.setResponseAction {
					hideLoading()
				}
				.setToastAction { false }
				.request()
		}
	}
	
	
	fun applyComment(infoId: Long?, parent: CommentBean?, content: String) {
		val params = mutableMapOf<String, Any>().apply {
			put("object_id", infoId ?: 0L)
			// A null parent sends comment_id 0.
			put("comment_id", parent?.id ?: 0L)
			put("words", content)
		}
		Service(CommentService::class.java, viewModelScope)
			.api { _, service ->
				if (alternateMode) {
					service.postWorldCupComment(params)
				} else {
					service.postComment(params)
				}
			}
			.setSuccessAction {
				applyCommentResult.value = it.data
			}
			.setFailAction {
				// Failure publishes null, so observers still learn that the attempt ended.
				applyCommentResult.value = null
			}
			.setResponseAction {
				hideLoading()
			}
			.setToastAction { true }
			.request()
	}
	
	fun applySupport(
		objectId: Long,
		objectType: Int,
		isSupport: Boolean,
		isHotComment: Boolean
	) {
		showLoading()
		// Only in alternateMode is type 2 sent as 3; any other type is sent unchanged.
		val objectTypeV = if (alternateMode) {
			when (objectType) {
				2 -> 3
				else -> objectType
			}
		} else {
			objectType
		}
		val params = mutableMapOf<String, Any>().apply {
			put("object_id", objectId)
			put("object_type", objectTypeV)
			put("is_support", isSupport)
		}
		Service(CommentService::class.java, viewModelScope)
			.api { _, service ->
				service.postSupport(params)
			}
			.setSuccessAction {
				// The published result carries the caller's objectType, not the remapped one that
				// was sent.
				supportResult.value =
					SupportResultBean(objectId, objectType, isSupport, isHotComment)
			}
			.setFailAction {
			}
			.setResponseAction {
				hideLoading()
			}
			.setToastAction { false }
			.request()
	}
	
	/**
	 * The page is advanced before the request; an empty result or a failure steps it back, so a
	 * retry asks for the same page.
	 */
	fun fetchCommentList(refresh: Boolean) {
		if (refresh) {
			mPage = 1
		} else {
			mPage++
		}
		Service(CommentService::class.java, viewModelScope)
			.api { _, service ->
				if (alternateMode) {
					service.fetchWorldCupComments(mPage, mPageSize, infoId, commentId, sortType)
				} else {
					service.fetchCommentList(mPage, mPageSize, infoId, commentId, sortType)
				}
			}
			.setSuccessAction {
				if (refresh) {
					commentListData.value = it.data
					totalCount.value = it.data?.total ?: 0
				}
				if (it.data?.results.isNullOrEmpty()) {
					if (refresh) {
						// An empty refresh sets hasMore to true, and any non-empty page sets it to
						// false.
						hasMore.value = true
					}
					// 当请求到的数据为0，改回页数递增
					if (mPage > 1) mPage--
					if (!refresh) listActionEnd()
				} else {
					hasMore.value = false
					submitResults(it.data?.results!!, refresh)
					val currentCount = adapterItems.size
					// With no total in the response, the count falls back to the loaded size,
					// which ends the list. For example, with a total of 25, a refresh loading 20
					// items finishes the refresh, and a next page of 5 reaches 25 and ends the
					// list.
					val totalCount = it.data?.total ?: adapterItems.size
					if (currentCount >= totalCount) {
						listActionEnd()
					} else if (refresh) {
						listActionRefreshFinish()
					} else {
						listActionLoadComplete()
					}
				}
			}
			.setFailAction {
				// 来自下拉刷新，自己做一下简单处理，来自加载更多，直接走统一的失败回调
				if (mPage > 1) mPage--
				hideLoading()
				// A failed refresh is marked like an empty one, while a failed load-more goes to
				// the list error state.
				if (refresh) {
					hasMore.value = true
				} else {
					listActionLoadError()
				}
			}
			.setResponseAction {
				hideLoading()
			}
			.setToastAction { true }
			.request()
	}
	
	fun fetchInfoDetail() {
		Service(InfoService::class.java, viewModelScope)
			.api { _, service ->
				service.fetchInfoDetail(infoId)
			}
			.setSuccessAction {
				infoDetail.value = it.data
			}
			.setFailAction {
				infoDetail.value = null
			}
			.setResponseAction {
				hideLoading()
			}
			.setToastAction { true }
			.request()
	}
	
	override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
		super.loadData(loadingType, isRefresh)
		Log.i("loadData", "loadData: $needInfoDetail---$isRefresh---${!alternateMode}")
		// The detail is fetched only on a refresh outside alternateMode, and its request is issued
		// before the comment list request.
		if (needInfoDetail && isRefresh && !alternateMode) {
			fetchInfoDetail()
		}
		fetchCommentList(isRefresh)
	}
	
	/**
	 * A refresh replaces the adapter contents and a later page appends, so adapterItems.size
	 * counts every comment loaded since the last refresh.
	 */
	private fun submitResults(results: List<CommentBean>, refresh: Boolean) {
		if (refresh) {
			adapterItems.clear()
			adapterItems.addAllOnRefresh(results)
		} else {
			adapterItems.appendAll(results)
		}
	}
}
