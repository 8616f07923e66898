/*
 * Shows a list of instruments in a RecyclerView, binding each one into a Quote view and reporting
 * taps to an optional listener. setQuotes swaps in a new list, can subscribe its instruments to
 * live updates through the LiveSubscriptionManager, and then redraws. Binding errors and count
 * errors go to the CrashReporter instead of propagating. A row that failed to bind is hidden and
 * made unclickable.
 */
package app.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.features.quote.ui.Quote;

import java.util.ArrayList;
import java.util.List;

import app.calretia.LiveSubscriptionManager;
import app.monitoring.CrashReporter;
import instrument.holdings2.Instrument;
import quote.viewholder.QuoteInfoViewHolder;
import logging.Logger;

import org.koin.java.KoinJavaComponent;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteInfoViewHolder> {

    /**
     * Both collaborators are fetched from the Koin container when the adapter is built.
     */
    private final CrashReporter crashReporter = KoinJavaComponent.get(CrashReporter.class);
    private final LiveSubscriptionManager socketSubscriber = KoinJavaComponent.get(LiveSubscriptionManager.class);
    private Context context;
    private List<Instrument> quotes;
    private OnQuoteClickListener listener;

    public QuoteAdapter(Context context, List<Instrument> quotes, OnQuoteClickListener listener) {
        this.context = context;
        this.quotes = quotes;
        this.listener = listener;
    }

    private void onItemClick(int position, View v){
        if (listener != null) {
            // The instrument is looked up at click time in whatever list the adapter holds then.
            listener.onClick(quotes.get(position));
        }
    }

    /**
     * Subscribes the list's quotes to pre-market quotes and its exchanges, then every id to quotes.
     * Exceptions are sent to the crash reporter, not thrown.
     */
    private void subscribeQuotes(){
        Logger.tag("DEVTAG").log("subscribeListQuotesToSocket called!");

        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<Long> quoteIds = new ArrayList<>();

        ArrayList<String> exchangeIds = new ArrayList<>();
        try {
            if (quotes != null && quotes.size() > 0 ) {

                for (Instrument quote:quotes){
                    // Only quotes that carry subscription data get pre-market quotes, but every
                    // quote's id is subscribed to quotes.
                    if (quote.getSubscriptionData() != null) quoteIds.add(quote.getId());
                    ids.add(quote.getId());
                    // An exchange id is added for every quote, so the list repeats ids when quotes
                    // share an exchange.
                    exchangeIds.add(quote.getExchangeId());
                }

                // ids gets one entry per quote, so this condition holds whenever the list is
                // non-empty.
                if (ids.size() > 0) {
                    // The pre-market and exchange subscriptions are queued before the quote ones.
                    socketSubscriber.subscribeToPreMarketQuotes(quoteIds);
                    socketSubscriber.subscribeToExchanges(exchangeIds);
                    socketSubscriber.subscribeToQuotes(ids);
                }
            }
        } catch (Exception e) {
            crashReporter.withException(new Exception(e));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final QuoteInfoViewHolder holder, final int position) {

        // The Quote view is found inside the holder's item view on every bind rather than being
        // kept in the holder.
        Quote quote = (Quote) holder.itemView.findViewById(R.id.quotetItem);

        try {

            quote.bind(quotes.get(position), holder, Quote.DisplayMode.SYMBOL_TIME);
            // The click captures the position passed to this bind and reads quotes when the tap
            // happens.
            holder.itemView.setOnClickListener((view) -> onItemClick(position, view));

            quote.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // On failure the click listener is removed and the Quote is made invisible while still
            // keeping its space, so the stale row can't be tapped.
            holder.itemView.setOnClickListener(null);
            if (quote != null) {
                quote.setVisibility(View.INVISIBLE);
            }
            crashReporter.withException(new Exception(e));
        }

    }

    @NonNull
    @Override
    public QuoteInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_quote, parent, false);

        return new QuoteInfoViewHolder(view);

    }

    public void setQuotes(List<Instrument> quotes, boolean needSubscribe) {
        this.quotes = quotes;
        if (needSubscribe) {
            subscribeQuotes();
        }
        // Runs after any subscribing, even if subscribing failed, because subscribeQuotes catches
        // its own exceptions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        try {
            // A null list counts as empty.
            return quotes != null ? quotes.size() : 0;
        } catch (Exception e) {
            crashReporter.withException(new Exception(e));
        }

        return 0;
    }

    public interface OnQuoteClickListener {
        void onClick(Instrument quote);
    }
}
