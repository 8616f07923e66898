/*
 * Shows a table that scrolls in both directions under a fixed header row and first column. Column
 * widths and row heights are read once from the adapter into two arrays; they size the view and
 * bound the scroll offset held in tableScrollX and tableScrollY. Touches go through
 * onInterceptTouchEvent to the gesture detector, which moves the offset directly or starts a fling
 * that computeScroll plays out frame by frame. Every offset change requests a layout, and each
 * layout hands all cells back to the recycler and adds again only the visible ones. After the
 * children are drawn, optional shadows are painted along the fixed edges.
 */
package com.quaterex.investing.ui.components.twoDirectionScrollView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.quaterex.investing.ui.components.twoDirectionScrollView.adapters.TableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A table that scrolls in both directions while its header row (row -1) and first column (column
 * -1) stay in place. Cells come from a TableAdapter; only the cells in view are attached, and the
 * others go back to a Recycler by view type.
 */
public class TableFixHeaders extends ViewGroup {

    /** Told when the user starts scrolling the table sideways. */
    public interface HorizontalScrollListener {
        void onHorizontalScroll();
    }

    private TableAdapter adapter;
    private Recycler recycler;
    /**
     * The view type of each attached child, in child order, so removeCells can hand each cell back
     * under the type it was built for; addCell appends to it and removeCells clears it along with
     * the children.
     */
    private final List<Integer> childTypes = new ArrayList<>();
    /**
     * A change and an invalidation both reread the sizes and rebuild the cells; the scroll offset
     * is kept and clamped at the next layout.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetTable();
        }

        @Override
        public void onInvalidated() {
            resetTable();
        }
    };

    /**
     * Sizes shifted by one: index 0 holds the fixed column -1 (or row -1) and index i + 1 holds
     * body column i, so three body columns give an array of four. Both arrays are empty while
     * there is no adapter.
     */
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    /**
     * Pixel offset of the body under the fixed cells, kept within 0 to maxScrollX() and 0 to
     * maxScrollY().
     */
    private int tableScrollX;
    private int tableScrollY;
    private boolean rtl;
    private boolean needStaticShadow;
    private HorizontalScrollListener horizontalScrollListener;

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private final Paint shadowPaint = new Paint();
    private final int shadowSize;
    /**
     * Where the last ACTION_DOWN landed; onInterceptTouchEvent measures the move from here against
     * touchSlop.
     */
    private float downX;
    private float downY;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        shadowPaint.setColor(0x33000000);
        // Three density-independent pixels and never less than one pixel: a density of 2.0 gives 6
        // px.
        shadowSize = Math.max(1, Math.round(3 * context.getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching the table stops a running fling; returning true keeps the detector
                // following this gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the old point minus the new one, so a finger moving left gives
                // a positive distanceX and brings more of the right-hand columns into view.
                scrollTableBy(Math.round(distanceX), Math.round(distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocities are negated because the offset moves against the finger; the bounds
                // are the same range that scrollTableBy clamps to.
                scroller.fling(tableScrollX, tableScrollY, -Math.round(velocityX), -Math.round(velocityY),
                        0, maxScrollX(), 0, maxScrollY());
                postInvalidateOnAnimation();
                return true;
            }
        });
        setWillNotDraw(false);
    }

    public void setAdapter(TableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
            // One recycler slot for each view type, and at least one even if the adapter reports
            // none.
            recycler = new Recycler(Math.max(1, adapter.getViewTypeCount()));
        }
        // A new adapter starts at the top-left corner.
        tableScrollX = 0;
        tableScrollY = 0;
        resetTable();
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    /** Marks the table as mirrored for right-to-left layouts (the caller rotates the view). */
    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public boolean isRtl() {
        return rtl;
    }

    /** With true, a shadow marks the fixed header row and column while the body scrolls under them. */
    public void setNeedStaticShadow(boolean needStaticShadow) {
        this.needStaticShadow = needStaticShadow;
        invalidate();
    }

    public void setHorizontalScroll(HorizontalScrollListener listener) {
        this.horizontalScrollListener = listener;
    }

