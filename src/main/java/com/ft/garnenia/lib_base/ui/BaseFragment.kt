/*
 * Gives fragments a ViewBinding and a ViewModel, both created through an Initializer, and runs a
 * fixed setup sequence once per instance. onCreate creates the view model. onCreateView inflates
 * the binding, creates the loading dialog and ties the dialog to the view model's loading flag.
 * onViewCreated then reads arguments, subscribes to events, sets up loading and load-more, runs
 * the skin and language hooks, and calls initViews and bindingData. onLazyLoad runs at most once,
 * from onResume or onHiddenChanged. onDestroy resets the flags, the binding and the helpers.
 */
package com.ft.garnenia.lib_base.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.SkinCompatSupport
import com.ft.garnenia.lib_base.customwidget.dialog.LottieLoading
import com.ft.garnenia.lib_base.initializer.Initializer
import com.ft.garnenia.lib_base.loading.ILoading
import com.ft.garnenia.lib_base.loading.strategy.ILoadingStrategy
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAndRefresh
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_base.vm.Emit
import com.ft.garnenia.lib_base.vm.IEmit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_track.ITrackView
import com.therouter.TheRouter
import com.umeng.analytics.MobclickAgent

/**
 *@desc:    BaseFragment
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment(), IEmit, ILoading,
    ILoadMoreAndRefresh, SkinCompatSupport, ITrackView {
    /**
     * Assigned in onCreate by initViewModel, so reading it earlier throws; isVMInitialized tells
     * whether it is set yet.
     */
    open lateinit var viewModel: VM
    /**
     * Set only in initComponent, which runs from onCreateView; onDestroy checks isInitialized
     * before touching it.
     */
    lateinit var lottieLoading: LottieLoading
    /**
     * Stays null when the host context is not an AppCompatActivity, because the cast in onAttach
     * is a safe cast.
     */
    var mActivity: AppCompatActivity? = null
    @JvmField
    protected var _binding: VB? = null

    // 是否已初始化
    private var isInitView = false
    /**
     * Created on first use, which is initViewModel in onCreate, and then reused for createBinding
     * in onCreateView.
     */
    private val initializer by lazy { Initializer<VM, VB>(this) }

    // 是否已经进行了懒加载回调
    private var isLoaded = false

    // 是否已完成初始化容器
    private var isCreateView = false

    /**
     * Set by setUpLoading, closed and nulled in onDestroy; the show and hide calls below do
     * nothing while it is null.
     */
    var mLoadStrategy: ILoadingStrategy? = null
    var mLoadMoreProxy: ILoadMoreAble? = null
        private set

    /**
     * When a subclass returns true, observeEvent subscribes to the "refresh_data" channel and
     * reloads the page on each message.
     */
    open fun needRefreshData() = false

    /**
     * 初始化 ViewBinding 及加载框
     */
    private fun initComponent(inflater: LayoutInflater, parent: ViewGroup?) {
        // Needs viewModel, so it runs only from onCreateView.
        _binding = initializer.createBinding(inflater, parent, false)
        // Uses requireContext, which is valid here because onCreateView only runs after onAttach.
        lottieLoading = LottieLoading(requireContext())

        // 加载进度框订阅
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) {
                // The string passed here has no effect on the dialog; only the dim level and the
                // style are set.
                showLoading("")
            } else {
                dismissLoading()
            }
        }
    }

    abstract fun initViews()

    abstract fun bindingData()

    @CallSuper
    open fun getData(arguments: Bundle?) {}

    @CallSuper
    open fun observeEvent() {
        // 订阅
        viewModel.emitLiveData.observe(this) { emit ->
            if (emit.kind == 2012) {
                onFetch()
            } else {
                onReceiveEmit(emit)
            }
        }

        // 收到刷新消息时重新加载数据
        if (needRefreshData()) {
            // Shows the page loading state first, then starts a NORMAL refresh load through
            // loadData.
            MsgWatcher.watch(this) { observeChannels("refresh_data") { showPageLoading(); loadData(LoadingType.NORMAL, true) } }
        }
    }

    /**
     * 页面首次可见（onResume 且未隐藏）时调用，网络模块已初始化才会触发
     */
    @CallSuper
    open fun onLazyLoad() {}

    fun showLoading(str: String = "", isBlackBall: Boolean = true) {
        val window = lottieLoading.window
        // A true pageLoadingBgTranslate removes the dim behind the dialog (0f); otherwise the
        // background is dimmed at 0.5f.
        if (viewModel.pageLoadingBgTranslate) {
            window?.setDimAmount(0f)
        } else {
            window?.setDimAmount(0.5f)
        }

        lottieLoading.setStyle(isBlackBall)
        lottieLoading.show()
    }

    fun dismissLoading() {
        lottieLoading.hideLoading()
    }

    /**
     * Throws ClassCastException when the host activity is not a BaseActivity.
     */
    fun requireBaseActivity(): BaseActivity<*, *> = requireActivity() as BaseActivity<*, *>

    /**
     * 是否开启夜间模式
     */
    open fun isDarkModel(): Boolean = false

    override fun applySkin() {
    }

    open fun applyLanguage() {
    }

    open fun fitsLayoutOverlap() {
    }

    override fun isUpdateStatusBarColor(): Boolean = false
    override fun isUpdateBackgroundColor(): Boolean = true

    override fun onReload() {
        super.onReload()
        // Sets the cover-content loading style on the view model before the reload, so the reload
        // is shown with that style.
        viewModel.setLoadStyle(LoadStyle.LOADING_COVER_CONTENT)
        loadData(LoadingType.NORMAL, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as? AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before onCreateView, because initComponent subscribes to its
        // loadingLiveData.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        try {
            // The view is built only once per instance. Later calls return the same root until
            // onDestroy clears the flag, so the loading observer is bound once, to the fragment
            // lifecycle.
            if (!isCreateView) {
                isCreateView = true
                // 初始化容器
                initComponent(inflater, container)
                // 注入路由参数
                TheRouter.inject(this)
            }
        } catch (e: Exception) {
            LogUtils.e("fg---${e.message}")
            e.printStackTrace()
            // If setup throws, the fragment falls back to Fragment's default view; _binding may
            // then still be null.
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // On later calls this returns the root created the first time, not a new inflation.
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Guarded so that a second onViewCreated on the same instance does not repeat the
            // subscriptions and setup; the guard is cleared only in onDestroy.
            if (!isInitView) {
                isInitView = true
                // 获取上一个页面传递过来的参数
                getData(arguments)
                // 订阅
                observeEvent()
                // 偏移量
                fitsLayoutOverlap()
                // 设置加载状态
                setUpLoading()
                // 设置加载更多
                setUpLoadMore()
                // 皮肤管理
                applySkin()
                // 多语言管理
                applyLanguage()

                // 初始化界面
                initViews()
                // 填充数据
                bindingData()
            }
        } catch (e: Exception) {
            // Exceptions from any setup step are only printed, so the steps after the failing one
            // are skipped without notice.
            e.printStackTrace()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
        // The lazy load runs only when the fragment becomes shown while resumed and has not loaded
        // yet; onResume covers the case where it is already shown.
        if (!hidden && !isLoaded && isResumed) {
            if (HttpX.instance.isInitialized) {
                onLazyLoad()
            }
            // isLoaded is set even when HttpX is not initialized, so onLazyLoad is then not
            // attempted again for this instance until onDestroy.
            isLoaded = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility hints that arrive before onResume are passed to super but not to
        // setUserVisible.
        if (isResumed) {
            setUserVisible(isVisibleToUser)
        }
    }

    /**
     * 必须在 onResume() 之后才能被触发，支持 ViewPager + Fragment
     */
    open fun setUserVisible(isVisibleToUser: Boolean) {}

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // Page statistics use pageName() when it is non-empty, otherwise the class name; onPause
        // picks the name the same way so that start and end match.
        if (pageName().isNullOrEmpty()) {
            MobclickAgent.onPageStart(javaClass.name)
        } else {
            MobclickAgent.onPageStart(pageName())
        }
        // Hidden fragments wait for onHiddenChanged(false) to do their first load.
        if (!isLoaded && !isHidden) {
            if (HttpX.instance.isInitialized) {
                onLazyLoad()
            }
            isLoaded = true
        }
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()

        if (pageName().isNullOrEmpty()) {
            MobclickAgent.onPageEnd(javaClass.name)
        } else {
            MobclickAgent.onPageEnd(pageName())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lottieLoading can be unset if onCreateView never ran or failed before creating it.
        if (::lottieLoading.isInitialized) {
            dismissLoading()
        }
        isInitView = false
        isLoaded = false
        // Clearing isCreateView makes the next onCreateView inflate a fresh binding.
        isCreateView = false
        _binding = null
        // The strategy and proxy are closed before being dropped.
        mLoadStrategy?.close()
        mLoadStrategy = null
        mLoadMoreProxy?.close()
        mLoadMoreProxy = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fitsLayoutOverlap()
    }

    //==================================================ViewModel 注册=====================================================
    private fun initViewModel() {
        viewModel = initializer.createViewModel(this)
    }

    // The call form some subclasses use; the property keeps its own getter.
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    // 记录 mViewModel 是否初始化
    fun isVMInitialized() = ::viewModel.isInitialized

    /**
     * viewModel.loadData 统一加载数据入口
     * @param loadingType 加载类型
     * @param isRefresh 是否下拉刷新
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Before onCreate has set the view model, only the interface's default loadData runs.
        if (isVMInitialized()) {
            viewModel.loadData(loadingType, isRefresh)
        }
    }

    /**
     * Together with the setters below, this lets subclasses read or force the once-only guards.
     */
    fun isInitView() = isInitView

    fun setInitView(isInitView: Boolean) {
        this.isInitView = isInitView
    }

    fun isLoaded() = isLoaded

    fun setLoaded(isLoaded: Boolean) {
        this.isLoaded = isLoaded
    }

    fun isCreateView() = isCreateView

    fun setCreateView(isCreateView: Boolean) {
        this.isCreateView = isCreateView
    }

    /**
     * Uses !!, so it throws outside the window between onCreateView and onDestroy; get_binding
     * returns the nullable value instead.
     */
    val binding
        get() = _binding!!

    // 子类访问，判断是否立即初始化的问题
    fun get_binding() = _binding

    fun set_binding(binding: VB?) {
        this._binding = binding
    }

    inline fun <reified T : ViewModel> getSharedVM(): T {
        // The view model is scoped to the activity and cached under the "getSharedVM()" key.
        return fetchViewModel("getSharedVM()", T::class.java) {
            ViewModelProvider(requireActivity()).get(T::class.java)
        }
    }

    inline fun <reified T : ViewModel> getParentVM(): T? {
        // Returns null unless the parent fragment is a BaseFragment; otherwise the view model is
        // scoped to the parent.
        return if (parentFragment is BaseFragment<*, *>) {
            fetchViewModel("getParentVM()", T::class.java) {
                ViewModelProvider(requireParentFragment()).get(T::class.java)
            }
        } else null
    }

    /**
     * Cache for fetchViewModel, kept per fragment instance.
     */
    val viewModelMap = HashMap<String, ViewModel>(2)

    private val DEFAULT_KEY = "com.ft.garnenia.lib_base.ui.BaseFragment"

    /**
     * 获取缓存的 ViewModel，不存在时通过 defaultImpl 创建并缓存
     * @param vmFrom 相对路径，用以区分相同 viewModel 不同位置使用相互影响的问题
     * @param vmClazz 使用类型
     * @param defaultImpl viewModel 创建过程
     * @return viewModel
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> fetchViewModel(vmFrom: String, vmClazz: Class<T>, defaultImpl: () -> T): T {
        // Example key: "com.ft.garnenia.lib_base.ui.BaseFragment[getSharedVM()]:com.x.FooVM". The
        // same class fetched from the activity and from the parent gets separate entries.
        val key = DEFAULT_KEY + "[$vmFrom]" + ":" + vmClazz.canonicalName
        val viewModel = viewModelMap[key]
        // isInstance is false for a missing entry (null), so a first call runs defaultImpl and
        // stores the result under the key.
        return if (vmClazz.isInstance(viewModel)) {
            viewModel as T
        } else {
            defaultImpl().also {
                viewModelMap[key] = it
            }
        }
    }

    @CallSuper
    override fun setUpLoading() {
        // Stores whatever loadingStrategy provides; the page-state methods below then forward to
        // it.
        mLoadStrategy = loadingStrategy
    }

    override fun showSkeletonPage() {
        mLoadStrategy?.showSkeletonPage()
    }

    override fun showPageLoading() {
        mLoadStrategy?.showLoading()
    }

    override fun showEmpty() {
        mLoadStrategy?.showEmpty()
    }

    override fun showError() {
        mLoadStrategy?.showError()
    }

    override fun hidePageLoading() {
        // Page hiding goes through hidePageLoading2 on the strategy.
        mLoadStrategy?.hidePageLoading2()
    }

    @CallSuper
    override fun setUpLoadMore() {
        // Without a load-more proxy the method returns here, so listStateLiveData is not observed
        // at all.
        val mMoreProxy = (getLoadMoreProxy() ?: return).also {
            this.mLoadMoreProxy = it
        }
        viewModel.listStateLiveData.observe(this) {
            // Each value from -1 to -4 maps to one proxy call; any other value is ignored.
            when (it) {
                -1 -> mMoreProxy.autoLoadMore()
                -3 -> mMoreProxy.finishRefresh()
                -2 -> mMoreProxy.resetNoMoreData()
                -4 -> mMoreProxy.finishLoadMore()
                else -> {

                }
            }
        }
        // Pull-to-refresh and load-more both load silently; refresh passes isRefresh true,
        // load-more passes false.
        mMoreProxy.setOnRefreshAndLoadMoreListener(object : OnRefreshAndLoadMoreListener {
            override fun onLoadMore() {
                loadData(LoadingType.SILENT, false)
            }

            override fun onRefresh() {
                loadData(LoadingType.SILENT, true)
            }
        })
    }
}
