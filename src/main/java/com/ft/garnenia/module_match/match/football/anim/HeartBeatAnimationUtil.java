/*
 * Makes a view pulse in size, scaling both axes from fromScale to toScale and back after
 * startDelay. Setters are chained before startAnimation, which builds the set and starts it at
 * once. The loop restarts only while the view is attached to a window, and attaching the view
 * again starts the set if it is not running. No handle is returned, so attach state alone controls
 * the loop.
 */
package com.ft.garnenia.module_match.match.football.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * description ： 动画工具类
 */

public class HeartBeatAnimationUtil {
    /**
     * Default values: 100 ms per half after a 1200 ms wait, shrinking to 80% size.
     */
    public long duration = 100;//动画时间
    public long startDelay = 1200;//延时时间
    public float fromScale = 1.0f;
    public float toScale = 0.8f;
    public View target; //要做动画的控件

    public HeartBeatAnimationUtil(View target) {
        this.target = target;
    }

    public static HeartBeatAnimationUtil create(View target) {
        return new HeartBeatAnimationUtil(target);
    }

    //添加延时时间
    public HeartBeatAnimationUtil setStartDelay(long delay) {
        startDelay = delay;

        return this;
    }

    //添加动画时间
    public HeartBeatAnimationUtil setDuration(long duration) {
        this.duration = duration;

        return this;
    }


    //设置起始缩放比例
    public HeartBeatAnimationUtil setFromScale(float fromScale) {
        this.fromScale = fromScale;

        return this;
    }

    //设置结束缩放比例
    public HeartBeatAnimationUtil setToScale(float toScale) {
        this.toScale = toScale;

        return this;
    }


    //动画执行
    public void startAnimation() {
        // X and Y share the same values, so the view scales evenly.
        PropertyValuesHolder holder_x1 = PropertyValuesHolder.ofFloat("scaleX", fromScale, toScale);
        PropertyValuesHolder holder_y1 = PropertyValuesHolder.ofFloat("scaleY", fromScale, toScale);

        PropertyValuesHolder holder_x2 = PropertyValuesHolder.ofFloat("scaleX", toScale, fromScale);
        PropertyValuesHolder holder_y2 = PropertyValuesHolder.ofFloat("scaleY", toScale, fromScale);

        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(target, holder_x1, holder_y1);
        // The delay sits only on the shrink step, so each cycle waits before it pulses.
        animator1.setStartDelay(startDelay);
        animator1.setDuration(duration);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator()); // 添加插值器

        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(target, holder_x2, holder_y2);
        animator2.setDuration(duration);
        animator2.setInterpolator(new AccelerateDecelerateInterpolator()); // 添加插值器


        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator1, animator2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A set that ends while the view is detached is not restarted, so the loop stops
                // after the current cycle of about 1400 ms with the defaults.
                if (target.isAttachedToWindow()) {
                    animation.start(); // 重新开始动画
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Each call to startAnimation adds another attach listener tied to its own new set.
        target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // isStarted also covers a set still waiting out its delay, so attaching again does
                // not restart a running loop.
                if (!animatorSet.isStarted()) {
                    animatorSet.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        // Starts even if the view is not yet attached; if it is still detached when the set ends,
        // the set waits for the next attach.
        animatorSet.start();
    }

}
