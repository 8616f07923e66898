package com.quaterex.investing.ui.components;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore when a downward scroll comes within visibleThreshold items of the end. The
 * loading flag blocks more calls until the item count grows.
 */
public abstract class RecyclerViewEndlessScrollListener extends RecyclerView.OnScrollListener {

    // -------------------------------------------------------------------------------------------
    // region Class Members
    // -------------------------------------------------------------------------------------------

    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first items added only set the baseline count and do not trigger a load.
     */
    private boolean loading = true;
    private int startingPageIndex = 0;

    RecyclerView.LayoutManager mLayoutManager;

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Constructor
    // -------------------------------------------------------------------------------------------
    public RecyclerViewEndlessScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public RecyclerViewEndlessScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // The threshold is multiplied by O3(). For example, 5 × 3 = 15.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public RecyclerViewEndlessScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest position. An empty array gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    // endregion

    // -------------------------------------------------------------------------------------------
    // region @Overrides
    // -------------------------------------------------------------------------------------------
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        int lastVisibleItemPosition = 0;
        int totalItemCount = this.mLayoutManager.getItemCount();

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // Only a drop to zero sets loading again. A smaller non-zero count keeps the current
            // loading state.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it was loading and it's not anymore
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount && dy > 0) {
            // Incremented before the callback, so the first load receives page 1.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }
    // endregion

    // -------------------------------------------------------------------------------------------
    // region Abstract Methods
    // -------------------------------------------------------------------------------------------

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Public Methods
    // -------------------------------------------------------------------------------------------

    public void resetState() {
        // Use this when the data is replaced. The next increase in item count becomes the new
        // baseline instead of triggering a load.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    // endregion
}
