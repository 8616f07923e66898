package news.feed.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

/**
 * A news article row of the feed in one of its layouts (viewType, a FeedItemType ordinal). The
 * play icon, player container and pro badge are null in layouts without them.
 */
public class NewsItemViewHolder extends TickerViewHolder {

    public final int viewType;
    public final ImageView image;
    public final TextView title;
    public final TextView providerAndTime;
    public final View commentsAndDate;
    public final View playIcon;
    public final View proBadge;
    public ViewGroup playerContainer;

    public NewsItemViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        image = itemView.findViewById(R.id.article_image);
        title = itemView.findViewById(R.id.article_title);
        providerAndTime = itemView.findViewById(R.id.provider_and_time);
        commentsAndDate = itemView.findViewById(R.id.comments_and_date);
        playIcon = itemView.findViewById(R.id.play_icon);
        proBadge = itemView.findViewById(R.id.pro_badge);
        playerContainer = itemView.findViewById(R.id.player_container);
    }

    /**
     * Removes a video player left in the row, so a recycled row starts without one.
     */
    public void clearPlayer() {
        if (playerContainer != null) {
            playerContainer.removeAllViews();
        }
    }
}
