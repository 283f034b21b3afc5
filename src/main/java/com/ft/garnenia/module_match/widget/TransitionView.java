/*
 * Switches between two child views with a short scale animation drawn on this layout's own canvas.
 * onMeasure records the first and last child as the two views, and transitionToFirst and
 * transitionToSecond call animateTransition. That method hides the outgoing view, keeps the
 * incoming one transparent, and animates a ScaleEntity through ScaleEvaluator. Each frame stores
 * the value in scaleEntity and invalidates. While scaling is true, onDraw paints the larger view's
 * background, scaled between the two views' bounds.
 */
package com.ft.garnenia.module_match.widget;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransitionView extends FrameLayout {

    public View firstView;
    public View secondView;

    public final int duration = 100;
    public boolean scaling = false;
    private ValueAnimator runningAnimator;

    public TransitionView(@NonNull Context context) {
        this(context, null);
    }

    public TransitionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransitionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TransitionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // ViewGroups skip onDraw by default; without this line the scaled background would never
        // be painted.
        setWillNotDraw(false);
    }


    public void animateTransition(View from, View to) {
        if (from == null || to == null) {
            return;
        }
        // Cancelling runs the old animator's cancel and end callbacks, which make its target view
        // fully visible. The new transition then resets visibility below.
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }

        if (animationEnabled) {
            scaling = true;
            from.setVisibility(VISIBLE);
            from.setAlpha(1.0f);
            to.setVisibility(VISIBLE);
            to.setAlpha(0.0f);

            int fromWidth = from.getWidth();
            int fromHeight = from.getHeight();
            int toWidth = to.getWidth();
            int toHeight = to.getHeight();

            ScaleEntity start = new ScaleEntity();

            // The view with the larger area is the one drawn scaled. It starts at the other view's
            // size when it is incoming, and ends at it when it is outgoing.
            if (fromWidth * fromHeight < toWidth * toHeight) {
                scaledView = to;
            } else {
                scaledView = from;
            }

            start.scaleX = scaledView == from ? 1f : (float) fromWidth * 1f / (float) toWidth;
            start.scaleY = scaledView == from ? 1f : (float) fromHeight * 1f / (float) toHeight;

            float fromScale = scaledView == from ? 1f * fromWidth / toWidth : 1f * toWidth / fromWidth;
            start.pivotX = ((scaledView == from ? from.getLeft() : to.getLeft()) - (scaledView == from ? to.getLeft() : from.getLeft())) * fromScale;
            // The pivot makes the scaled rectangle line up with the other view. With from at left
            // 20, width 100 and to at left 0, width 200: fromScale is 2 and the pivot is (0 - 20)
            // * 2 / (1 - 2) = 40. Scaling x by 0.5 about 40 then maps 0..200 to 20..120, which is
            // from's span. The 1f check avoids dividing by zero; at that scale the pivot has no
            // effect.
            start.pivotX = fromScale == 1f ? 0f : start.pivotX / (1f - fromScale);


            float toScale = scaledView == from ? 1f * fromHeight / toHeight : 1f * toHeight / fromHeight;
            start.pivotY = ((scaledView == from ? from.getTop() : to.getTop()) - (scaledView == from ? to.getTop() : from.getTop())) * toScale;
            start.pivotY = toScale == 1f ? 0f : start.pivotY / (1f - toScale);

            ScaleEntity end = new ScaleEntity();

            end.scaleX = scaledView == from ? 1f * toWidth / fromWidth : 1f;
            end.scaleY = scaledView == from ? 1f * toHeight / fromHeight : 1f;
            // The pivots equal the start values, so only the scale changes over the animation.
            end.pivotX = start.pivotX;
            end.pivotY = start.pivotY;

            // 动画
            ValueAnimator animator = ValueAnimator.ofObject(new ScaleEvaluator(), start, end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    scaleEntity = (ScaleEntity) animation.getAnimatedValue();

                    invalidate();
                }
            });

            // 动画的监听
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // From here only onDraw's scaled background shows: from is gone, and to stays
                    // at alpha 0 until the cancel or end callback.
                    from.setVisibility(GONE);
                    from.setAlpha(0.0f);
                    scaling = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    to.setVisibility(VISIBLE);
                    to.setAlpha(1.0f);
                    scaling = false;
                    invalidate();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    to.setVisibility(VISIBLE);
                    to.setAlpha(1.0f);
                    scaling = false;
                    invalidate();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // The duration is in milliseconds.
            animator.setDuration(duration);
            runningAnimator = animator;
            animator.start();

        } else {
            to.setAlpha(1.0f);
            to.setVisibility(VISIBLE);
            from.setAlpha(0.0f);
            from.setVisibility(GONE);
            scaling = false;
        }
    }


    public void transitionToSecond() {
        animateTransition(firstView, secondView);
    }

    public void transitionToFirst() {
        animateTransition(secondView, firstView);
    }

    public boolean getIsScaling(){
        return scaling;
    }

    public class ScaleEntity {
        public float pivotX;
        public float pivotY;
        public float scaleX;
        public float scaleY;
    }

    public class ScaleEvaluator implements TypeEvaluator<ScaleEntity> {

        @Override
        public ScaleEntity evaluate(float fraction, ScaleEntity startValue, ScaleEntity endValue) {
            ScaleEntity scaleEntity = new ScaleEntity();
            // Linear interpolation: scale 0.5 to 1 at fraction 0.5 gives 0.75. A new object is
            // built on each call, so the start and end values stay unchanged.
            scaleEntity.scaleX = startValue.scaleX + fraction * (endValue.scaleX - startValue.scaleX);
            scaleEntity.scaleY = startValue.scaleY + fraction * (endValue.scaleY - startValue.scaleY);
            scaleEntity.pivotX = startValue.pivotX + fraction * (endValue.pivotX - startValue.pivotX);
            scaleEntity.pivotY = startValue.pivotY + fraction * (endValue.pivotY - startValue.pivotY);
            return scaleEntity;
        }
    }

    /**
     * When false, animateTransition swaps the views at once and onDraw draws nothing extra.
     */
    public boolean animationEnabled = true;
    public ScaleEntity scaleEntity;

    public View scaledView;

    @Override
    public void onDraw(Canvas canvas) {
        if (scaleEntity != null && scaling && scaledView != null) {
            canvas.save();

            // The translation moves the origin to the scaled view's top-left corner, the frame the
            // pivots were computed in. Only the background drawable is drawn, not the view's
            // children, so scaledView needs a background.
            canvas.translate(scaledView.getLeft(), scaledView.getTop());
            canvas.scale(scaleEntity.scaleX, scaleEntity.scaleY, scaleEntity.pivotX, scaleEntity.pivotY);
            scaledView.getBackground().draw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            // The two views are picked when either one is unset and at least two children exist.
            // Once both are set, later child changes do not replace them.
            if (firstView == null || secondView == null) {
                this.firstView = getChildAt(0);
                this.secondView = getChildAt(getChildCount() - 1);
            }
        }
    }
}
