/*
 * Provides an abstract activity base that wires a view model and view binding, a lottie loading
 * dialog, a page-state loading strategy, refresh and load-more, title bar helpers, page analytics
 * and keyboard dismissal. onCreate builds both components through Initializer, sets the binding
 * root as content, then calls the subclass hooks in a fixed order that ends with initViews and
 * bindingData. The view model drives the UI through live data. loadingLiveData shows or dismisses
 * the dialog, emitLiveData routes events to onFetch or onReceiveEmit, and listStateLiveData steers
 * the load-more proxy. Reloads, refreshes and load-more all end up in loadData, which forwards to
 * the view model once it exists.
 */
package com.ft.garnenia.lib_base.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.SkinCompatSupport
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.appstatus.AppStatusManager
import com.ft.garnenia.lib_base.customwidget.dialog.LottieLoading
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableRight
import com.ft.garnenia.lib_base.ext.visible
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
import com.ft.garnenia.lib_track.ITrackView
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.umeng.analytics.MobclickAgent

/** vm and vb */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> :
    AppCompatActivity(),
    IEmit, //send accept emit message
    ILoading,
    ILoadMoreAndRefresh,
    SkinCompatSupport,
    ITrackView {

    /* loading dialog with lottie animation */
    lateinit var lottieLoading: LottieLoading

    /** ViewBinder */
    open lateinit var binding: VB

    /**
     * Empty default hook, called in onCreate after setStatusBar and before applyLanguage and
     * initViews.
     */
    override fun applySkin() {

    }

    /**
     * Answers SkinCompatSupport with false for status bar colour and true for background colour,
     * while setStatusBar below sets the status bar fonts on its own.
     */
    override fun isUpdateStatusBarColor(): Boolean = false
    override fun isUpdateBackgroundColor(): Boolean = true

    //change theme
    open fun isDarkModel(): Boolean = false

    /**
     * Empty default hook, run in onCreate right after applySkin.
     */
    open fun applyLanguage() {

    }

    /** ============override functions==============*/


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // The interface default runs first, whether or not the view model exists yet.
        super.loadData(loadingType, isRefresh)
        //after set VM then invoke
        if (isVMInitialized()) {
            // onReload, onRefresh and onLoadMore all reach here. The guard makes a call made
            // before initComponent do nothing past the interface default, instead of throwing
            // UninitializedPropertyAccessException on the lateinit viewModel.
            viewModel.loadData(loadingType = loadingType, isRefresh = isRefresh)
        }
    }


    /** base common funcs */


    companion object{
        var loginRouteItem: String? = null

        /**
         * 用户已同意隐私政策
         */
        var userPrivacyAgree = false

        /**
         * 用户同意隐私政策后置为 true，之后第三方 SDK 才可采集信息
         */
        @JvmStatic
        fun setForbiddenSDKCollecInfoStatus(agree: Boolean) {
            // Stored process-wide in the companion. onCreate passes the current value to each new
            // LottieLoading, so only activities created after the change see the new value.
            userPrivacyAgree = agree
        }
    }



    /**
     * initialize VM and VB
     */
    private val initializer by lazy {
        // Lazy, so the Initializer is first built inside initComponent, bound to this activity.
        Initializer(this)
    }

    /** VM */
    lateinit var viewModel: VM

    /**
     * Lets loadData tell whether initComponent has assigned viewModel yet; once assigned it stays
     * true for this instance.
     */
    fun isVMInitialized() = this::viewModel.isInitialized

    private fun initComponent() {
        //TheRouter vm注入
        TheRouter.inject(this)
        // Injection runs before the view model and binding are created; the binding must exist
        // before onCreate calls setContentView.
        viewModel = initializer.createViewModel(this)
        binding = initializer.createBinding(layoutInflater)

        // Observed with this activity as lifecycle owner, so true shows the dialog and false
        // dismisses it, delivered only while the activity is started.
        viewModel.loadingLiveData.observe(this) { toShow ->
            if (toShow) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }


    /** base common functions */

    abstract fun initViews()

    /**
     * Runs last in onCreate, after initViews, so the views are ready when data is bound.
     */
    abstract fun bindingData()

    /**
     * Receives the launching intent. savedInstanceState is always null here, because onCreate
     * returns early for any non-null bundle.
     */
    open fun getData(intent: Intent?, savedInstanceState: Bundle?) {

    }

    /**
     * Layout adjustment hook, called after creation and on configuration changes
     */
    open fun fitsLayoutOverlap() {

    }

    /**
     * default implements observe
     * @see IEmit
     *
     * send request when from live data
     */
    @CallSuper
    open fun observeEvent() {
        // An emit of kind 2012 goes to onFetch and every other kind goes to onReceiveEmit. Both
        // fall back to the IEmit defaults unless a subclass overrides them.
        observeWithLifecycle(this, viewModel.emitLiveData) { value ->
            when (value.kind) {
                //for all or some of viewModel data refetch
                2012 -> {
                    onFetch()
                }
                else -> {
                    onReceiveEmit(value)
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance reroutes to "native/splash" in a fresh task that clears the old one.
        // The rest of onCreate is skipped on this instance.
        if (savedInstanceState != null) {
            TheRouter.build("native/splash")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this)
            finish()
            return
        }

        // Order matters. mContext is set before LottieLoading uses it. initComponent must run
        // before setContentView, observeEvent and setUpLoadMore, because they read binding or
        // viewModel. Any exception is printed and the activity is finished.
        try {
            //first
            mContext = this

            // Captures userPrivacyAgree as it is at creation time.
            lottieLoading = LottieLoading(mContext, userPrivacyAgree)

            //viewModelProviders
            initComponent()

            // Needs binding, which initComponent has just created.
            setContentView(binding.root)

            getData(intent, savedInstanceState)

            observeEvent()


            // Also re-run from onConfigurationChanged.
            fitsLayoutOverlap()

            // Sets mLoadStrategy before anything can call showPageLoading or the other page-state
            // methods.
            setUpLoading()

            setUpLoadMore()


            setStatusBar()

            applySkin()

            applyLanguage()

            /** Called after the skin application triggered by SkinCompatSupport after is completed */
            initViews()


            bindingData()
        } catch (e: Exception) {
            // A failure in any step, including the subclass hooks initViews or bindingData, skips
            // the remaining steps and closes the page, leaving only the printed stack trace.
            e.printStackTrace()
            finish()
        }

    }


    override fun onResume() {
        super.onResume()
        // A page whose pageName equals this literal is not reported. onPause skips the same name,
        // so start and end calls stay paired.
        if (pageName() == "闪屏页") {
            return
        }
        // A null or empty name falls back to the class name, so every other page still gets a
        // matching start and end record.
        if (pageName().isNullOrEmpty()) {
            MobclickAgent.onPageStart(javaClass.name)
        } else {
            MobclickAgent.onPageStart(pageName())
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageName() == "闪屏页") {
            return
        }
        if (pageName().isNullOrEmpty()) {
            MobclickAgent.onPageEnd(javaClass.name)
        } else {
            MobclickAgent.onPageEnd(pageName())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only reached when the change is delivered to the running activity instead of recreating
        // it, so the layout hook is re-applied here.
        fitsLayoutOverlap()
    }

    override fun onDestroy() {
        super.onDestroy()
        // lottieLoading is unset if onCreate returned early for a restored instance or threw
        // before assigning it. The check avoids UninitializedPropertyAccessException in that case.
        if (this::lottieLoading.isInitialized) {
            dismissLoading()
        }
    }

    /**
     * Show the lottie loading dialog
     */

    fun showLoading(str: String = "", isBlackBall: Boolean = true) {
        //是否是透明背景
        if (viewModel.pageLoadingBgTranslate) {
            // pageLoadingBgTranslate on the view model chooses between no dimming (0) and half
            // dimming (0.5) behind the dialog.
            lottieLoading.window?.setDimAmount(0f)
        } else {
            lottieLoading.window?.setDimAmount(0.5f)
        }
        lottieLoading.setStyle(isBlackBall)
        lottieLoading.show()
    }


    fun dismissLoading() {
        lottieLoading.dismissLoading()
    }




    /**
     * the back icon
     * 自定义Icon
     */
    fun initBackIcon(
            @DrawableRes resId: Int = R.drawable.base_ic_back,
            backIconOnClick: (View) -> Unit = {}
    ) {
        // The safe call makes this a no-op when the layout has no ivBack.
        findViewById<ImageView>(R.id.ivBack)?.apply {
            setImageResource(resId)
            visibility = View.VISIBLE
            onDefaultClick(this, func = backIconOnClick)
        }
    }




    /**
     * 右侧icon
     */
    fun initRightIcon(
        @DrawableRes resId: Int, rightIconOnClick: (View) -> Unit = {}
    ) = findViewById<ImageView>(R.id.ivOperationRight)?.apply {
        // Returns the configured ImageView, or null when the layout has no ivOperationRight.
        setImageResource(resId)
        visibility = View.VISIBLE
        onDefaultClick(this, func = rightIconOnClick)
    }

    /**
     * 右侧标题
     */
    fun initRightTitle(
            title: String?,
            textColor: Int = ColorUtils.getColor(R.color.color_a8a8a8),
            textSize: Float = 15f,
            rightTitleOnClick: (View) -> Unit
    ) {
        findViewById<TextView>(R.id.tvOperationRight)?.apply {
            setText(title)
            // TextView.setTextSize(Float) takes scaled pixels, so the default 15 means 15sp.
            setTextSize(textSize) // Set text size
            setTextColor(textColor) // Set text color
            visibility = View.VISIBLE
            onDefaultClick(this, func = rightTitleOnClick)
        }
    }

    /**
     * 分享
     */
    fun initShareIcon(
        @DrawableRes resId: Int, shareIconClick: (View) -> Unit
    ) {
        findViewById<ImageView>(R.id.ivShare)?.apply {
            setImageResource(resId)
            visible()
            onDefaultClick(this, func = shareIconClick)
        }
    }

    /**
     * 设置标题和颜色, 返回键点击时返回
     */
    fun initTitle(title: String?, textColor: Int = getSkinColor(KBColor.title)) {
        //监听返回建
        findViewById<View>(R.id.ivBack)?.apply {
            // Only wires the back view to onBackPressed. Unlike initBackIcon, it leaves the image
            // and visibility unchanged.
            onDefaultClick(this) {
                onBackPressed()
            }
        }
        findViewById<TextView>(R.id.tvTitle)?.apply {
            setText(title)
            setTextColor(textColor)
        }
    }

    /**
     * 带Icon, resId is resource
     */
    fun initTitle(title: String?,@DrawableRes resId: Int, textColor: Int = getSkinColor(KBColor.title)) {
        // Reuses the plain overload for the click, text and colour, then sets resId as the right
        // drawable of the same tvTitle.
        initTitle(title, textColor)
        findViewById<TextView>(R.id.tvTitle)?.apply {
            val imageRight= ResourceUtils.getDrawable(resId)
            setDrawableRight(imageRight)
        }
    }

    fun initTitleBarColor(color: Int) {
        findViewById<ConstraintLayout>(R.id.cl_title).setBackgroundColor(color)
    }

    //The layer page needs to hide keyboard when clicking elsewhere
    open fun shouldHideKeyboard(): Boolean = true

    // Click the EditText outside to close the keyboard
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN, and always passes the event on to super, so the touch still
        // reaches the tapped view.
        if (me.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, me)) {
                // v is non-null here, because isShouldHideKeyboard returns false for a null view.
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Is it necessary to close the keyboard
     *
     * @param v
     * @param event
     * @return
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Compares window coordinates with strict bounds. Example: an EditText at (40, 200) sized
        // 300x80 covers x 40..340 and y 200..280. A tap at (100, 250) keeps the keyboard, while a
        // tap at (100, 300) or exactly on an edge falls outside and defers to shouldHideKeyboard.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return if ((event.x > left && event.x < right && event.y > top
                            && event.y < bottom)
            ) {
                // Keep the focus on the event box
                false
            } else {
                // Click the blank area to hide the soft input
                shouldHideKeyboard()
            }

        }
        // With no focused view, or focus on anything other than an EditText, the keyboard is never
        // hidden here.
        return false
    }

    private fun reStartMain() {
        TODO("跳转主页面")
    }

    /**
     * App 被强杀后的处理
     */
    private fun validateAppStatus() {
        if (AppStatusManager.getInstance().appStatus == -1) {
            protectApp()
        }
    }

    /**
     * 防止App被系统回收之后的处理
     */
    private fun protectApp() {}

    /************************** KEYBOARD  *****************************/
    /**
     * Close soft keyboard
     *
     * @param token
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }





    override fun onFetch() {
        // Names the IEmit defaults explicitly. Subclasses override these to react to the emits
        // routed by observeEvent.
        super<IEmit>.onFetch()
    }

    override fun onReceiveEmit(emit: Emit) {
        super<IEmit>.onReceiveEmit(emit)
    }

    override fun onReload() {
        super<ILoading>.onReload()
        // Switches to a loading style that covers the content, then runs a NORMAL refreshing load
        // through loadData.
        viewModel.setLoadStyle(LoadStyle.LOADING_COVER_CONTENT)
        loadData(LoadingType.NORMAL, true)
    }


    override fun showPageLoading() {
        // The safe call makes these page-state calls do nothing when loadingStrategy gave null.
        mLoadStrategy?.showLoading()
    }

    override fun showEmpty() {
        mLoadStrategy?.showEmpty()
    }

    override fun showError() {
        mLoadStrategy?.showError()
    }

    override fun showSkeletonPage() {
        mLoadStrategy?.showSkeletonPage()
    }

    override fun hidePageLoading() {
        // Forwards to hidePageLoading2 on the strategy.
        mLoadStrategy?.hidePageLoading2()
    }


    open fun showMsgNotification(): Boolean {
        return true
    }

    open fun setStatusBar() {
         // Sets dark status bar fonts. onCreate calls this after setUpLoadMore, and subclasses can
         // override it for other status bar setups.
         ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /** ILoading  */
    var mLoadStrategy: ILoadingStrategy? = null
        private set

    @CallSuper
    override fun setUpLoading() {
        // Reads loadingStrategy once, in onCreate. Later page-state calls use the stored
        // mLoadStrategy.
        mLoadStrategy = loadingStrategy //初始化加载策略对象
    }

    /** ISmartLoadingMore  */
    var mLoadMoreProxy: ILoadMoreAble? = null
        private set

    /**
     * Set up load more
     */
    @CallSuper
    override fun setUpLoadMore() {
        // Without a proxy, there is no list-state observer and no refresh or load-more listener.
        val proxy = getLoadMoreProxy() ?: return

        mLoadMoreProxy = proxy

        // Each list state code maps to one proxy call; any value not listed is ignored.
        observeWithLifecycle(this, viewModel.listStateLiveData) {
            when (it) {
                -1 -> proxy.autoLoadMore()
                -3 -> proxy.finishRefresh()
                -2 -> proxy.resetNoMoreData()
                -4 -> proxy.finishLoadMore()
            }
        }

        proxy.setOnRefreshAndLoadMoreListener(object : OnRefreshAndLoadMoreListener {
            override fun onLoadMore() {
                // Load-more and refresh both load silently. They differ only in isRefresh, which
                // loadData passes on to the view model.
                loadData(LoadingType.SILENT, false)
            }

            override fun onRefresh() {
                loadData(LoadingType.SILENT, true)
            }
        })
    }

    /** Context  */
    /**
     * @return context
     */
    lateinit var mContext: AppCompatActivity


}
