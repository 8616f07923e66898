/*
 * Holds the search's ordered instrument ids, resolves them against the instruments repository, and
 * shows the ones it finds through the inner QuotesAdapter, which reads the quotes list directly.
 * prepareData alone rebuilds quotes. It runs when the view is created, and again when the
 * missing-quotes broadcast arrives while the fragment is resumed. Ids the repository lacks are
 * sent once to the missing-quotes work as strings. prepareOnSortChange only swaps the ids, so
 * prepareData must follow it before the list changes on screen.
 */
package com.quaterex.investing.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.quaterex.investing.data.responses.a_stock_screener.ZennoTecData;
import com.quaterex.investing.databinding.ZennoTecQuotesFragmentBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.ArrayList;
import java.util.List;

import instrument.holdings2.Instrument;
import instrument.navigation3.InstrumentNavigator;
import instrument.repository3.InstrumentsRepository;

/**
 * The stock screener's results: the stocks that match the criteria, in the order the search sorted them (name, last
 * price and change). Quotes the app doesn't hold yet are asked of the service first; a tap opens the instrument.
 */
public class ZennoTecQuotes extends BaseFragment {

    private ZennoTecQuotesFragmentBinding binding;
    /**
     * Ids in search order. quotes is the subset found, in the same order. List positions and
     * getQuotesIds refer to quotes, not to ids.
     */
    private final ArrayList<Long> ids = new ArrayList<>();
    private final ArrayList<Instrument> quotes = new ArrayList<>();
    private final QuotesAdapter adapter = new QuotesAdapter();
    private final InstrumentsRepository instrumentsRepository = JavaDI.get(InstrumentsRepository.class);
    /**
     * Stops each broadcast-driven prepareData from asking for the same missing quotes again. Only
     * setIds clears it.
     */
    private boolean missingRequested = false;

    public static ZennoTecQuotes newInstance() {
        return new ZennoTecQuotes();
    }

    @Override
    public int getFragmentLayout() {
        return com.quaterex.investing.R.layout.zenno_tec_quotes_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ZennoTecQuotesFragmentBinding.inflate(inflater);
        binding.listView.setAdapter(adapter);
        // position indexes quotes, the list the adapter shows, not ids.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                JavaDI.get(InstrumentNavigator.class).showInstrument(quotes.get(position).getInstrumentId()));
        binding.sortContainer.setOnClickListener(v -> ZennoTecScreenFragment.getInstance().showSortOptions());
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getSerializable("QUOTES_IDS") != null) {
            setIds((List<?>) arguments.getSerializable("QUOTES_IDS"));
        }
        prepareData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens only between onResume and onPause, so a broadcast sent while paused is not seen.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(quotesReceiver,
                new IntentFilter("com.quaterex.investing.ACTION_REALM_MISSING_QUOTES_FINISHED"));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(quotesReceiver);
        super.onPause();
    }

    private final BroadcastReceiver quotesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            prepareData();
        }
    };

    private void setIds(List<?> pairIds) {
        ids.clear();
        for (Object id : pairIds) {
            // Each element must be a Number: an Integer 42 becomes 42L. Any other type throws
            // ClassCastException.
            ids.add(((Number) id).longValue());
        }
        missingRequested = false;
    }

    /** Takes the results of a new search (another sort order) in place of the shown ones. */
    public void prepareOnSortChange(ZennoTecData data) {
        // A null result or a null pair list leaves the current ids as they are.
        if (data != null && data.pairList != null) {
            setIds(data.pairList);
        }
    }

    /** Shows the results the app holds quotes for, in the search's order, and asks for the quotes it lacks. */
    public void prepareData() {
        // Before the view exists there is nothing to fill; the ids are kept for the next call.
        if (binding == null) {
            return;
        }
        // No repository call for an empty id list. The order comes from ids, not from found, and
        // if found holds an id twice, the last match wins.
        List<Instrument> found = ids.isEmpty() ? new ArrayList<>() : instrumentsRepository.findByIds(ids);
        quotes.clear();
        ArrayList<String> missing = new ArrayList<>();
        for (Long id : ids) {
            Instrument quote = null;
            for (Instrument instrument : found) {
                if (instrument.getInstrumentId() == id) {
                    quote = instrument;
                }
            }
            if (quote != null) {
                quotes.add(quote);
            } else {
                missing.add(String.valueOf(id));
            }
        }
        // Example: ids [1, 2, 3] with only 2 stored gives quotes [2] and missing ["1", "3"]. The
        // request goes out once, and later calls send nothing until new ids arrive.
        if (!missing.isEmpty() && !missingRequested) {
            missingRequested = true;
            Intent intent = new Intent("com.quaterex.investing.ACTION_REALM_MISSING_QUOTES");
            intent.putStringArrayListExtra("MISSING_QUOTES", missing);
            WakefulIntentService.sendWakefulWork(getContext(), intent);
        }
        // The empty text shows only when there are no ids at all, not when every quote is still
        // missing.
        binding.emptyText.setVisibility(ids.isEmpty() ? View.VISIBLE : View.GONE);
        // The list is hidden only while nothing can be shown and quotes are pending. Partial
        // results appear at once.
        loadingData(!missing.isEmpty() && quotes.isEmpty());
        adapter.notifyDataSetChanged();
    }

    public void loadingData(boolean loading) {
        if (binding != null) {
            binding.listView.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }

    /** The ids of the results shown, in order. */
    public List<String> getQuotesIds() {
        ArrayList<String> shown = new ArrayList<>();
        for (Instrument quote : quotes) {
            shown.add(String.valueOf(quote.getInstrumentId()));
        }
        return shown;
    }

    private class QuotesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return quotes.size();
        }

        @Override
        public Object getItem(int position) {
            return quotes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return quotes.get(position).getInstrumentId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a reused view's two texts are simply overwritten.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            Instrument quote = quotes.get(position);
            // The percent comes as the server sends it ("+1.05%"), or in brackets once the stock's page took a tick.
            String percent = String.valueOf(quote.getChangePercent());
            ((TextView) view.findViewById(android.R.id.text1)).setText(quote.getPairName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    quote.getLast() + "  " + quote.getChange() + " " + (percent.startsWith("(") ? percent : "(" + percent + ")"));
            return view;
        }
    }
}
