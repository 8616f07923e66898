/*
 * Holds the footer row's progress bar, which CurrencyPickerFragment's adapter shows while loading
 * and hides otherwise.
 */
package app.tornelia;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(ViewId.footerProgress);
    }
}
