/*
 * Binds the video detail screen's layout to typed view references. inflate builds the layout and
 * hands the root to bind, which looks up fourteen required child views by id and wraps them with
 * the root in one holder of final fields. bind checks the views one at a time in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names that view's
 * resource id. Callers reach every view through the public fields once bind has returned.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ft.garnenia.lib_widget.videogroup.ClickThroughLayout;
import com.ft.garnenia.module.info.R;
import com.ft.garnenia.module.info.widget.CustomFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityInfoDetailVideoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it must be a FrameLayout because bind
     * casts it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView btnError;

    @NonNull
    public final ClickThroughLayout flClickLayout;

    @NonNull
    public final CustomFrameLayout flContainer;

    @NonNull
    public final FrameLayout flContainerFollow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivExpertArrow;

    @NonNull
    public final LinearLayout llErrorLayout;

    @NonNull
    public final ShapeLinearLayout llExpertLive;

    @NonNull
    public final LinearLayout llFloatLiveBar;

    @NonNull
    public final RecyclerView rvLives;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvOnLiveCount;

    @NonNull
    public final ViewPager2 videoViewPager;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActivityInfoDetailVideoBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnError,
            @NonNull ClickThroughLayout flClickLayout, @NonNull CustomFrameLayout flContainer,
            @NonNull FrameLayout flContainerFollow, @NonNull ImageView ivBack, @NonNull ImageView ivError,
            @NonNull ImageView ivExpertArrow, @NonNull LinearLayout llErrorLayout,
            @NonNull ShapeLinearLayout llExpertLive, @NonNull LinearLayout llFloatLiveBar,
            @NonNull RecyclerView rvLives, @NonNull TextView tvError, @NonNull TextView tvOnLiveCount,
            @NonNull ViewPager2 videoViewPager) {
        this.rootView = rootView;
        this.btnError = btnError;
        this.flClickLayout = flClickLayout;
        this.flContainer = flContainer;
        this.flContainerFollow = flContainerFollow;
        this.ivBack = ivBack;
        this.ivError = ivError;
        this.ivExpertArrow = ivExpertArrow;
        this.llErrorLayout = llErrorLayout;
        this.llExpertLive = llExpertLive;
        this.llFloatLiveBar = llFloatLiveBar;
        this.rvLives = rvLives;
        this.tvError = tvError;
        this.tvOnLiveCount = tvOnLiveCount;
        this.videoViewPager = videoViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards lets the parent supply layout parameters
        // while this method controls attachment. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_info_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoDetailVideoBinding bind(@NonNull View rootView) {
        // id always holds the id of the view most recently looked up, so when the block is left
        // early it identifies the missing view.
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // error path. Only a run in which all fourteen lookups succeed reaches the return.
        missingId: {
            id = R.id.btnError;
            // findChildViewById searches below rootView and returns null when no view has this id,
            // which triggers the early exit.
            ShapeTextView btnError = ViewBindings.findChildViewById(rootView, id);
            if (btnError == null) {
                break missingId;
            }

            id = R.id.flClickLayout;
            ClickThroughLayout flClickLayout = ViewBindings.findChildViewById(rootView, id);
            if (flClickLayout == null) {
                break missingId;
            }

            id = R.id.flContainer;
            CustomFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.flContainerFollow;
            FrameLayout flContainerFollow = ViewBindings.findChildViewById(rootView, id);
            if (flContainerFollow == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivError;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.ivExpertArrow;
            ImageView ivExpertArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivExpertArrow == null) {
                break missingId;
            }

            id = R.id.llErrorLayout;
            LinearLayout llErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (llErrorLayout == null) {
                break missingId;
            }

            id = R.id.llExpertLive;
            ShapeLinearLayout llExpertLive = ViewBindings.findChildViewById(rootView, id);
            if (llExpertLive == null) {
                break missingId;
            }

            id = R.id.llFloatLiveBar;
            LinearLayout llFloatLiveBar = ViewBindings.findChildViewById(rootView, id);
            if (llFloatLiveBar == null) {
                break missingId;
            }

            id = R.id.rvLives;
            RecyclerView rvLives = ViewBindings.findChildViewById(rootView, id);
            if (rvLives == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvOnLiveCount;
            TextView tvOnLiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOnLiveCount == null) {
                break missingId;
            }

            id = R.id.videoViewPager;
            // videoViewPager is the last lookup; if it alone is missing, the exception names it
            // after thirteen successful lookups.
            ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
            if (videoViewPager == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout throws ClassCastException if the layout root is of
            // another type.
            return new ActivityInfoDetailVideoBinding((FrameLayout) rootView, btnError, flClickLayout,
                    flContainer, flContainerFollow, ivBack, ivError, ivExpertArrow, llErrorLayout,
                    llExpertLive, llFloatLiveBar, rvLives, tvError, tvOnLiveCount, videoViewPager);
        }
        // getResourceName turns the numeric id back into its resource name for the message; for
        // example, a missing ivBack yields the resource name of R.id.ivBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
