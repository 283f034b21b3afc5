// Stand-in for ShapeView (com.github.getActivity:ShapeView, not served): the gradient directions
// that the callers pass to ShapeDrawableBuilder.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    START_TO_END,
    TOP_START_TO_BOTTOM_END;

    /** The platform orientation for this direction, START/END read against the view's layout direction. */
    public GradientDrawable.Orientation toOrientation(View view) {
        boolean rtl = view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        switch (this) {
            case TOP_TO_BOTTOM:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case BOTTOM_TO_TOP:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case START_TO_END:
                return rtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
            case TOP_START_TO_BOTTOM_END:
                return rtl ? GradientDrawable.Orientation.TR_BL : GradientDrawable.Orientation.TL_BR;
            case LEFT_TO_RIGHT:
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
