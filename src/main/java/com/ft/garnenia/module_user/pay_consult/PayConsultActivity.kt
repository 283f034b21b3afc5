/*
 * Shows a bottom-sheet style screen: the window fills the display, content slides in from the
 * bottom, and a PayConsultFragment is added to a container sized from the fields. TheRouter.inject
 * runs before those fields are read. Tapping the outer layout or the container closes the screen.
 */
package com.ft.garnenia.module_user.pay_consult

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module.user.R
import com.therouter.TheRouter
import kotlin.jvm.JvmField

class PayConsultActivity : FragmentActivity() {
    @JvmField
    var consultId: Long = 0

    @JvmField
    var customHeight: Int = 0

    @JvmField
    var halfHeight: Boolean = false

    @JvmField
    var consultSource: String = ""

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-down exit replaces the default close transition.
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_bottom, 0)
        TheRouter.inject(this)
        setContentView(R.layout.activity_pay_consult)
        this.window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.window.setBackgroundDrawableResource(com.ft.garnenia.lib_base.R.drawable.bg)
        val rlOutLayout = findViewById<RelativeLayout>(R.id.rlOutLayout)
        rlOutLayout.onDefaultClick{
            finish()
        }
        findViewById<View>(R.id.flContainer).onDefaultClick{
            finish()
        }
        val fragment = findViewById<FrameLayout>(R.id.flContainer)
        // A null params makes the safe-call height assignments below do nothing.
        val params: ViewGroup.LayoutParams? = fragment.layoutParams
        //如果自定义了高度就不使用默认75%的高度了
        if (customHeight != 0) {
            params?.height = customHeight
        } else {
            if (halfHeight) {
                // For example, a 2000 px screen gives 1200 px here, against 1500 px otherwise.
                params?.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            } else {
                params?.height = (ScreenUtils.getScreenHeight() * 0.75).toInt()
            }
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The third argument is true only when customHeight is 0, meaning a screen-ratio height
        // was used.
        transaction.add(
            fragment.id, PayConsultFragment.newInstance(
                consultId, consultSource, customHeight == 0, halfHeight
            )
        )
        transaction.commit()
    }
}
