/*
 * Holds the child views of one quote-info row so that an adapter can bind data without repeated
 * lookups. The constructor finds each view once by its id.
 */
package quote.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.features.quote.ui.QuoteAdditionalInfoBlock;
import com.quaterex.investing.features.quote.ui.QuoteTimeAndInfo;

public class QuoteInfoViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public ImageView trendIcon;
    public TextView priceText;

    public TextView changeText;

    public QuoteTimeAndInfo timeAndInfoView;

    public QuoteAdditionalInfoBlock additionalInfoView;

    public ImageView statusIcon;

    public QuoteInfoViewHolder(@NonNull View itemView) {
        super(itemView);

        // findViewById returns null for an id that is missing from itemView, so every field here
        // relies on the inflated row layout containing all of these ids.
        titleText =itemView.findViewById(2131363120);
        trendIcon = itemView.findViewById(2131363117);
        priceText = itemView.findViewById(2131363943);
        changeText = itemView.findViewById(2131363942);
        timeAndInfoView = itemView.findViewById(2131363945);
        additionalInfoView = itemView.findViewById(2131363944);
    }
}
