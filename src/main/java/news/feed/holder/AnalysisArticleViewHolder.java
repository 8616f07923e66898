package news.feed.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

/**
 * An analysis article (or author) row of the feed. The image is null in layouts without one.
 */
public class AnalysisArticleViewHolder extends TickerViewHolder {

    public final View root;
    public final ImageView image;
    public final TextView title;
    public final TextView time;
    public final View endDivider;

    public AnalysisArticleViewHolder(@NonNull View itemView) {
        super(itemView);
        root = itemView;
        image = itemView.findViewById(R.id.article_image);
        title = itemView.findViewById(R.id.article_title);
        time = itemView.findViewById(R.id.article_time);
        endDivider = itemView.findViewById(R.id.end_divider);
    }
}
