/*
 * Shows a horizontally scrolling carousel of ComponentCarousel items, using a RecyclerView whose
 * item range is effectively endless, with a row of dot indicators laid over its bottom edge.
 * setBundles loads the list, jumps to a position near the middle of the range that maps to item 0,
 * and rebuilds the dots. Adapter positions map back to items by position modulo the list size, for
 * both binding and dot selection. autoPlayRunnable advances one item and reposts itself every
 * indicatorInterval milliseconds, and setPlaying is the one place that posts or removes it. Window
 * attach, window visibility and touch gestures call setPlaying, so a horizontal drag pauses
 * playback until the finger lifts.
 */
package kqiu.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m;

import java.util.ArrayList;
import java.util.List;

import garnenia.winpowerdata.R;

import kqiu.android.R.styleable;
import kqiu.android.imageloader.ImageLoader;
import kqiu.android.imageloader.ImageRequest;
import kqiu.android.model.entry.ComponentCarousel;

public class SliderLayout extends FrameLayout
{
    private RecyclerView recyclerView;
    private LinearLayout indicatorContainer;
    
    /**
     * Adapter position of the current item within the virtual range. The runnable increments it
     * and the scroll listener overwrites it. Dot selection reads it modulo carousels.size().
     */
    private int currentPosition;
    private List<ComponentCarousel> carousels = new ArrayList<ComponentCarousel>();
    
    private BannerAdapter adapter;
    
