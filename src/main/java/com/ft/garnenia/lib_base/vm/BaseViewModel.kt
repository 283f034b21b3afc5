/*
 * Base ViewModel that gives observers read-only LiveData views over private MutableLiveData fields
 * for dialog loading, skeleton, page state, list state codes, errors and Emit events. Helpers that
 * use postValue may be called from any thread, but those that assign value directly must run on
 * the main thread. Paging keeps the current page in mPage, which nextPage advances or resets.
 * uploadFile sends one file through a lazily built OkHttp client on the IO dispatcher and reports
 * back on Main through its callbacks.
 */
package com.ft.garnenia.lib_base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loading.strategy.PageStateType
import com.ft.garnenia.lib_base.loadmore.ILoadAble
import com.ft.garnenia.lib_network.http.HttpsUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

open class BaseViewModel : ViewModel(), ILoadAble {

    /**
     * Built on the first upload only, through HttpsUtils.
     */
    private val client: OkHttpClient by lazy {
        HttpsUtils.getOkHttpClient()
    }

    //上传单个文件
    fun uploadFile(url: String, filePath: String?, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // A null or empty path fails at once, on the caller's thread, and no request is made.
        if (ObjectUtils.isEmpty(filePath)) {
            onFailure()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The whole file becomes the raw POST body with type multipart/form-data; it is
                // not wrapped in a multipart form with parts.
                val fileRequestBody =
                    File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val request = Request.Builder().url(url).post(fileRequestBody).build()
                val call = client.newCall(request)
                // use closes the response after a callback is chosen; any status outside 200..299
                // counts as failure.
                call.execute().use { execute ->
                    withContext(Dispatchers.Main) {
                        if (execute.isSuccessful) {
                            onSuccess()
                        } else {
                            onFailure()
                        }
                    }
                }
            }.onFailure {
                // Exceptions from building or running the call end up here; onFailure is skipped
                // once the scope is no longer active, as after the ViewModel is cleared.
                if (viewModelScope.isActive) {
                    withContext(Dispatchers.Main) {
                        onFailure()
                    }
                }
            }
        }
    }

    /**
     * Set only by showLoading and never reset in this class.
     */
    private var _pageLoadingBgTranslate = false
    val pageLoadingBgTranslate get() = _pageLoadingBgTranslate

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _skeletonLiveData = MutableLiveData<Boolean>()
    val skeletonLiveData: LiveData<Boolean> get() = _skeletonLiveData

    /**
     * Page of the last request made through nextPage; it starts at 1, and the page size defaults
     * to 20.
     */
    var mPage = 1
    var mPageSize = 20

    /**
     * 刷新状态
     * -1 -> 停止刷新
     * -2 -> 展示内容加载到底
     * -3 -> 加载完成
     * -4 -> 加载失败
     */
    private val _listStateLiveData = MutableLiveData<Int>()
    val listStateLiveData: LiveData<Int> get() = _listStateLiveData

    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable> get() = _errorLiveData

    /**
     * Starts at NORMAL, so a new observer gets a value at once.
     */
    private val _pageStateLiveData = MutableLiveData<PageStateType>(PageStateType.NORMAL)
    val pageStateLiveData: LiveData<PageStateType> get() = _pageStateLiveData

    var loadStyle: LoadStyle = LoadStyle.LOADING_COVER_CONTENT

    /**
     * The JvmName avoids a JVM signature clash with the setter generated for the public loadStyle
     * property.
     */
    @JvmName("applyLoadStyle")
    fun setLoadStyle(loadStyle: LoadStyle) {
        this.loadStyle = loadStyle
    }


    fun showError() {
        _pageStateLiveData.postValue(PageStateType.ERROR)
    }

    fun showEmpty() {
        _pageStateLiveData.postValue(PageStateType.EMPTY)
    }

    /**
     * Posts any code unchanged; the helpers below post the fixed codes listed above.
     */
    fun listActionUpdate(listState: Int) {
        _listStateLiveData.postValue(listState)
    }


    fun listActionLoadComplete() {
        _listStateLiveData.postValue(-3)
    }

    fun listActionLoadError() {
        _listStateLiveData.postValue(-4)
    }

    fun listActionEnd() {
        _listStateLiveData.postValue(-2)
    }

    /**
     * 通知停止RefreshView loading 动画
     */
    fun listActionRefreshFinish() {
        _listStateLiveData.postValue(-1)
    }

    fun showSkeletonPage() {
        _skeletonLiveData.postValue(true)
    }

    @Deprecated("use showPageLoading(true)", ReplaceWith("showPageLoading(true)"))
    fun showLoading(pageLoadingBgTranslate: Boolean = false) {
        _pageLoadingBgTranslate = pageLoadingBgTranslate
        // Assigns value directly, so it must be called on the main thread.
        _loadingLiveData.value = true
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) =
        super.loadData(loadingType, isRefresh)

    /**
     * Pure except for the callback: refresh runs refreshCallback and returns 1; otherwise, with
     * mPage 3, it returns 4 without changing mPage.
     */
    fun getReqPage(isRefresh: Boolean, refreshCallback: (() -> Unit)? = null): Int {
        return if (isRefresh) {
            refreshCallback?.invoke()
            1
        } else mPage + 1
    }

    /**
     * Stores the result, so the next non-refresh call moves on by one more page.
     */
    fun nextPage(isRefresh: Boolean, refreshCallback: (() -> Unit)? = null): Int {
        mPage = getReqPage(isRefresh, refreshCallback)
        return mPage
    }

    /**
     * Dialog style sets loadingLiveData directly, which is allowed only on the main thread;
     * otherwise the LOADING page state is posted.
     */
    fun showPageLoading(isDialogStyle: Boolean = false) {
        if (isDialogStyle) {
            _loadingLiveData.value = true
        } else {
            _pageStateLiveData.postValue(PageStateType.LOADING)
        }
    }

    fun hideLoading() {

        // This posted value lands after the two direct assignments below, and those require the
        // main thread.
        _pageStateLiveData.postValue(PageStateType.NORMAL)
        _loadingLiveData.value = false
        _skeletonLiveData.value = false
    }

    private val _emitLiveData = MutableLiveData<Emit>()
    val emitLiveData: LiveData<Emit> get() = _emitLiveData

    /**
     * LiveData keeps only the latest Emit, so several postEmit calls made before the main thread
     * runs can collapse into the last one.
     */
    fun emit(type: Int, value: Any? = null) {
        _emitLiveData.value = Emit(type, value)
    }

    fun fetch() {
        _emitLiveData.value = Emit(EMIT_FETCH, true)
    }

    fun postFetch() {
        _emitLiveData.postValue(Emit(EMIT_FETCH, true))
    }

    fun postEmit(type: Int, value: Any? = null) {
        _emitLiveData.postValue(Emit(type, value))
    }

    companion object {
        /**
         * Type used by fetch and postFetch, always with payload true; a custom emit with this type
         * looks the same to observers.
         */
        const val EMIT_FETCH = 2012
    }
}
