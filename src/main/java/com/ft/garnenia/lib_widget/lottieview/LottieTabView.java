/*
 * A tab item that shows a Lottie animation or a static icon above an optional text label, with a
 * card for a news tip. It can be built from a Builder or from XML attributes. Both paths fill the
 * same fields and then call initView, which inflates the tab layout, sizes the icon by whether a
 * label exists, styles the label and applies the initial selection. updateSelectedState switches
 * between the select and normal looks, playing the animation once when a Lottie path is set and
 * swapping drawables otherwise. setSelected goes through it.
 */
package com.ft.garnenia.lib_widget.lottieview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_widget.R;

/**
 * TabView
 */
public class LottieTabView extends FrameLayout {
    /**
     * Used only by updateSelectedState: iconSelect when selected with no Lottie path, iconNormal
     * whenever deselected.
     */
    public Drawable iconNormal, iconSelect;
    public int textSelectColor, textNormalColor;
    public float textSize;
    public String lottiePath;
    public String tabName = "";

    public LottieAnimationView animationView;
    public TextView tabNameView;
    public CardView cvNewsTip;
    /**
     * Holds only the starting state passed to initView; later selection changes do not update it.
     */
    public boolean tabSelected = false;

    public LottieTabView(Context context, Builder builder) {
        super(context);
        textNormalColor = builder.textNormalColor;
        textSelectColor = builder.textSelectColor;
        // The Builder size is in dp and is turned into pixels here. The default of 12 at density 2
        // gives 12*2+0.5 = 24.5, which truncates to 24px.
        textSize = dpToPx(context, builder.textSize);
        iconNormal = builder.iconNormal;
        iconSelect = builder.iconSelect;
        lottiePath = builder.lottiePath;
        tabName = builder.tabName;
        tabSelected = builder.tabSelected;
        initView(context);
    }

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

    }

    public LottieTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // 读取属性值
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        // 解析属性值
        textNormalColor = array.getColor(R.styleable.LottieTabView_text_normal_color, Color.BLACK);
        textSelectColor = array.getColor(R.styleable.LottieTabView_text_selected_color, Color.BLUE);
        // getDimension returns pixels, so both construction paths leave textSize in px; an absent
        // attribute falls back to 5dp converted.
        textSize = array.getDimension(R.styleable.LottieTabView_text_size, dpToPx(context, 5));
        iconNormal = array.getDrawable(R.styleable.LottieTabView_icon_normal);
        iconSelect = array.getDrawable(R.styleable.LottieTabView_icon_select);
        lottiePath  = array.getString(R.styleable.LottieTabView_lottie_path);
        // Yields null when the attribute is absent; initView treats null the same as empty.
        tabName = array.getString(R.styleable.LottieTabView_tab_name);
        tabSelected = array.getBoolean(R.styleable.LottieTabView_tab_selected, false);
        array.recycle();
        initView(context);
    }

    // 初始化View
    public final void initView(Context context) {
        // 使用 LayoutInflater 从 XML 中加载布局文件
        LayoutInflater layoutInflate = LayoutInflater.from(context);
        // Inflated with no parent, so the layout file's root layout_ attributes are dropped and
        // addView later uses FrameLayout's default params.
        View view = layoutInflate.inflate(R.layout.lottie_tab_view, null, false);
        animationView = view.findViewById(R.id.animation_view);
        cvNewsTip = view.findViewById(R.id.cvNewsTip);
        // A repeat count of 0 makes a selection play the animation once and stop.
        animationView.setRepeatCount(0);
        // These params belong to the animation view's parent ConstraintLayout; the width and
        // height set on them below take effect at the next layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) animationView.getLayoutParams();

        tabNameView = view.findViewById(R.id.tab_name);
        // With no label, the icon grows to 44dp to fill the tab; with a label it shrinks to 24dp
        // to leave room for the text.
        if (tabName == null || tabName.isEmpty()) {
            tabNameView.setVisibility(GONE);
            layoutParams.width = dpToPx(context, 44);
            layoutParams.height = dpToPx(context, 44);
        } else {
            layoutParams.width = dpToPx(context, 24);
            layoutParams.height = dpToPx(context, 24);
            tabNameView.setVisibility(VISIBLE);
        }
        animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The size is given in PX because textSize has already been converted to pixels on both
        // construction paths.
        tabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tabNameView.setTextColor(textNormalColor);
        tabNameView.setText(tabName);
        addView(view);
        // Runs after addView, so the selected or normal look is applied to views that are already
        // in this tab.
        updateSelectedState(tabSelected);
    }

    public void setNewsTipVisible(boolean visible) {
        cvNewsTip.setVisibility(visible ? VISIBLE : GONE);
    }

    public void updateSelectedState(boolean selected) {
        if (selected) {
            // isEmpty covers both null and "", so a tab without a Lottie path just shows
            // iconSelect.
            if (TextUtils.isEmpty(lottiePath)) {
                animationView.clearAnimation();
                tabNameView.setTextColor(textSelectColor);
                animationView.setImageDrawable(iconSelect);
            } else {
                // setAnimation with a string loads the animation by that name, and the load is
                // repeated on every selection.
                animationView.setAnimation(lottiePath);
                animationView.playAnimation();
                tabNameView.setTextColor(textSelectColor);
            }
        }
        else {
            // Deselecting always shows the static iconNormal, even for tabs that animate when
            // selected.
            tabNameView.setTextColor(textNormalColor);
            animationView.clearAnimation();
            animationView.setImageDrawable(iconNormal);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        updateSelectedState(selected);
    }

    /**
     * Stores the color only; it shows on the next updateSelectedState call.
     */
    public void setTextNormalColor(int textNormalColor) {
        this.textNormalColor = textNormalColor;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
    }
    /**
     * dp 2 px
     */
    public static int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel; 24dp at
        // density 2.75 gives 66+0.5, which becomes 66.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        public int textNormalColor, textSelectColor;
        /**
         * Measured in dp; the LottieTabView constructor converts it to pixels.
         */
        public float textSize = 12;

        public String tabName = "";
        public Drawable iconNormal = null, iconSelect = null;

        public String lottiePath =null;

        public boolean tabSelected = false;

        public Builder setLottiePath(String lottiePath) {
            this.lottiePath = lottiePath;
            return this;
        }

        public Builder setIconNormal(Drawable iconNormal) {
            this.iconNormal = iconNormal;
            return this;
        }

        public Builder setIconSelect(Drawable iconSelect) {
            this.iconSelect = iconSelect;
            return this;
        }

        public Builder setTabSelected(boolean tabSelected) {
            this.tabSelected = tabSelected;
            return this;
        }


        public Builder setTabName(String tabName) {
            this.tabName = tabName;
            return this;
        }


        public Builder setTextNormalColor2(int textNormalColor) {
            this.textNormalColor = textNormalColor;
            return this;
        }

        public Builder setTextSelectColor2(int textSelectColor) {
            this.textSelectColor = textSelectColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * These defaults match the colors that readAttributes falls back to, so tabs built in code
         * and tabs built from XML start out alike.
         */
        public Builder() {
            this.textNormalColor = Color.BLACK;
            this.textSelectColor = Color.BLUE;
        }


    }
}
