// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): a popup is a real View that
// show() lays over the activity's window (a full-window FrameLayout added to the decor view, with a
// dim background unless hasShadowBg(false)), holding the subclass's layout (getImplLayoutId) in a
// content box that the subclass places (centre, bottom, drawer side, beside an anchor view).
// Touching outside the box and the back key dismiss it as the builder's settings say; the lifecycle
// members (onCreate, onShow, onDismiss) and the XPopupCallback are called in the library's order.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lxj.xpopup.animator.PopupAnimator;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout {

    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;

    public PopupInfo popupInfo;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ContentBox contentBox;
    private View implView;
    private boolean created;
    private int status = STATUS_DISMISS;

    public BasePopupView(Context context) {
        super(context);
        contentBox = new ContentBox(context);
        contentBox.setClickable(true);
        addView(contentBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout the subclass shows. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo != null ? popupInfo.maxHeight : 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Simple class names of the fragments that live inside the popup; they are removed on dismiss. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** The view inflated from getImplLayoutId(); null until the popup has been created. */
    public View getPopupImplView() {
        return implView;
    }

    /** The activity the popup shows over. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    public boolean isShow() {
        return status != STATUS_DISMISS;
    }

    public boolean isDismiss() {
        return status == STATUS_DISMISS;
    }

    public BasePopupView show() {
        if (status == STATUS_SHOWING || status == STATUS_SHOW) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        status = STATUS_SHOWING;
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        handler.post(this::doShow);
        return this;
    }

    private void doShow() {
        if (status != STATUS_SHOWING) {
            return;
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false);
                contentBox.addView(implView);
                implInflated(implView);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        contentBox.setLayoutParams(contentLayoutParams());
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        // With no custom animator, the content box and the dim background appear and vanish at
        // once. In XPopup, each popup kind fades, scales or slides in and out by default, and the
        // shadow fades too.
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.targetView = contentBox;
            animator.initAnimator();
            animator.animateShow();
        }
        status = STATUS_SHOW;
        setFocusableInTouchMode(true);
        requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(implView);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        // No code in this stub watches the keyboard or handles dragging, so the callback's
        // onKeyBoardStateChanged and onDrag are never called. XPopup reports keyboard height
        // changes and drag progress through them.
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
    }

    public void dismiss() {
        if (status == STATUS_DISMISS || status == STATUS_DISMISSING) {
            return;
        }
        if (status == STATUS_SHOWING) {
            // Not on screen yet: take it off straight away.
            status = STATUS_DISMISSING;
            doDismiss();
            return;
        }
        status = STATUS_DISMISSING;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.animateDismiss();
            handler.postDelayed(this::doDismiss, animator.animationDuration);
        } else {
            doDismiss();
        }
    }

    private void doDismiss() {
        if (status != STATUS_DISMISSING) {
            return;
        }
        status = STATUS_DISMISS;
        ViewGroup parent = (ViewGroup) getParent();
        if (!created) {
            // Dismissed before it was ever shown: nothing was created, so nothing is told.
            if (parent != null) {
                parent.removeView(this);
            }
            return;
        }
        removeInternalFragments();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        Activity activity = findActivity(getContext());
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>(manager.getFragments());
        for (Fragment fragment : fragments) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /** The subclass's layout has just been inflated. */
    void implInflated(View impl) {
    }

    /** Where the content box sits; each kind of popup gives its own place. */
    LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** Moves the content box after layout (used by popups that sit beside an anchor view). */
    void placeContent(View contentBox) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeContent(contentBox);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status == STATUS_SHOW && popupInfo != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.dismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo == null || status != STATUS_SHOW) {
            return true;
        }
        Rect box = new Rect();
        contentBox.getHitRect(box);
        if (box.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        if (popupInfo.isClickThrough) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                outsideTouched();
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideTouched();
        }
        return true;
    }

    private void outsideTouched() {
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The box around the content: exact popup width/height when the subclass gives one, else capped by the max sizes. */
    private final class ContentBox extends FrameLayout {

        ContentBox(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int exact, int max) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? exact : Math.min(exact, size), MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                int capped = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size);
                return MeasureSpec.makeMeasureSpec(capped, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
