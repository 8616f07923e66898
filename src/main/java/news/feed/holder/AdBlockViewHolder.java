package news.feed.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;

/**
 * An ad slot of the news feed: the container the ad view goes into, its placeholder and the
 * separator below it.
 */
public class AdBlockViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout adContainer;
    public final View adPlaceholder;
    public final View bottomSeparator;

    public AdBlockViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.ad_container);
        adPlaceholder = itemView.findViewById(R.id.ad_placeholder);
        bottomSeparator = itemView.findViewById(R.id.bottom_separator);
    }
}
