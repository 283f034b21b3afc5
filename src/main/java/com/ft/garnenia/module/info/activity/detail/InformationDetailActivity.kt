/*
 * Shows one article's detail page as a web view with a bottom bar for comments, likes and sharing.
 * The id set on this activity is copied into the view model, and each loaded article emitted by
 * `infoLiveData` sets the title, loads its H5 page, fills the bottom widget and, when
 * `openCommentId` is set, opens a reply dialog. Like results and messenger events change fields on
 * the cached `InfoBean` itself and then push it to the widget by hand. Sharing builds a link that
 * carries a Base64 router payload, and both likes and shares are sent to tracking.
 */
package com.ft.garnenia.module.info.activity.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.dialog.ShareDialogV2
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_webview.base.BaseLoadSirWebviewActivity
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.InfoTageType
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.appendQuery
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module.info.bean.SupportResultBean
import com.ft.garnenia.module.info.databinding.ActivityInformationDetailBinding
import com.ft.garnenia.module.info.dialog.DialogCommentList
import com.ft.garnenia.module.info.dialog.DialogCommentReply
import com.ft.garnenia.module.info.vm.TextInfoDetailVM
import com.ft.garnenia.module.info.widget.InfoCommonBottomWidget
import com.google.gson.Gson
import com.therouter.TheRouter
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import kotlin.text.Charsets

