/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a looping Lottie animation above a
 * tip label. The refresh layout drives it through onStateChanged and onFinish. onStateChanged
 * plays or cancels the animation and swaps the label between three texts fetched from MLang at
 * construction. onFinish cancels the animation and asks for a 200 ms delay. whiteStyle picks both
 * the text color and the animation asset, but it only takes effect when initView runs again, as
 * initWithStyle does. The drag and color callbacks are empty.
 */
package com.ft.garnenia.lib_base.loading.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.jalrevik.lib_multilanguage.provider.MLang;
import com.ft.garnenia.lib_base.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Lottie header
 * <p>Lottie Header构造方法中{@link #initView(Context)}初始化视图</p>
 * <p>之后通过{@link #initWithStyle(Context, boolean)} 设置加载图片的颜色（是否带白色）</p>
 */

public class GarneNiaRefreshHeader extends LinearLayout implements RefreshHeader {


    /**
     * initView sets this to what inflate returns. Since the header is passed as root, that is the
     * header itself, so getView returns this view.
     */
    public View headerView;

    public LottieAnimationView animationView;

    /**
     * Defaults to false, which gives dark text and loading.json until initWithStyle sets it.
     */
    public boolean whiteStyle;


    public TextView tipView;
    /**
     * These are Lottie asset file names that setupAnimation passes to setAnimation.
     */
    private static final String ANIM_THEME_WHITE = "loading_white.json";
    private static final String ANIM_THEME_NORMAL = "loading.json";

    /**
     * Fetched once per instance; onStateChanged reads these fields on each change, so setTexts
     * takes effect at the next state change.
     */
    public String pressText = MLang.getString("press_refresh1");
    public String releaseText = MLang.getString("Release_refresh1");
    public String loadingText = MLang.getString("loading2");

    public GarneNiaRefreshHeader(Context context) {
        this(context, null);
    }

    public GarneNiaRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GarneNiaRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GarneNiaRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Stops the animation once the layout is idle again; any other state change starts it,
        // before the tip text is chosen.
        updateAnimation(newState == RefreshState.None ? 1 : 0);
        // For example, PullDownToRefresh shows pressText and ReleaseToRefresh shows releaseText.
        // Every other state, None included, falls through to loadingText.
        switch (newState) {
            case PullDownToRefresh:
                setTipText(pressText);
                break;
            case ReleaseToRefresh:
                setTipText(releaseText);
                break;
            default:
                setTipText(loadingText);
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }


    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percent, int offset, int boundaryOffset) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        //加载完成后才停止加载
        updateAnimation(1);
        // Asks the refresh layout to wait 200 ms before closing the header.
        return 200;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header at a fixed size and draws it in front of the content.
        return SpinnerStyle.FixedFront;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }


    @NonNull
    @Override
    public View getView() {
        return headerView;
    }


    /**
     * Lottie 动画控制
     *
     * @param anim 0: 启动，1: 停止
     */
    public final void updateAnimation(int anim) {
        // Only 0 starts the animation; any other value, such as 1 or 5, stops it. A start while
        // already playing is ignored, so repeated state changes do not restart the loop from its
        // first frame.
        if (anim == 0) {//  启动动画
            if (animationView.isAnimating()) {

            } else {
                animationView.playAnimation();
            }
        } else {//  停止动画
            if (animationView.isAnimating()) {
                animationView.cancelAnimation();
            }
        }
    }

    /**
     * 为加载器设置动画
     */
    public final void setupAnimation() {
        // INFINITE makes the loop run until updateAnimation cancels it.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        animationView.setAnimation(whiteStyle ? ANIM_THEME_WHITE : ANIM_THEME_NORMAL);
    }

    public void setAnimationVisibility(int visibility) {
        animationView.setVisibility(visibility);
    }

    /**
     * 初始化动画资源加载器样式
     */
    public final void initView(Context context) {
        // This guard stops a second call, such as from initWithStyle, from inflating the layout a
        // second time. The child views are looked up again on each call.
        if (headerView == null) {
            headerView = LayoutInflater.from(context).inflate(R.layout.layout_garnenia_refresh_header, this);
        }
        animationView = headerView.findViewById(R.id.lottieView);
        tipView = headerView.findViewById(R.id.tvTip);
        // Reads whiteStyle each time it runs, so the flag must be set before this runs to get
        // white text and loading_white.json.
        tipView.setTextColor(whiteStyle ? Color.WHITE : Color.parseColor("#ff24262A"));
        setupAnimation();
    }

    public final void setTipText(String text) {
        // Skips the update when findViewById found no tvTip view.
        if (tipView != null) {
            tipView.setText(text);
        }
    }

    /**
     * 设置为loading 样式，有白色和灰色两种
     */
    public void initWithStyle(Context context, boolean whiteStyle) {
        // The flag is set before initView so that initView reads the new value when it reapplies
        // the text color and the animation asset.
        this.whiteStyle = whiteStyle;
        initView(context);
    }

    public void setTexts(String pressText, String releaseText, String loadingText) {
        // Nothing here checks for null, and the label is not refreshed until the next
        // onStateChanged call.
        this.pressText = pressText;
        this.releaseText = releaseText;
        this.loadingText = loadingText;
    }


}
