package news.feed.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;

/**
 * A feed row that shows up to two instrument tickers with their changes. The ticker views are
 * null in layouts that have none.
 */
public class TickerViewHolder extends RecyclerView.ViewHolder {

    public final View tickerContainer;
    public final TextView firstTickerSymbol;
    public final TextView firstTickerChange;
    public final TextView secondTickerSymbol;
    public final TextView secondTickerChange;

    public TickerViewHolder(@NonNull View itemView) {
        super(itemView);
        tickerContainer = itemView.findViewById(R.id.ticker_container);
        firstTickerSymbol = itemView.findViewById(R.id.first_ticker_symbol);
        firstTickerChange = itemView.findViewById(R.id.first_ticker_change);
        secondTickerSymbol = itemView.findViewById(R.id.second_ticker_symbol);
        secondTickerChange = itemView.findViewById(R.id.second_ticker_change);
    }
}
