package sk.fenvitix.vszp.patient.ui.adapters;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible row comes within visibleThreshold of the end. It then
 * waits until the adapter count grows before firing again.
 */
public abstract class CEndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerView.LayoutManager mLayoutManager;
    private final RecyclerView.Adapter mAdapter;
    // Item count of an empty dataset
    private static final int COUNT_EMPTY = 0;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private final int startingPageIndex = 0;

    protected CEndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.mLayoutManager = layoutManager;
        this.mAdapter = adapter;
    }

    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = mAdapter.getItemCount();

        int lastVisibleItemPosition = 0;
        // GridLayoutManager is a LinearLayoutManager, so the two later branches read the same way.
        // Any other layout manager leaves the position at 0.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets it allocate one slot per span, and the largest value is taken.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager){
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        else if(mLayoutManager instanceof LinearLayoutManager){
            lastVisibleItemPosition = ((LinearLayoutManager)mLayoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == COUNT_EMPTY) {
                this.loading = true;
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Incremented first, so the first call receives page 1.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Stays true until the count grows or resetState is called. If a load adds nothing, no
            // further request follows.
            loading = true;
        }
    }

    /**
     * Call this when the list is reloaded from scratch. The next growth above zero clears loading.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    protected abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
