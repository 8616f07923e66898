/*
 * Fragment that shows the recently viewed instruments as quote rows in a RecyclerView it builds in
 * code. Tapping a row shows that instrument through InstrumentNavigator. updateQuotesData maps the
 * stored ids to instruments, drops ids with no stored instrument and hands the list to
 * QuoteAdapter. Live QuoteUpdateEvents reach onEvent only after the host calls
 * registerEventBus(true), and onDestroyView unregisters.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.features.quote.ui.Quote;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import app.listadapters.QuoteAdapter;
import app.lorrilia.LorriLiaRepository;
import events.QuoteUpdateEvent;
import instrument.holdings2.Instrument;
import instrument.navigation3.InstrumentNavigator;
import instrument.repository3.InstrumentsRepository;
import kotlin.Lazy;

/**
 * The recently viewed quotes in the drawer, newest first; a tapped quote opens its instrument.
 * While registered to the event bus the rows flash with the live quote updates.
 */
public class RecentQuotesListFragment extends Fragment {

    /**
     * Lazy Koin lookups, resolved on first getValue rather than at construction.
     */
    private final Lazy<LorriLiaRepository> recentlyViewedRepository = KoinJavaComponent.inject(LorriLiaRepository.class);
    private final Lazy<InstrumentsRepository> instrumentsRepository = KoinJavaComponent.inject(InstrumentsRepository.class);
    private final Lazy<InstrumentNavigator> instrumentNavigator = KoinJavaComponent.inject(InstrumentNavigator.class);

    private RecyclerView recyclerView;
    private QuoteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Starts empty; updateQuotesData fills it right after.
        adapter = new QuoteAdapter(inflater.getContext(), new ArrayList<>(),
                quote -> instrumentNavigator.getValue().showInstrument(quote.getInstrumentId()));
        recyclerView.setAdapter(adapter);
        updateQuotesData();
        return recyclerView;
    }

    /** Reloads the recently viewed instruments that are stored and subscribes their live quotes. */
    public void updateQuotesData() {
        // Before onCreateView there is no adapter, so early calls do nothing and the first load
        // happens when the view is built.
        if (adapter == null) {
            return;
        }
        List<Instrument> quotes = new ArrayList<>();
        // The repository's id order is kept, and ids with no stored instrument are skipped, not
        // shown as blank rows.
        for (Long id : recentlyViewedRepository.getValue().getRecentlyViewedIds()) {
            Instrument instrument = instrumentsRepository.getValue().findById(id);
            if (instrument != null) {
                quotes.add(instrument);
            }
        }
        adapter.setQuotes(quotes, true);
    }

    public void registerEventBus(boolean register) {
        EventBus eventBus = EventBus.getDefault();
        // The registration checks make repeated calls with the same flag do nothing.
        if (register && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        } else if (!register && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuoteUpdateEvent event) {
        if (recyclerView == null) {
            return;
        }
        // Only rows currently attached as children are checked, so rows scrolled off screen are
        // not flashed.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            Quote quote = recyclerView.getChildAt(i).findViewById(R.id.quotetItem);
            // Every visible row with that pair id flashes, not just the first.
            if (quote != null && quote.getQuoteId() == event.pairId) {
                quote.flashUpdate(event, recyclerView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery when the view goes. Events resume only after registerEventBus(true)
        // is called again.
        registerEventBus(false);
        super.onDestroyView();
    }
}