    private void resetTable() {
        removeCells();
        if (adapter == null) {
            widths = new int[0];
            heights = new int[0];
        } else {
            widths = new int[adapter.getColumnCount() + 1];
            // Starting at -1 puts the fixed column's width at index 0.
            for (int column = -1; column < adapter.getColumnCount(); column++) {
                widths[column + 1] = adapter.getWidth(column);
            }
            heights = new int[adapter.getRowCount() + 1];
            for (int row = -1; row < adapter.getRowCount(); row++) {
                heights[row + 1] = adapter.getHeight(row);
            }
        }
        // The measured size is derived from the sums of these arrays, so a new layout pass is
        // needed.
        requestLayout();
        invalidate();
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    private int maxScrollX() {
        // Content width minus view width, never below zero: widths {100, 80, 80, 80} sum to 340,
        // so a 200-pixel view can scroll 140.
        return Math.max(0, sum(widths) - getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, sum(heights) - getHeight());
    }

    private void scrollTableBy(int dx, int dy) {
        // The new offset is clamped before it is stored: at 120 with dx 50 and a maximum of 140, x
        // becomes 140.
        int newX = Math.max(0, Math.min(maxScrollX(), tableScrollX + dx));
        int newY = Math.max(0, Math.min(maxScrollY(), tableScrollY + dy));
        // Fires on every step that changes x, fling steps from computeScroll included.
        if (newX != tableScrollX && horizontalScrollListener != null) {
            horizontalScrollListener.onHorizontalScroll();
        }
        if (newX != tableScrollX || newY != tableScrollY) {
            tableScrollX = newX;
            tableScrollY = newY;
            // Cells are placed in onLayout rather than by shifting the canvas, so a layout must
            // follow every offset change.
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // True while a fling is still running; each frame moves by the difference from the current
        // offset and asks for the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTableBy(scroller.getCurrX() - tableScrollX, scroller.getCurrY() - tableScrollY);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // The down event reaches the detector here but is not intercepted, so children still
            // get taps; if a later move is intercepted, the detector already holds its down event
            // and onScroll can follow.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                gestureDetector.onTouchEvent(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                // The gesture is claimed only past the slop, along the dominant axis, and only if
                // the table can scroll that way; otherwise it stays with the children and
                // ancestors.
                boolean sideways = dx > touchSlop && dx >= dy && maxScrollX() > 0;
                boolean upDown = dy > touchSlop && dy > dx && maxScrollY() > 0;
                if (sideways || upDown) {
                    // Keeps ancestors from taking the rest of this gesture once the table has
                    // claimed it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The table asks for its full content size within the parent's limit: with AT_MOST 500 and
        // columns summing to 800, the width is 500.
        setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec), resolveSize(sum(heights), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each layout starts from no children, so only the cells visible at the current offset are
        // attached afterwards.
        removeCells();
        if (adapter == null || widths.length == 0 || heights.length == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        // Clamped again because the view or the content may have shrunk since the last scroll.
        tableScrollX = Math.max(0, Math.min(maxScrollX(), tableScrollX));
        tableScrollY = Math.max(0, Math.min(maxScrollY(), tableScrollY));
        int fixedWidth = widths[0];
        int fixedHeight = heights[0];

        // The body first, then the header row, the first column and the corner, so that the fixed
        // cells are drawn over the body that scrolls under them.
        int y = fixedHeight - tableScrollY;
        for (int row = 0; row < heights.length - 1; row++) {
            int rowHeight = heights[row + 1];
            // A row is laid out when any part of it shows below the fixed row: with fixedHeight
            // 40, offset 30 and a first row of 50, y is 10 and 60 > 40, so it is added and partly
            // hidden under the header.
            if (y + rowHeight > fixedHeight && y < height) {
                int x = fixedWidth - tableScrollX;
                for (int column = 0; column < widths.length - 1; column++) {
                    int columnWidth = widths[column + 1];
                    if (x + columnWidth > fixedWidth && x < width) {
                        addCell(row, column, x, y, columnWidth, rowHeight);
                    }
                    x += columnWidth;
                }
            }
            y += rowHeight;
        }
        int x = fixedWidth - tableScrollX;
        for (int column = 0; column < widths.length - 1; column++) {
            int columnWidth = widths[column + 1];
            if (x + columnWidth > fixedWidth && x < width) {
                // Header cells sit at the top edge, follow only the horizontal offset and take the
                // fixed row's height.
                addCell(-1, column, x, 0, columnWidth, fixedHeight);
            }
            x += columnWidth;
        }
        y = fixedHeight - tableScrollY;
        for (int row = 0; row < heights.length - 1; row++) {
            int rowHeight = heights[row + 1];
            if (y + rowHeight > fixedHeight && y < height) {
                // First-column cells sit at the left edge and follow only the vertical offset.
                addCell(row, -1, 0, y, fixedWidth, rowHeight);
            }
            y += rowHeight;
        }
        // The corner is added last so it is drawn over everything else.
        addCell(-1, -1, 0, 0, fixedWidth, fixedHeight);
    }

    private void addCell(int row, int column, int x, int y, int width, int height) {
        int type = adapter.getItemViewType(row, column);
        // The adapter receives a recycled view of the same type, or null when none is waiting.
        View view = adapter.getView(row, column, recycler.getRecycledView(type), this);
        LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        // Passing true for preventRequestLayout keeps this call, made during onLayout, from
        // requesting yet another layout.
        addViewInLayout(view, -1, params, true);
        childTypes.add(type);
        // Each cell is measured exactly to its column's width and row's height, whatever its own
        // layout params ask for.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(x, y, x + width, y + height);
    }

    private void removeCells() {
        if (recycler != null) {
            // Bounded by both counts, so a child without a recorded type is removed but not
            // recycled.
            for (int i = 0; i < getChildCount() && i < childTypes.size(); i++) {
                recycler.addRecycledView(getChildAt(i), childTypes.get(i));
            }
        }
        childTypes.clear();
        removeAllViewsInLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (needStaticShadow && widths.length > 0 && heights.length > 0) {
            // Each shadow appears only once the body has scrolled under that fixed edge.
            if (tableScrollY > 0) {
                canvas.drawRect(0, heights[0], getWidth(), heights[0] + shadowSize, shadowPaint);
            }
            if (tableScrollX > 0) {
                canvas.drawRect(widths[0], 0, widths[0] + shadowSize, getHeight(), shadowPaint);
            }
        }
    }
}
