/*
 * Shows one bottom-bar tab as an icon with a label, both following the view's selected state.
 * Styled attributes supply the label text, size and colors, a static icon for the unselected state
 * and a Lottie animation resource. That resource feeds one LottieDrawable that is reused.
 * Selecting the tab shows that drawable and starts it, and deselecting puts the static icon back.
 */
package kqiu.android.widget.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import garnenia.winpowerdata.R

import kqiu.android.R.styleable
import app.android.helper.ViewHelper2

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val lottieDrawable = LottieDrawable()
    private lateinit var tabIcon: ImageView
    private lateinit var tabName: TextView
    private var unselectedIcon : Drawable? = null
    private var text: String? = null
    private var textSize: Int = 0
    private lateinit var textColor: ColorStateList
    private val animationResId : Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.TabItemView, defStyle, 0)

        text = typedArray.getString(3)

        // The fallback of 14 is raw pixels, because the size is later applied with
        // COMPLEX_UNIT_PX.
        textSize = typedArray.getDimensionPixelSize(5, 14)

        // If the attribute is absent, the field stays uninitialized and initViews falls back to
        // the TextView's own colors.
        typedArray.getColorStateList(styleable.TabItemView_tabTextColor)?.let { textColor = it }

        unselectedIcon = typedArray.getDrawable(1)

        // The selected-state icon is read but not used; the animation is shown when selected
        typedArray.getDrawable(2)

        // 0 is the result when no animation resource is given.
        animationResId = typedArray.getResourceId(0, 0)

        LottieCompositionFactory.a(context.applicationContext, this.animationResId).b {
            lottieDrawable.setComposition(it)
        }

        // All attributes are read before this point, because a TypedArray must not be used after
        // recycle.
        typedArray.recycle()

        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.view_tab_item, this)

        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        ViewHelper2.setIndependentBackground(context, this)

        tabIcon = findViewById(R.id.ivTab)

        tabName = findViewById<TextView>(R.id.tvTab).also {
            it.text = text
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            if (!::textColor.isInitialized) textColor = it.textColors
            it.setTextColor(textColor)
        }

        // The views must already be assigned here, because the setSelected override touches
        // tabIcon and tabName. This call makes the tab start on the static icon.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        tabName.isSelected = selected

        if (selected) {
            tabIcon.setImageDrawable(lottieDrawable)
            // The same drawable instance is shown and started on every selection.
            lottieDrawable.start()
        } else {
            tabIcon.setImageDrawable(unselectedIcon)
        }
    }

}
