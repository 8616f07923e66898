package decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the rows of a news feed: each row but the adapter's last gets the given gap below it.
 */
public class FeedDividerDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView.Adapter<?> adapter;
    private final int dividerSize;

    public FeedDividerDecoration(RecyclerView.Adapter<?> adapter, int dividerSize) {
        this.adapter = adapter;
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
            return;
        }
        outRect.bottom = dividerSize;
    }
}
