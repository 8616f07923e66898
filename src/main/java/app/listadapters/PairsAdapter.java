/*
 * Binds a list of pairs to a RecyclerView with three row kinds. Entries with pair_ID -1 become
 * section headers. The last entry becomes an ad footer, and every other entry becomes a quote row.
 * Tapping a quote row opens that instrument through the injected navigator. updateQuote changes
 * the matching pair in place and does not notify the adapter, while updateExchangeOpen changes the
 * open flag and calls notifyDataSetChanged.
 */
package app.listadapters;

import instrument.navigation3.InstrumentNavigator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.Pairs_data;
import com.quaterex.investing.features.quote.ui.Quote;
import com.quaterex.investing.utilities.misc.AdLayoutCallback;

import instrument.holdings2.Instrument;

import java.util.LinkedList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import quote.viewholder.QuoteInfoViewHolder;
import quotes.QuoteUpdateEvent;
import viewholders.AdViewHolder;
import viewholders.PairHeaderHolder;

public class PairsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The navigator is injected lazily, so Koin resolves it on first access in onPairClicked.
   */
  private final Lazy<InstrumentNavigator> watchlist = KoinJavaComponent.inject(InstrumentNavigator.class);

  /**
   * Ordinals are used as the integer view types. Both getItemViewType and onCreateViewHolder
   * convert them back through values(), so the two stay consistent if the order changes.
   */
  enum ViewType {
    HEADER, DATA, FOOTER
  }


  private Context context;

  private LinkedList<Pairs_data> pairs;
  private AdLayoutCallback adCallback;


  public PairsAdapter(Context context, LinkedList<Pairs_data> pairs, AdLayoutCallback adCallback) {
    this.context = context;
    this.pairs = pairs;
    this.adCallback = adCallback;
  }

  private boolean isLastItem(int position) {
    // For an empty list this compares against -1, which no valid position matches.
    return position == pairs.size() - 1;
  }

  private void onPairClicked(Pairs_data pairData, View v) {
      watchlist.getValue().showInstrument(pairData.pair_ID);
  }

  public void updateQuote(QuoteUpdateEvent event) {
    for (Pairs_data pair : pairs) {
      // Only the first pair with a matching id is updated, because the loop breaks after the
      // update.
      if (event.pairId != pair.pair_ID) {
        continue;
      }

      pair.last = event.last;
      pair.change_val = event.changeValue;
      pair.change_precent = "(" + event.changePercent + ")";
      // The event timestamp is in milliseconds and the pair stores seconds. For example, 12345
      // becomes 12 through integer division.
      pair.last_timestamp = event.timestamp / 1000L;
      // The mask drops the alpha byte and formats six uppercase hex digits. For example,
      // 0xFF00FF00 becomes "#00FF00".
      String colorStr = String.format("#%06X", (0xFFFFFF & event.color));
      pair.pair_change_color = colorStr;
      break;
    }
  }

  public void updateExchangeOpen(long pairId, boolean exchangeIsOpen) {
    for (Pairs_data pair : this.pairs) {
      if (pair.pair_ID == pairId) {
        pair.info_header.exchange_is_open = exchangeIsOpen;
        notifyDataSetChanged();
        break;
      }
    }
  }

  @Override
  public int getItemCount() {
    if (this.pairs == null) {
      return 0;
    }
    return this.pairs.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The header check runs first, so a header entry at the last position still renders as a
    // header and not as the ad footer.
    if (this.pairs.get(position).pair_ID == -1) {
      return ViewType.HEADER.ordinal();
    }
    if (isLastItem(position)) {
      return ViewType.FOOTER.ordinal();
    }

    return ViewType.DATA.ordinal();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The enum is recovered from the holder's own view type, which matches the type the holder was
    // created for in onCreateViewHolder.
    ViewType viewType = ViewType.values()[holder.getItemViewType()];
    switch (viewType) {
      case HEADER:
        PairHeaderHolder headerHolder = (PairHeaderHolder) holder;
        headerHolder.titleView.setText(pairs.get(position).pair_name);
        headerHolder.clickableView.setClickable(false);
        break;
      case FOOTER:
        AdViewHolder adHolder = (AdViewHolder) holder;
        if (this.adCallback != null) {
          // The ad layout is handed to the callback on every bind of the footer, including rebinds
          // after notifyDataSetChanged.
          this.adCallback.onAdLayoutLoaded(adHolder.adLayout);
        }
        break;
      case DATA:
        final QuoteInfoViewHolder quoteInfoViewHolder = (QuoteInfoViewHolder) holder;
        final Pairs_data pairData = this.pairs.get(position);
        // The quote view is found inside this holder's item view, then bound with the pair wrapped
        // as an Instrument.
        Quote quote = holder.itemView.findViewById(R.id.quote_lit);
        quote.bind(new Instrument(pairData), quoteInfoViewHolder, Quote.DisplayMode.TIME_EXCHANGE);
        quoteInfoViewHolder.itemView.setOnClickListener(v -> {
            onPairClicked(pairData, v);
        });
        break;
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewType type = ViewType.values()[viewType];
    LayoutInflater inflater = LayoutInflater.from(context);
    View v;
    switch (type) {
      case HEADER:
        v = inflater.inflate(R.layout.pair_holder, parent, false);
        return new PairHeaderHolder(v);
      case DATA:
        v = inflater.inflate(R.layout.quote_layout, parent, false);
        return new QuoteInfoViewHolder(v);
      case FOOTER:
      // Any view type outside HEADER and DATA falls through to the ad footer layout.
      default:
        v = inflater.inflate(R.layout.ad_layout, parent, false);
        return new AdViewHolder(v);
    }
  }
}
