/*
 * Provides an EditText whose background shape (corner radius, fill and stroke) comes from custom
 * XML attributes and is drawn through a WPTShapeHelper. The constructor reads the attributes once
 * and applies the normal style. When a separate unfocused stroke color is set, focus and
 * text-change listeners swap the stroke color, and focusChangeWatcher is told of each focus
 * change.
 */
package com.ft.garnenia.lib_base.customwidget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.customwidget.helper.WPTShapeHelper

class ShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private lateinit var shapeHelper: WPTShapeHelper

    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr:Int) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShapeEditText, defStyleAttr, 0
        )
        val radius = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeEditText_et_radius,
            0
        )
        val solidColor = typedArray.getColor(
            R.styleable.ShapeEditText_et_solidColor,
            0
        )

        val strokeWidth = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeEditText_et_strokeWidth,
            0
        )
        val strokeColor = typedArray.getColor(
            R.styleable.ShapeEditText_et_strokeColor,
            0
        )
        // A value of 0 counts as unset. In that case the stroke stays at strokeColor, none of the
        // listeners below are installed, and focusChangeWatcher is never called.
        val noFocusStrokeColor = typedArray.getColor(
            R.styleable.ShapeEditText_et_noFocusStrokeColor,
            0
        )
        typedArray.recycle()
        shapeHelper = WPTShapeHelper(this)
            .setCornerRadius2(radius.toFloat())
            .setStrokeWidth(strokeWidth)
            .applyNormalStyle(if (noFocusStrokeColor==0) strokeColor else noFocusStrokeColor,solidColor)
        //首次立即生效
        shapeHelper!!.refreshNormal()
        if(noFocusStrokeColor!=0){
            this.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Checks the text before the edit, so typing into an empty field switches to
                    // strokeColor only from the second change onward.
                    if(text!!.isNotEmpty()){
                        shapeHelper!!.applyNormalStyle(strokeColor,solidColor)
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {

                }

            })
            // This replaces any focus listener set earlier on the view.
            setOnFocusChangeListener { _, hasFocus ->
                shapeHelper!!.applyNormalStyle(if (hasFocus) strokeColor else noFocusStrokeColor,solidColor)
                focusChangeWatcher?.invoke(hasFocus)
            }
        }
    }

    /**
     * Its null initializer runs after the init block, so a value assigned during initAttributes
     * would be reset. Set it after construction.
     */
    var focusChangeWatcher:((Boolean)->Unit)?=null
}
