// Stand-in for StickyHeaders (com.github.qiujayen:sticky-layoutmanager, not served): a vertical
// LinearLayoutManager that keeps the header of the section at the top drawn over the list (a copy
// of that header item, made and bound by the adapter), pushed up by the next header. The adapter
// says which items are headers through StickyHeaders.
package com.jay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T> extends LinearLayoutManager {

    private final StickyDecoration decoration = new StickyDecoration();

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    public StickyHeadersLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // This stub only paints a copy of the header onto the canvas, so the pinned header takes
        // no touches; the library instead adds the sticky header to the RecyclerView as a real
        // child view.
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    /** Draws the current section's header over the top of the list. */
    private static final class StickyDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder holder;
        private int boundPosition = RecyclerView.NO_POSITION;
        private long boundItemId;

        private static boolean isHeader(RecyclerView.Adapter<?> adapter, int position) {
            return adapter instanceof StickyHeaders && ((StickyHeaders) adapter).isStickyHeader(position);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null || parent.getChildCount() == 0) {
                return;
            }
            View first = parent.getChildAt(0);
            int firstPosition = parent.getChildAdapterPosition(first);
            if (firstPosition == RecyclerView.NO_POSITION || firstPosition >= adapter.getItemCount()) {
                return;
            }
            int headerPosition = firstPosition;
            while (headerPosition >= 0 && !isHeader(adapter, headerPosition)) {
                headerPosition--;
            }
            if (headerPosition < 0 || (headerPosition == firstPosition && first.getTop() >= parent.getPaddingTop())) {
                return;
            }
            int type = adapter.getItemViewType(headerPosition);
            if (holder == null || holder.getItemViewType() != type) {
                holder = adapter.createViewHolder(parent, type);
                boundPosition = RecyclerView.NO_POSITION;
            }
            if (boundPosition != headerPosition || boundItemId != adapter.getItemId(headerPosition)) {
                adapter.bindViewHolder(holder, headerPosition);
                boundPosition = headerPosition;
                boundItemId = adapter.getItemId(headerPosition);
            }
            View header = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position > headerPosition && isHeader(adapter, position)) {
                    offset = Math.min(0, child.getTop() - header.getMeasuredHeight() - parent.getPaddingTop());
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
