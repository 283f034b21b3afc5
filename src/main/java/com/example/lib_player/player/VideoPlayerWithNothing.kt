/*
 * A video player view that builds on StandardGSYVideoPlayer and uses its own layout. It shows a
 * blurred background and a cover image, and sends every tap to a listener set by the host. The
 * base player's init calls initViewClick, which binds the layout and wires the taps.
 * bindPlayerData then loads the images and sets up the video source. State callbacks show or hide
 * the big start button and the cover.
 */
package com.example.lib_player.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.LayoutPlayerWithNothingBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.therouter.TheRouter
import jp.wasabeef.glide.transformations.BlurTransformation

class VideoPlayerWithNothing : StandardGSYVideoPlayer {

    /**
     * Set by the host. Each tap on the wired views calls its onPlayerClick, and nothing happens
     * while it is null.
     */
    var innerClick: InnerClickListener? = null
    /**
     * Null until initViewClick binds the root layout. Every use goes through a safe call, so view
     * updates are skipped while it is unset.
     */
    private var binding: LayoutPlayerWithNothingBinding? = null
    /**
     * Looked up through TheRouter on first access, and throws if no ILangProvider is registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Worked out once per view. Any system language whose string contains "zh" counts as Chinese.
     */
    private val isSystemChineseLazy: Boolean by lazy {
        LanguageUtils.getSystemLanguage().toString().contains("zh")
    }

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 绑定数据
     */
    fun bindPlayerData(videoConvertUrl: String, videoContent: String, openCache: Boolean) {
        // Nothing here runs, not even setUp, unless the layout has been bound.
        binding?.let {
            with(CoverExt) {
                // 模糊背景
                binding?.ivBlueBG?.loadCoverWithOptions(videoConvertUrl) {
                    // The fallback image is the Chinese one only when both the app language
                    // provider and the system language report Chinese.
                    error(
                        if (CoverExt.langProvider.isChinese() && CoverExt.isSystemChinese)
                            com.ft.garnenia.lib_base.R.drawable.ic_base_info_cover_vertical
                        else
                            com.ft.garnenia.lib_base.R.drawable.ic_base_info_cover_vertical_foreign
                    )
                    // The image is center-cropped first, then blurred with radius 25 and sampling
                    // 3.
                    transform(CenterCrop(), BlurTransformation(25, 3))
                }
                binding?.ivCover?.loadVerticalCover(videoConvertUrl)
            }
            // Builds the options into this player before setUp, so the dismiss time of 10 is
            // already set when the source is configured.
            GSYVideoOptionBuilder()
                .setDismissControlTime(10)
                .build(this)
            // Passes an empty title.
            this.setUp(videoContent, openCache, "")
        }
    }

    fun initViewClick(newPlayer: View) {
        // Binds the view with id rootLayout from the layout given by getLayoutId.
        binding = LayoutPlayerWithNothingBinding.bind(findViewById(R.id.rootLayout)) ?: return
        binding?.run {
            llBigStart.onDefaultClick {
                // init passes this player, so the type check holds on that path.
                if (newPlayer is VideoPlayerWithNothing) this@VideoPlayerWithNothing.innerClick?.onPlayerClick()
            }
            ivMiddlePause.run {
                onDefaultClick {
                    if (newPlayer is VideoPlayerWithNothing) this@VideoPlayerWithNothing.innerClick?.onPlayerClick()
                }
            }
            thumb.onDefaultClick {
                innerClick?.onPlayerClick()
            }

            surfaceContainer.onDefaultClick {
                innerClick?.onPlayerClick()
            }
        }
    }

    fun isSystemChinese(): Boolean {
        return isSystemChineseLazy
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_player_with_nothing
    }

    override fun init(context: Context?) {
        super.init(context)
        initViewClick(this)
    }

    //播放异常时的ui自定义
    override fun changeUiToError() {
        super.changeUiToError()
        binding?.run {
            thumb.visibility = View.VISIBLE
        }
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // 暂停状态显示大播放按钮
        if (mCurrentState == 5) {
            binding?.llBigStart?.visibility = View.VISIBLE
        } else {
            binding?.llBigStart?.visibility = View.GONE
        }
        // 准备中或播放中隐藏封面
        if (mCurrentState == 1 ||
            mCurrentState == 2
        ) {
            // The cover is only hidden here, never shown again. changeUiToError is where it
            // becomes visible.
            binding?.thumb?.visibility = View.GONE
        }
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    /**
     * Left empty, so a double tap does not resume playback.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        //屏蔽双击调用父类恢复播放
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
    }

    interface InnerClickListener {
        fun onStartClick()
        fun shouldInterceptTouch(): Boolean
        fun onRetryClick()
        fun onPlayerClick()
    }

    override fun startPlayLogic() {
        Log.i("GSYVideoDelegate", "startPlayLogic: ${VideoPlayerWithNothing::class.java.simpleName}")
        // Resets the show type to 0 before each start, ahead of the base start logic.
        GSYVideoType.setShowType(0)
        super.startPlayLogic()
    }
}
