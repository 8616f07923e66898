package news.feed.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;

/**
 * The loading row at the end of the news feed.
 */
public class SpinnerViewHolder extends RecyclerView.ViewHolder {

    public final View spinner;

    public SpinnerViewHolder(@NonNull View itemView) {
        super(itemView);
        spinner = itemView.findViewById(R.id.spinner);
    }
}
