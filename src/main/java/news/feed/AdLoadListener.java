/*
 * Handles the result of one ad request for the row at a fixed adapter position. On success it
 * records that position in the adapter's live hidden-ad list and makes the holder's container,
 * placeholder and separator visible. On failure it looks at the row just above and may make a view
 * inside it visible, using the adapter's layout manager to find that row.
 */
package news.feed;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.NoOpAdListener;

import news.feed.holder.AdBlockViewHolder;

class AdLoadListener extends NoOpAdListener {

    final NewsFeedAdapter adapter;
    final int position;
    final AdBlockViewHolder holder;

    AdLoadListener(NewsFeedAdapter adapter, int position, AdBlockViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdView.AdError error) {
        // The row above is found by view type, and values()[...] depends on the adapter returning
        // FeedItemType ordinals.
        int previousViewType = adapter.getItemViewType(position - 1);

        if (FeedItemType.values()[previousViewType] == FeedItemType.ROW_IMAGE_FIRST ||
                FeedItemType.values()[previousViewType] == FeedItemType.ROW_TEXT_FIRST) {
            //show divider if previous item is FeedItemType.ROW_IMAGE_FIRST or FeedItemType.ROW_TEXT_FIRST
            if (adapter.getLayoutManager() != null) {
                View v = adapter.getLayoutManager().findViewByPosition(position - 1);
                if (v != null) {
                    v.findViewById(2131362195).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // Once the position is recorded, later binds of this row skip resetting and reloading the
        // ad, so the loaded ad stays.
        adapter.getHiddenAds().add(position);
        holder.adContainer.setVisibility(View.VISIBLE);
        holder.adPlaceholder.setVisibility(View.VISIBLE);
        holder.bottomSeparator.setVisibility(View.VISIBLE);
    }
}
