/*
 * A load-more footer for SmartRefreshLayout that keeps no state and draws nothing of its own. It
 * is a LinearLayout implementing RefreshFooter, but every callback body is empty and each query
 * returns a fixed value: null, 0 or false. The three shorter constructors chain into the
 * four-argument one, which calls super and then init. With no fields, the order in which the
 * refresh layout calls these methods changes nothing.
 */
package com.ft.garnenia.lib_base.loading.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class GarneNiaLoadMoreFooter extends LinearLayout implements RefreshFooter {


    public GarneNiaLoadMoreFooter(Context context) {
        this(context, null);
    }

    public GarneNiaLoadMoreFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GarneNiaLoadMoreFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor needs API 21 or later, and every other
     * constructor ends up here.
     */
    public GarneNiaLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * This is the only setup hook; it is empty and final, so subclasses cannot add
     * construction-time setup by overriding it.
     */
    public final void init() {

    }

    @NonNull
    @Override
    public View getView() {
        return null;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return null;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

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
        // The returned value is the delay in milliseconds the refresh layout waits after
        // finishing; 0 means no delay.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Because this returns false, onHorizontalDrag carries no behavior here.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
    
    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false for every argument, and the flag is not stored.
        return false;
    }
}
