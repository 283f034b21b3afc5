/*
 * Builds a looping alpha pulse for a view. The setters return this so they can be chained, and
 * startAnimation waits startDelay, fades from fromAlpha to toAlpha, fades back, then starts the
 * whole set again. The returned AnimatorSet is how the caller stops the loop, by cancelling it.
 */
package com.ft.garnenia.module_match.match.football.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * description ： 透明度呼吸动画工具类
 */

public class BreatheAnimationUtil {
    /**
     * Default values: each half of the pulse takes 100 ms after a 1200 ms wait, dipping to 80%
     * opacity.
     */
    public long duration = 100;// 动画时间
    public long startDelay = 1200;//延时时间
    public View target; //控件
    public float fromAlpha = 1.0f;
    public float toAlpha = 0.8f;

    public BreatheAnimationUtil(View target) {
        this.target = target;
    }

    public static BreatheAnimationUtil create(View target) {
        return new BreatheAnimationUtil(target);
    }

    //设置延时时间
    public BreatheAnimationUtil setStartDelay(long delay) {
        startDelay = delay;

        return this;
    }

    //设置起始透明度
    public BreatheAnimationUtil setFromAlpha(float fromAlpha) {
        this.fromAlpha = fromAlpha;

        return this;
    }

    //设置结束透明度
    public BreatheAnimationUtil setToAlpha(float toAlpha) {
        this.toAlpha = toAlpha;

        return this;
    }

    //设置动画时间
    public BreatheAnimationUtil setDuration(long duration) {
        this.duration = duration;

        return this;
    }

    //设置动画执行
    public AnimatorSet startAnimation() {
        // The second holder mirrors the first, so each cycle ends at the alpha it started from.
        PropertyValuesHolder propertyHolder = PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha);
        PropertyValuesHolder propertyHolder2 = PropertyValuesHolder.ofFloat("alpha", toAlpha, fromAlpha);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, propertyHolder);
        // Only the first animator has the delay, so the pause comes before the fade-out in every
        // cycle.
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator()); // 添加插值器

        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(target, propertyHolder2);
        animator2.setDuration(duration);
        animator2.setInterpolator(new AccelerateDecelerateInterpolator()); // 添加插值器


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animator, animator2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            // Cancelling an AnimatorSet reports cancel before end, so this flag keeps
            // onAnimationEnd from restarting a cancelled loop.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                // Cleared on each start so a set that was cancelled can be started again and loop.
                canceled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting the whole set repeats startDelay every time: with the defaults one
                // cycle takes 1200 + 100 + 100 = 1400 ms, and the loop starts again unless cancelled.
                if (!canceled) {
                    animation.start(); // 重新开始动画
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();

        return animatorSet;
    }

}
