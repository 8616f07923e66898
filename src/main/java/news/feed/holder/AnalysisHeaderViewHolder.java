package news.feed.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The analysis section's header and its "view all" row; they show fixed texts only.
 */
public class AnalysisHeaderViewHolder extends RecyclerView.ViewHolder {

    public AnalysisHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