    /**
     * Stopping calls removeCallbacksAndMessages(null) on this handler, which clears
     * autoPlayRunnable and anything else posted to it.
     */
    private Handler handler = new Handler();
    /**
     * True while autoPlayRunnable is posted. setPlaying checks it so a second start does not post
     * the runnable twice.
     */
    private boolean playing;
    private boolean autoPlayEnabled = true;
    /**
     * Set when a touch ends and playback resumes. The scroll listener clears it at the next
     * position change so the dots are refreshed once after the user's swipe.
     */
    private boolean resumeOnIdle;
    /**
     * Pre-increments currentPosition and scrolls to the new value. Starting near 1073741823 leaves
     * about a billion steps before the Integer.MAX_VALUE item count is reached. The runnable
     * reposts itself, so it keeps running until setPlaying(false) removes it.
     */
    private Runnable autoPlayRunnable = new Runnable() {
        public void run() {
            recyclerView.smoothScrollToPosition(++currentPosition);
            if (autoPlay) {
                updateIndicatorSelection();
            }
            handler.postDelayed(this, indicatorInterval);
        }
    };
    /**
     * Milliseconds, used both as the first delay after a start and as the period between steps.
     * Defaults to 4000.
     */
    private int indicatorInterval;
    private int indicatorSize;
    private int indicatorMargin;
    private Drawable selectedIndicator;
    private Drawable unselectedIndicator;
    /**
     * When false, the dots are neither built in setBundles nor updated as the position changes.
     */
    private boolean autoPlay;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.SliderLayout);
        indicatorInterval = ta.getInt(7, 4000);
        autoPlay = ta.getBoolean(8, true);
        autoPlayEnabled = ta.getBoolean(0, true);

        Drawable indicator1 = ta.getDrawable(3);
        Drawable indicator2 = ta.getDrawable(6);
        // A missing drawable falls back to an opaque white dot. A plain ColorDrawable has no
        // intrinsic size, so its color is rewrapped into a 6dp rounded dot.
        if (indicator1 == null) {
            indicator1 = createIndicatorDrawable(0xffffffff);
        } else if (indicator1 instanceof ColorDrawable ) {
            indicator1 = createIndicatorDrawable( ((ColorDrawable)indicator1).getColor());
        }
        selectedIndicator = indicator1;
        
        // The unselected default is the same white with alpha 0x50, about 31% opacity.
        if (indicator2 == null) {
            indicator2 = createIndicatorDrawable(0x50ffffff);
        } else if (indicator2 instanceof ColorDrawable) {
            indicator2 = createIndicatorDrawable(((ColorDrawable)indicator2).getColor());
        }
        unselectedIndicator = indicator2;
        
        // The default of 0 takes the small-size branch in updateIndicators, where the dot drawable
        // keeps its own 6dp size.
        indicatorSize = ta.getDimensionPixelSize(4, 0);
        indicatorMargin = ta.getDimensionPixelSize(5, dpToPx(4));
        // Attribute value 0 maps to start, 1 to center and 2 to end. Any other value reaches
        // default, which falls through to the center case.
        int indicatorGravity = ta.getInt(1, 1);
        
        // Outer margin of the indicator row, 8dp by default. Only layoutParams2 below uses it.
        int indicatorMargin = ta.getDimensionPixelSize(2, dpToPx(8));
        ta.recycle();
        
        int gravity = 0;
        switch (indicatorGravity) {
            default:
            case 1://"center":
            gravity = Gravity.CENTER;
            break;
            case 2://"right":
            gravity = Gravity.END;
            break;
            case 0://"left":
            gravity = Gravity.START;
            break;
        }

        recyclerView = new RecyclerView(context);
        indicatorContainer = new LinearLayout(context);

        // Hands recyclerView to SliderSnapHelper, whose override below changes the target position
        // chosen after a fling.
        new SliderSnapHelper().a(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BannerAdapter();
        recyclerView.setAdapter(adapter);
        // Keeps currentPosition equal to the position that layoutManager.H() reports, so after a
        // manual swipe the runnable continues from the item the user left on.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.H();
                if (pos != currentPosition) {
                    currentPosition = pos;
                    // Dots are refreshed here only once after a touch release. In all other cases
                    // the runnable refreshes them.
                    if (autoPlay && resumeOnIdle) {
                        resumeOnIdle = false;
                        updateIndicatorSelection();
                    }
                }
            }
        });

        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The horizontal gravity from the attribute is combined with bottom alignment. The bottom
        // margin gets an extra 5dp.
        layoutParams2.gravity = gravity | Gravity.BOTTOM;
        layoutParams2.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, dpToPx(5) + indicatorMargin);

        // recyclerView is added first, so the indicator row is drawn on top of it.
        addView(recyclerView, layoutParams1);
        addView(indicatorContainer, layoutParams2);
    }
    
    /**
     * Uses the system display metrics, not this view's context, and truncates the result. For
     * example, 4dp at density 2.75 gives 11px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, Resources.getSystem().getDisplayMetrics());
    }
    
    /**
     * Builds one dot per item and marks the first as selected, which matches setBundles aligning
     * currentPosition to item 0. Each dot gets half of indicatorMargin on each side, so adjacent
     * dots end up indicatorMargin apart.
     */
    private void updateIndicators() {
        this.indicatorContainer.removeAllViews();

        for(int i = 0; i < this.carousels.size(); ++i) {
            AppCompatImageView indicator = new AppCompatImageView(this.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.leftMargin = this.indicatorMargin / 2;
            params.rightMargin = this.indicatorMargin / 2;
            // Sizes under 4dp, including the default 0, keep wrap_content with a 2dp minimum.
            // Larger sizes force a square of indicatorSize pixels.
            if (this.indicatorSize < dpToPx(4)) {
                indicator.setMinimumWidth(dpToPx(2));
                indicator.setMinimumHeight(dpToPx(2));
            } else {
                params.width = params.height = this.indicatorSize;
            }

            indicator.setImageDrawable(i == 0 ? this.selectedIndicator : this.unselectedIndicator);
            this.indicatorContainer.addView(indicator, params);
        }
    }
    
    /**
     * The corner radius equals the 6dp side, which is more than half of it, so the shape draws as
     * a circle.
     */
    private GradientDrawable createIndicatorDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(dpToPx(6), dpToPx(6));
        drawable.setCornerRadius((float)dpToPx(6));
        drawable.setColor(color);
        return drawable;
    }
    
    /**
     * The selected dot is currentPosition modulo the item count. For example, with 5 items,
     * position 1073741822 selects the third dot (index 2). The child-count check skips the loop
     * when no dots exist, so the modulo never runs on an empty list.
     */
    private void updateIndicatorSelection() {
        if (this.indicatorContainer != null && this.indicatorContainer.getChildCount() > 0) {
            for(int i = 0; i < this.indicatorContainer.getChildCount(); ++i) {
                AppCompatImageView indicator = (AppCompatImageView)this.indicatorContainer.getChildAt(i);
                indicator.setImageDrawable(i == this.currentPosition % this.carousels.size() ? this.selectedIndicator : this.unselectedIndicator);
            }
        }
    }
    
    /**
     * Starting requires not already playing, so the runnable is never posted twice. An item count
     * above 2 occurs only with the Integer.MAX_VALUE count, i.e. two or more items. Stopping
     * removes every callback and message on this handler. While autoPlayEnabled is false, start
     * is ignored.
     */
    private synchronized void setPlaying(boolean isPlaying) {
        if ( autoPlayEnabled || !isPlaying) {
            if (!this.playing && isPlaying && this.adapter != null && this.adapter.getItemCount() > 2) {
                this.handler.postDelayed(this.autoPlayRunnable, (long)this.indicatorInterval);
                this.playing = true;
            } else if (this.playing && !isPlaying) {
                handler.removeCallbacksAndMessages((Object)null);
                this.playing = false;
            }
        }
    }

    /**
     * Touch-down coordinates, used to judge the direction of later moves.
     */
    private int touchDownX;
    private int touchDownY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = (int) event.getX();
                this.touchDownY = (int) event.getY();
                // Claims the gesture at touch-down so the parent cannot intercept it before its
                // direction is known.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int deltaX = x - this.touchDownX;
                int deltaY = y - this.touchDownY;
                // A move counts as horizontal when twice |dx| exceeds |dy|. For example, dx=10 and
                // dy=15 gives 20>15, so the gesture is kept. With dy=25 the parent is allowed to
                // intercept. A horizontal move also stops playback.
                boolean disallowIntercept = Math.abs(deltaX) * 2 > Math.abs(deltaY);
                this.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                if (disallowIntercept)
                    this.setPlaying(false);
                
                // Returns here so a move never reaches the up and cancel handling below.
                return super.dispatchTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up or cancel restarts playback only if it was stopped. resumeOnIdle makes the
                // next position change refresh the dots.
                if (!this.playing) {
                    this.resumeOnIdle = true;
                    this.setPlaying(true);
                }
        }

        return super.dispatchTouchEvent(event);
    }
    
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setPlaying(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setPlaying(false);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // VISIBLE starts playback, and GONE or INVISIBLE stops it.
        if (visibility != View.GONE && visibility != View.INVISIBLE) {
            if (visibility == View.VISIBLE) {
                this.setPlaying(true);
            }
        } else {
            this.setPlaying(false);
        }

        super.onWindowVisibilityChanged(visibility);
    }


    /**
     * Stops playback first so the runnable cannot advance while the data changes. The list is
     * copied into carousels, and a null argument leaves it empty.
     */
    public void setBundles(List bundles) {
        this.setPlaying(false);
        this.carousels.clear();
        if (bundles != null) {
            this.carousels.addAll(bundles);
        }

        if (this.carousels.size() > 1) {
            this.adapter.notifyDataSetChanged();
            // Start near the middle of the virtual item range, aligned to the first item.
            this.currentPosition = 1073741823 - 1073741823 % this.carousels.size();
            // For example, with 5 items currentPosition becomes 1073741820, and with 3 items it
            // becomes 1073741823. Both map to item 0.
            this.recyclerView.scrollToPosition(this.currentPosition);
            if (this.autoPlay) {
                this.updateIndicators();
            }
            // Starts only when attached. Otherwise onAttachedToWindow starts playback later.
            if (this.getWindowToken() != null) {
                this.setPlaying(true);
            }
        } else {
            this.currentPosition = 0;
            this.indicatorContainer.removeAllViews();
            this.adapter.notifyDataSetChanged();
        }

    }
    
    /**
     * The runnable reads this value on each repost, so a new interval applies from the next step.
     */
    public void setIndicatorInterval(int time) {
        this.indicatorInterval = time;
    }

    /**
     * Only gates future starts in setPlaying. Playback that is already running continues until
     * something stops it.
     */
    public void setRvAutoPlaying(boolean autoPlaying) {
        this.autoPlayEnabled = autoPlaying;
    }

    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView titleView;
        private TextView liveTagView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.ivBack);
            this.titleView = itemView.findViewById(R.id.tvTitle);
            this.liveTagView = itemView.findViewById(R.id.livingTag);
        }

        private void bind(ComponentCarousel bundle) {
            this.titleView.setText(bundle.getCarouseTitle());
            ImageRequest request = ImageLoader.INSTANCE.load(bundle.getCarouseImage());
            request.placeholder(R.drawable.holder_banner);
            request.into(this.imageView);
            // The tag is shown only for carousel types "1" and "2". Live status "1" or "2" chooses
            // the tag's text and background, and any other status hides it.
            if ("1".equals(bundle.getCarouseType()) || "2".equals(bundle.getCarouseType())) {
                this.liveTagView.setVisibility(VISIBLE);
                if ("1".equals(bundle.getLiveStatus())) {
                    this.liveTagView.setText("直播中");
                    this.liveTagView.setBackgroundResource(R.drawable.shape_status_schedule_live);
                }
                if ("2".equals(bundle.getLiveStatus())) {
                    this.liveTagView.setText("待直播");
                    this.liveTagView.setBackgroundResource(R.drawable.shape_status_schedule_pending);
                } else if (!"1".equals(bundle.getLiveStatus())) {
                    this.liveTagView.setVisibility(GONE);
                }
            }else {
                this.liveTagView.setVisibility(GONE);
            }
        }
    }
    

    private class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {
        @Override
        public void onBindViewHolder(BannerViewHolder holder, int position) {
            // Maps a virtual position to an item by modulo. The click listener is recreated on
            // each bind and captures that same position.
            holder.bind((ComponentCarousel)carousels.get(position % carousels.size()));
            holder.itemView.setOnClickListener((v->{
                if (clickListener != null) {
                    clickListener.onSliderClick((ComponentCarousel)carousels.get(position % carousels.size()));
                }
            }));
        }

        @Override
        public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_carousel, parent, false));
        }

        @Override
        public int getItemCount() {
            // Lists of 0 or 1 items are reported at their real size. Two or more report
            // Integer.MAX_VALUE so the carousel can scroll without end.
            return carousels == null ? 0 : 
                    (carousels.size() < 2 ? carousels.size() : Integer.MAX_VALUE);
        }
    }

    private class SliderSnapHelper extends m
    {
        /**
         * Takes the target position from super.a and replaces it with a position one step away
         * from a reference item. The reference is the first position reported when moving forward,
         * the current view's position when unchanged, and the last position reported when moving
         * back. As a result, a fling advances at most about one item.
         */
        @Override
        public int a(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            int targetPos = super.a(layoutManager, velocityX, velocityY);

            final View currentView = this.c(layoutManager);
            if (targetPos != RecyclerView.NO_POSITION && currentView != null) {
                final int currentPosition = layoutManager.l(currentView);

                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                final int firstVisibleItemPosition = linearLayoutManager.G();
                final int lastVisibleItemPosition = linearLayoutManager.H();

                // Step one item from the chosen reference position towards the target.
                int snapPosition;
                // For example, if the reference is 10 and the target is 14, the result is 11. If
                // the target is 7 and the reference is 10, the result is 9.
                if (targetPos > currentPosition) {
                    snapPosition = firstVisibleItemPosition;
                } else if (targetPos == currentPosition) {
                    snapPosition = currentPosition;
                } else {
                    snapPosition = lastVisibleItemPosition;
                }

                if (targetPos < snapPosition) {
                    snapPosition--;
                } else if (targetPos > snapPosition) {
                    snapPosition++;
                }
                targetPos = snapPosition;
            }

            return targetPos;
        }
    }
    
    /**
     * May be null. Clicks are then ignored.
     */
    private OnSliderClickListener clickListener;
    public void setSliderClickListener(OnSliderClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public interface OnSliderClickListener {
         void onSliderClick(ComponentCarousel bundle);
    }
}
