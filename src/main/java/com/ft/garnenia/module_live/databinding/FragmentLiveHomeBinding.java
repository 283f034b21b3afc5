/*
 * Exposes the views of the fragment_live_home layout through typed final fields: two ImageViews, a
 * DslTabLayout, a ShapeTextView, a ViewPager, a plain View, and the ConstraintLayout root, which
 * is held twice. inflate builds the tree and passes its root to bind. bind resolves six child IDs
 * in sequence and throws a NullPointerException naming the first one it cannot find, so no field
 * of a returned instance is null.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_live.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentLiveHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLiveRoot;

    @NonNull
    public final ImageView ivServiceChatTip;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final DslTabLayout mIndicator;

    @NonNull
    public final ShapeTextView tvServiceChatNum;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewTop;

    /**
     * Private, so bind is the only caller, and the non-null guarantee on each argument comes from
     * bind's checks.
     */
    private FragmentLiveHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLiveRoot, @NonNull ImageView ivServiceChatTip,
            @NonNull ImageView ivTopBg, @NonNull DslTabLayout mIndicator,
            @NonNull ShapeTextView tvServiceChatNum, @NonNull ViewPager viewPager,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.clLiveRoot = clLiveRoot;
        this.ivServiceChatTip = ivServiceChatTip;
        this.ivTopBg = ivTopBg;
        this.mIndicator = mIndicator;
        this.tvServiceChatNum = tvServiceChatNum;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and no parent exists to build layout params for
        // the root, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that bind gets this layout's root; when attachToParent is
        // true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_live_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveHomeBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump past the constructor to the error path,
        // with id left at the ID that failed.
        int id;
        missingId: {
            // The root layout itself is also exposed as clLiveRoot
            ConstraintLayout clLiveRoot = (ConstraintLayout) rootView;

            // The root cast runs before this lookup, so a root of another type fails with
            // ClassCastException before any ID is checked. The lookups then run in field order: if
            // both ivTopBg and viewPager are absent, ivTopBg is reported.
            id = R.id.ivServiceChatTip;
            ImageView ivServiceChatTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivServiceChatTip == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.mIndicator;
            DslTabLayout mIndicator = (DslTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (mIndicator == null) {
                break missingId;
            }

            id = R.id.tvServiceChatNum;
            ShapeTextView tvServiceChatNum = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvServiceChatNum == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new FragmentLiveHomeBinding((ConstraintLayout) rootView, clLiveRoot,
                    ivServiceChatTip, ivTopBg, mIndicator, tvServiceChatNum, viewPager, viewTop);
        }
        // Converts the int ID to its resource name, so the message shows the layout entry instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
