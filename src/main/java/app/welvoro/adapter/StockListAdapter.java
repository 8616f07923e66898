package app.welvoro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaterex.investing.R;

import java.util.List;

import app.core2.DateFormatter;
import events.QuoteUpdateEvent;
import instrument.holdings2.Instrument;
import instrument.navigation3.InstrumentNavigator;
import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The trending stocks list: one row a stock with its name, last price and change; a tap opens the
 * instrument. Live quotes and exchange clocks update the stored stocks.
 */
public class StockListAdapter extends BaseAdapter {

    private final Lazy<InstrumentNavigator> instrumentNavigator = KoinJavaComponent.inject(InstrumentNavigator.class);
    private final Context context;
    private List<Instrument> stocks;

    /**
     * The stocks carry no volume, so the rows have no volume column and showVolume changes
     * nothing.
     */
    public StockListAdapter(List<Instrument> stocks, Context context, int screenId, boolean showVolume) {
        this.stocks = stocks;
        this.context = context;
    }

    public void updateItems(List<Instrument> stocks, boolean showVolume) {
        this.stocks = stocks;
        notifyDataSetChanged();
    }

    /**
     * Stores the new price and change of the stock the update is for; the row shows them when it
     * is drawn again.
     */
    public void updateQuote(QuoteUpdateEvent event) {
        for (Instrument stock : stocks) {
            if (stock.getId() == event.pairId) {
                stock.setLast(event.last);
                stock.setChange(event.change);
                stock.setChangePercent(event.changePercent);
                stock.setPairChangeColor(String.format("#%06X", (0xFFFFFF & event.changeColor)));
                break;
            }
        }
    }

    public void updateClock(long stockId, boolean isOpen) {
        for (Instrument stock : stocks) {
            if (stock.getId() == stockId) {
                stock.setExchangeIsOpen(isOpen);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getCount() {
        return stocks == null ? 0 : stocks.size();
    }

    @Override
    public Instrument getItem(int position) {
        return stocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return stocks.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.trending_stock_item, parent, false);
        Instrument stock = getItem(position);

        ((TextView) row.findViewById(R.id.stock_name)).setText(stock.getPairName());
        ((TextView) row.findViewById(R.id.stock_last)).setText(stock.getLast());
        TextView changeView = row.findViewById(R.id.stock_change);
        changeView.setText(stock.getChange() + " (" + stock.getChangePercent() + ")");
        if (DateFormatter.isValidColor(stock.getPairChangeColor())) {
            changeView.setTextColor(Color.parseColor(stock.getPairChangeColor()));
        }
        row.setOnClickListener(v -> instrumentNavigator.getValue().showInstrument(stock.getId()));
        return row;
    }
}
