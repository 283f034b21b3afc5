/*
 * Binds the fragment_live_video_list layout, whose root is a RelativeLayout, to typed fields: an
 * included layout wrapped in a LayoutLiveEmptyPageBinding, a MagicIndicator, a LinearLayout and a
 * ViewPager2. inflate creates the tree and calls bind, which resolves the four IDs in order. bind
 * returns the holder only when each ID is present; otherwise it throws a NullPointerException that
 * names the first absent ID.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ft.garnenia.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveVideoListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding built from the view under the includeEmptyPage ID, so the include's
     * children are reached through its fields.
     */
    @NonNull
    public final LayoutLiveEmptyPageBinding includeEmptyPage;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final LinearLayout llListLayout;

    @NonNull
    public final ViewPager2 viewpager;

    private FragmentLiveVideoListBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutLiveEmptyPageBinding includeEmptyPage,
            @NonNull MagicIndicator indicator, @NonNull LinearLayout llListLayout,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.includeEmptyPage = includeEmptyPage;
        this.indicator = indicator;
        this.llListLayout = llListLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so that bind gets this layout's root rather than the parent. The
        // parent only shapes the root's layout params, and passing attachToParent as true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_live_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveVideoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a missing include ends the lookups before the nested bind runs,
            // and id keeps includeEmptyPage for the error message.
            id = R.id.includeEmptyPage;
            View includeEmptyPage = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyPage == null) {
                break missingId;
            }
            LayoutLiveEmptyPageBinding binding_includeEmptyPage = LayoutLiveEmptyPageBinding.bind(includeEmptyPage);

            id = R.id.indicator;
            MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.llListLayout;
            LinearLayout llListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llListLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // This root cast expects a RelativeLayout, unlike the ConstraintLayout roots of the
            // other bindings here; any other root type throws ClassCastException.
            return new FragmentLiveVideoListBinding((RelativeLayout) rootView,
                    binding_includeEmptyPage, indicator, llListLayout, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