class InformationDetailActivity :
    BaseLoadSirWebviewActivity<TextInfoDetailVM, ActivityInformationDetailBinding>() {

    /**
     * The article id this page shows. It is read in `getData` and copied into the view model, so
     * it must be set before that call for loads to target the right article.
     */
    @JvmField
    var infoId: Long = 0

    /**
     * When positive, the reply dialog for this comment opens on every non-null article emission,
     * not only the first one.
     */
    @JvmField
    var openCommentId: Long = 0

    private var h5Url: String? = null
    /**
     * Set to false when a new article URL is loaded and to true by `onWebPageFinished`.
     */
    private var pageFinished = false
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    var state = 0

    override fun pageName(): String {
        return "图文资讯详情页"
    }

    override fun bindingData() {
        super.bindingData()
        // 绑定 info
        viewModel.infoLiveData.observe(this) {
            // A null article still gets a titled page, but nothing is loaded into the web view.
            if (it == null) {
                initTitle(
                    MLang.getString("News_Details"),
                    KBSkinUtil.getColorValue(KBColor.title)
                )
            } else {
                // 文章详情
                loadArticle(it)
                // 互动框显示
                bindBottomWidget(it)
                if (openCommentId > 0) {
                    openReplyDialog(openCommentId)
                }
            }
        }
        // 绑定赞结果
        viewModel.supportResultLiveData.observe(this) {
            // Null results are ignored, so the bottom bar changes only for real like responses.
            updateSupportState(it ?: return@observe)
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        // `super` runs first, then the id is handed to the view model so later `loadData` calls
        // fetch this article.
        viewModel.infoId = infoId
    }

    override fun initViews() {
        initBackIcon { checkAndBack() }
        initListener()
        loadData(LoadingType.NORMAL, true)
        applySkin()
    }

    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.observe(this) {
            // 观察登录事件
            observeChannels("EVENT_LOGIN") {
                // Fetches again with the same arguments as `initViews`, so data tied to the user
                // is loaded for the new session.
                loadData(LoadingType.NORMAL, true)
            }
            // 观察评论变化
            observeChannels("info_refresh_comment_num") { bundle ->
                val commentNum = bundle.getInt("commentNum", 0)
                // Events that arrive before the article has loaded are dropped. The bean is
                // changed in place and the LiveData is not posted again, so the widget has to be
                // refreshed by hand.
                val info =
                    viewModel.infoLiveData.value ?: return@observeChannels
                info.comment = commentNum
                binding.infoCommonBottomWidget.updateInfo(info)
            }
            // 观察赞变化
            observeChannels("info_refresh_support_num") { bundle ->
                val isSupport = bundle.getBoolean("isSupport")
                val supportNum = bundle.getInt("supportNum")
                val info =
                    viewModel.infoLiveData.value ?: return@observeChannels
                info.isSupport = isSupport
                info.support = supportNum
                binding.infoCommonBottomWidget.updateInfo(info)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun initBinding() {
        binding.apply {

        }
    }

    override fun applySkin() {
        super.applySkin()
        binding.apply {

        }
    }

    override fun onWebPageFinished(view: WebView?, url: String?) {
        super.onWebPageFinished(view, url)
        pageFinished = true
        // A worker thread waits one second and then switches to the UI thread. It reads the
        // article as it is at that moment, not as it was when the page finished.
        thread {
            Thread.sleep(1000)
            runOnUiThread {
                val info: InfoBean = viewModel.infoLiveData.value ?: return@runOnUiThread
                // Only the first tag is checked. Match data is fetched only when that tag's type
                // equals the MATCH type string.
                if (!info.tags.isNullOrEmpty() && info.tags?.firstOrNull()?.type == InfoTageType.MATCH.des) {
                    info.tags?.firstOrNull()?.let { tag ->
                        viewModel.fetchMatchSchemeData(tag.typeId)
                    }
                }
            }
        }
    }

    override fun getWebView(): WebView? {
        return binding.webView
    }

    override fun getProgressView(): ProgressBar? {
        return binding.pbLoading
    }

    override fun shareRelay() {
        // Does nothing until the article has loaded. It uses the bean's id, not the `infoId`
        // field.
        val info: InfoBean = viewModel.infoLiveData.value ?: return
        viewModel.shareInfoRelay(info.id)
    }

    override fun uploadShareEvent(shareMediaStr: String) {
        // When no user is stored, `?.id.toString()` gives the literal text "null" as the user
        // value.
        val um: Map<String, String?> = mapOf(
            "Um_Key_NovelID" to infoId.toString(),
            "Um_Key_ShareMedia" to shareMediaStr,
            "Um_Key_UserID" to UserInfoStore.loadUserInfo()?.id.toString()
        )
        TrackTool.onEvent(this, "Um_Event_NovelShare", um)
    }

    private fun initListener() {
        binding.infoCommonBottomWidget.setOperateListener(object :
            InfoCommonBottomWidget.OperateListener {
            override fun operate(operateType: Int, selectEmoji: Boolean) {
                val info: InfoBean? = viewModel.infoLiveData.value
                if (info == null) return
                // Widget codes are 1 for comment input, 2 for like, 3 for comment list and 4 for
                // share. Any other code is ignored.
                when (operateType) {
                    // 评论输入
                    1 -> {
                        showCommentInputDialog(
                            selectEmoji = selectEmoji,
                            infoDetail = info,
                            showInput = true
                        )
                    }
                    // 点赞
                    2 -> {
                        // Object type 1 is the branch in `handleSupport` that toggles the
                        // article's own like.
                        handleSupport(viewModel.infoId, 1)
                    }
                    // 评论列表
                    3 -> {
                        showCommentInputDialog(
                            selectEmoji = false,
                            infoDetail = info,
                            showInput = false
                        )
                    }
                    // 分享
                    4 -> {
                        shareInfo()
                    }
                }
            }
        })
    }


    private fun loadArticle(infoBean: InfoBean?) {
        initTitle(
            MLang.getString("News_Details"),
            KBSkinUtil.getColorValue(KBColor.title)
        )
        // A missing bean or URL loads an empty string.
        val url = infoBean?.h5_url ?: ""
        h5Url = url
        // Reset before each load so the flag refers only to the page now loading.
        pageFinished = false
        initWebview(url, MLang.getString("News_Details"))
    }

    private fun bindBottomWidget(infoBean: InfoBean): View {
        return binding.infoCommonBottomWidget.updateInfo(infoBean)
    }


    /**
     * 分享当前文章
     */
    private fun shareInfo() {
        val infoBean = viewModel.infoLiveData.value ?: return
        shareArticle(infoBean)
    }

    private fun updateSupportState(bean: SupportResultBean) {
        val info = viewModel.infoLiveData.value ?: return
        // A null count counts as 0. For example, a count of 5 with a like result becomes 6, and
        // with an unlike result becomes 4.
        val supportNum = info.support ?: 0
        info.isSupport = bean.isSupport
        info.support = if (bean.isSupport) {
            supportNum + 1
        } else {
            supportNum - 1
        }
        binding.infoCommonBottomWidget.updateInfo(info)

        // Only likes are tracked; unlikes are not.
        if (bean.isSupport) {
            trackLikeEvent(info.id ?: 0)
        }
    }

    private fun openReplyDialog(parentId: Long) {
        DialogCommentReply.quickBuild(
            this@InformationDetailActivity,
            viewModel.infoId,
            parentId,
        )
    }

    private fun handleSupport(objectId: Long, objectType: Int) {
        // Users who are not logged in get no request from here.
        if (UserInfoStore.checkLoggedIn()) {
            if (objectType == 1) {
                // 文章本身的赞：切换当前状态
                val info = viewModel.infoLiveData.value
                if (info != null) {
                    // Asks for the opposite of the current state. A null `isSupport` counts as not
                    // liked, so the request is a like.
                    viewModel.applySupport(objectId, objectType, !(info.isSupport ?: false))
                }
            } else {
                viewModel.applySupport(objectId, objectType, true)
            }
        }
    }

    private fun showCommentInputDialog(
        selectEmoji: Boolean,
        infoDetail: InfoBean,
        showInput: Boolean = false
    ) {
        if (showInput) {
            // The input mode needs both the login check and the WeChat auth check to pass, while
            // the list-only branch below opens with no checks.
            if (UserInfoStore.checkLoggedIn() && WechatAuthHintDialog.checkWechatAuth(this)) {
                DialogCommentList.quickBuild(this, infoDetail, selectEmoji, showInput) {
                }
            }
        } else {
            DialogCommentList.quickBuild(this, infoDetail, selectEmoji, showInput) {
            }
        }
    }

    private fun shareArticle(infoBean: InfoBean) {
        val thirdSdkAuthHelper: IThirdSdkAuthHelper =
            TheRouter.get(IThirdSdkAuthHelper::class.java) ?: return
        val url = (infoBean.h5_url ?: "").appendQuery("um_from_appkey" to thirdSdkAuthHelper.getToken())
        val param = hashMapOf<String, Any>(
            "router_url" to "native/information/detail",
            "infoId" to this.infoId
        )

        // The JSON `{"router_url":…, "infoId":…}` is encoded as UTF-8 and then Base64.
        // `Base64.DEFAULT` breaks lines every 76 characters, and those newlines are removed so the
        // value stays one line inside the URL query.
        val routerUrl = Base64.encodeToString(
            Gson().toJson(param).toByteArray(charset = Charsets.UTF_8),
            Base64.DEFAULT
        ).replace("\n", "")
        val shareUrl = url.appendQuery("router" to routerUrl)
        // The dialog is shown on the current top activity, which may not be this one.
        val topActivity = ActivityUtils.getTopActivity()
        val shareBean = ShareBean(
            infoBean.title ?: "",
            shareUrl,
            MLang.getString("come_garnenia"),
            AppUtils.getAppIconId(),
            false
        )

        // Runs after a share action: it relays the share to the server, then tracks the action's
        // description.
        ShareDialogV2.show4(topActivity, shareBean) { action ->
            shareRelay()
            uploadShareEvent(action.desc)
        }
    }

    private fun trackCommentEvent(infoId: Long) {
        val eventMap = mapOf(
            "Um_Key_NovelID" to infoId.toString(),
            "Um_Key_UserID" to UserInfoStore.loadUserInfo()?.id.toString()
        )
        TrackTool.onEvent(this, "Um_Event_NovelComment", eventMap)
    }

    private fun trackLikeEvent(infoId: Long) {
        val eventMap = mapOf(
            "Um_Key_NovelID" to infoId.toString(),
            "Um_Key_UserID" to UserInfoStore.loadUserInfo()?.id.toString()
        )
        TrackTool.onEvent(this, "Um_Event_NovelLike", eventMap)
    }

}
