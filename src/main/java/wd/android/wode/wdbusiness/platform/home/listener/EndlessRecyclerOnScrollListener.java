/*
 * Two callbacks share one flag: onScrolled records whether the latest move had a positive dy, and
 * onScrollStateChanged reads that flag once the list settles.
 */
package wd.android.wode.wdbusiness.platform.home.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when the list, scrolled upwards, comes to rest with its last item shown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Needs all three: the list at rest, the last move toward the end, and a
        // LinearLayoutManager or a subclass such as GridLayoutManager.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // With 20 items, position 19 must be visible.
            if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();
}
