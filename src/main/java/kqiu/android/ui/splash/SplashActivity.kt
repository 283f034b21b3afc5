/*
 * Shows a launch screen and then opens MainActivity. On the first launch it plays a bundled
 * animation and moves on when it ends. On later launches SplashPresenter loads a splash image and
 * answers through onSplashImageLoaded or showMessage. A loaded image is shown with a skip button
 * and a five-second countdown, and tapping it opens MainActivity with that image when it has a
 * url. Every exit goes through goToMain or goToMainWithImage, which start MainActivity and then
 * leave this screen.
 */
package kqiu.android.ui.splash

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import garnenia.winpowerdata.R

import kotlinx.android.synthetic.main.activity_splash.*

import kqiu.android.common.AnalyticsTracker
import kqiu.android.common.AppSettings
import app.android.helper.MessageType
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.entry.SplashImage
import kqiu.android.ui.MainActivity
import kqiu.android.ui.base.BaseActivity

class SplashActivity : BaseActivity(), SplashView {

    private var countDownTimer: CountDownTimer? = null

    private var splashId: String? = null
    private var presenter: SplashPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window feature must be requested before setContentView. Fullscreen plus the API 28
        // short-edges cutout mode lets the image fill the display. The attributes are assigned
        // back so the change takes effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val params = window.attributes

        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        window.attributes = params

        setContentView(R.layout.activity_splash)

        // First launch: show the loading animation instead of a splash image
        if (!AppSettings.isLaunchedBefore(this)) {
            // The flag is saved right away, so every later launch takes the presenter path even if
            // this animation is cut short.
            ivLogo.visibility = View.GONE

            AppSettings.setLaunchedBefore(this, true)

            val target = GifImageViewTarget(ivSplash, 1)
            target.setOnAnimationEndListener(object : OnAnimationEndListener {
                override fun onAnimationEnd() {
                    goToMain()
                }
            })
            Glide.with(this).load(R.raw.loading).into(target)
        } else {
            presenter = SplashPresenter(this)
            presenter?.loadSplashImage()
        }
    }

    /**
     * Cancelling the timer stops a later onFinish from navigating after the screen is gone.
     */
    override fun onDestroy() {
        presenter?.detach()
        countDownTimer?.cancel()

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onDestroy()
    }

    override fun onSplashImageLoaded(splashImage: SplashImage) {
        val image = splashImage.image
        // A null or empty image skips straight to the main screen.
        if (image.isNullOrEmpty()) {
            goToMain()
        } else {
            splashId = splashImage.id

            showSplashImage(image!!)

            ivSplash.setOnClickListener { view ->
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                splashId?.let { AnalyticsTracker.trackSplashClick(it) }

                // Each tap is tracked when an id exists, but navigation happens only when the
                // image has a url.
                splashImage.url?.run { goToMainWithImage(splashImage) }
            }
        }
    }

    /**
     * Any message from the presenter is not shown and only leads on to the main screen.
     */
    override fun showMessage(message: String, type: MessageType) {
        goToMain()
    }

    private fun goToMain() {
        MainActivity.start(this)

        // Called after MainActivity is started, so this splash screen is left behind it.
        onBackPressed()
    }

    private fun goToMainWithImage(image: SplashImage) {
        MainActivity.start(this, image)

        onBackPressed()
    }

    private fun showSplashImage(imageUrl: String) {
        val request = ImageLoader.load(imageUrl)
        // The placeholder shows while the remote image loads.
        request.placeholder(R.drawable.img_splash_background)
        request.into(ivSplash)

        btnJump.visibility = View.VISIBLE

        btnJump.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            goToMain()

            AnalyticsTracker.trackEvent("开机图倒计时按钮", "")
        }

        // 5秒倒计时
        countDownTimer = object : CountDownTimer(5 * 1000, 1000) {
            override fun onFinish() {
                goToMain()
            }

            // The label shows whole seconds, so 3400 ms displays "3".
            override fun onTick(millisUntilFinished: Long) {
                btnJump.text = (millisUntilFinished / 1000).toString()
            }
        }

        // Five seconds after start, onFinish moves on unless the skip button has already done so.
        countDownTimer!!.start()
    }
}
