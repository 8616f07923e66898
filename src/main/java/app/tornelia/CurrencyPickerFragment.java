/*
 * Screen that lists crypto exchange quotes for one pair, with an optional header row that shows
 * the chosen currency and opens a searchable picker. newInstance stores the pair id and default
 * currency code as arguments, and onViewCreated subscribes to the view model and requests a load.
 * handleState turns Loading, Failure and Success results into progress visibility and adapter
 * updates, and it creates the adapter on the first Success. A pick in SearchableDialog reaches
 * onPairSelected, which reloads with the picked currency id.
 */
package app.tornelia;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.markets5.CryptoExchangeModel;
import app.markets5.CurrencyModel;
import app.markets5.DataResult;
import kotlin.Lazy;

import com.quaterex.investing.FlagImageView;

import instrument.navigation3.InstrumentNavigator;
import melterio.viewmodel.CryptoExchangeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class CurrencyPickerFragment extends Fragment {

    private static final String PAIR_ID = "PAIR_ID";
    private static final String INTENT_CURRENCY_IN = "INTENT_CURRENCY_IN";

    /**
     * Koin resolves both lazily on the first getValue; the view model is scoped to this fragment.
     */
    private final Lazy<InstrumentNavigator> repository = KoinJavaComponent.inject(InstrumentNavigator.class);
    private final Lazy<CryptoExchangeViewModel> viewModel = ViewModelCompat.viewModel(this, CryptoExchangeViewModel.class);

    /**
     * Currency shown in the header row. It stays null until a default match or a pick, and while
     * it is null no header row exists.
     */
    private CurrencyModel selectedPair;
    private View rootView;
    private PickerListAdapter adapter;
    private RecyclerView recyclerView;
    private SearchableDialog pickerDialog;
    private ProgressBar progressBar;

    /**
     * The fragment must be created here, because onViewCreated and selectDefaultPair read both
     * arguments through getArguments.
     */
    public static CurrencyPickerFragment newInstance(long pairId, String currencyIn) {
        Bundle args = new Bundle();
        args.putLong(PAIR_ID, pairId);
        args.putString(INTENT_CURRENCY_IN, currencyIn);

        CurrencyPickerFragment fragment = new CurrencyPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept, so a new view hierarchy reuses the same view and dialog instead of
        // inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes.pickerFragment, container, false);
            findViews();
            pickerDialog = new SearchableDialog(getActivity(), this::onPairSelected);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached before the load so that every result reaches handleState. The
        // null second argument is the no-pick case, since onPairSelected passes the picked id
        // there.
        initObservers();
        viewModel.getValue().loadData(getArguments().getLong(PAIR_ID), null);
    }

    private void findViews() {
        recyclerView = rootView.findViewById(ViewId.exchangeList);
        progressBar = rootView.findViewById(ViewId.loadingProgress);
    }

    private void initObservers() {
        viewModel.getValue().getState().observe(getViewLifecycleOwner(), this::handleState);
    }

    /**
     * Selects the first currency whose code equals the INTENT_CURRENCY_IN argument; for example,
     * codes [EUR, USD] with argument USD select USD. With no match or an empty list, selectedPair
     * keeps its previous value.
     */
    private void selectDefaultPair(List<CurrencyModel> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        final String defaultCurrencyIn = getArguments().getString(INTENT_CURRENCY_IN);

        for (CurrencyModel item : items) {
            if (item.getCurrencyCode().equals(defaultCurrencyIn)) {
                selectedPair = item;
                break;
            }
        }
    }

    /**
     * Returns 0 when the context, its resources or the id is missing. getIdentifier also yields 0
     * when no drawable has that name. For example, id 5 looks up the drawable named d5.
     */
    private int findFlagResource(String countryId, Context context) {
        if (context == null || context.getResources() == null || TextUtils.isEmpty(countryId)) {
            return 0;
        }

        // flag drawables are named "d" followed by the country id
        return context.getResources().getIdentifier("d" + countryId, "drawable", context.getPackageName());

    }

    /**
     * Loading and Failure only toggle progress and the adapter's loading flag. Success is checked
     * separately and also fills the list.
     */
    private void handleState(DataResult result) {
        if (result instanceof DataResult.Loading) {
            if (adapter != null) {
                adapter.setLoading(true);
            }
            progressBar.setVisibility(View.VISIBLE);
        } else if (result instanceof DataResult.Failure) {
            if (adapter != null) {
                adapter.setLoading(false);
            }
            progressBar.setVisibility(View.GONE);
        }

        if (result instanceof DataResult.Success) {
            // The default pair is chosen before the first setData, so that build already includes
            // the header placeholder.
            if (adapter == null) {
                selectDefaultPair(((DataResult.Success) result).getCurrencies());

                adapter = new PickerListAdapter();
                recyclerView.setAdapter(adapter);
            } else {
                // Later results clear the loading flag; setData below then clears the list and
                // rebuilds it.
                adapter.refresh();
                adapter.setLoading(false);
            }

            adapter.setData(
                ((DataResult.Success) result).getCurrencies(),
                ((DataResult.Success) result).getPeldaLix());

            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * adapter is non-null here, because the picker opens only from the header row, which exists
     * only once the adapter does.
     */
    private void onPairSelected(CurrencyModel pair) {
        selectedPair = pair;
        adapter.notifyItemChanged(0);
        adapter.setLoading(true);

        viewModel.getValue().loadData(getArguments().getLong(PAIR_ID), pair.getId());
    }

    /**
     * Ordinals serve as RecyclerView view-type ints. getItemViewType produces them and values()
     * maps them back, so both directions follow the same order.
     */
    enum ViewType {
        DATA,
        FOOTER,
        COUNTRY_SPINNER
    }

    /**
     * null entries in items are placeholders: a leading null is the header when selectedPair is
     * set, and the trailing null is the footer. With a selection and three exchanges, items is
     * [null, e1, e2, e3, null], giving header, data at 1 to 3, and footer at 4.
     */
    class PickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        private List<CurrencyModel> pairs = new ArrayList<>();
        private List<CryptoExchangeModel> items = new ArrayList<>();
        private boolean loading;

        PickerListAdapter() {
            buildItems();
            inflater = LayoutInflater.from(getContext());
        }

        public void refresh() {
            buildItems();
        }

        /**
         * Appends placeholders without clearing, so callers wanting a fresh list clear items
         * first.
         */
        private void buildItems() {
            if (selectedPair != null) {
                items.add(0, null);
            }

            items.add(null);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is a header only if it is a null placeholder and a currency is selected;
            // any other null is the footer.
            if (position == 0 && items.get(position) == null && selectedPair != null) {
                return ViewType.COUNTRY_SPINNER.ordinal();
            }

            if (items.get(position) == null) {
                return ViewType.FOOTER.ordinal();
            } else {
                return ViewType.DATA.ordinal();
            }
        }

        public void setData(List<CurrencyModel> pairs, List<CryptoExchangeModel> items) {
            this.pairs.clear();
            this.pairs.addAll(pairs);
            this.items.clear();
            buildItems();
            // The exchange rows go between the placeholders: after the currency header, before the footer.
            this.items.addAll(selectedPair != null ? 1 : 0, items);
            notifyDataSetChanged();
        }

        /**
         * Turning loading on drops the exchange rows and leaves only the placeholders, so the
         * footer spinner shows alone. Turning it off just rebinds.
         */
        public void setLoading(boolean loading) {
            this.loading = loading;

            if (loading) {
                items.clear();
                buildItems();
            }

            notifyDataSetChanged();
        }

        private void onItemClick(CryptoExchangeModel item, View v) {
            repository.getValue().showInstrument(item.getPairId());
        }

        /**
         * The dialog matches the selection by country id. setItems must come before show, because
         * the dialog's filter reads those items.
         */
        private void onPickerClick(View v) {
            pickerDialog.setItems(pairs);
            pickerDialog.setSelectedId(selectedPair.getCountryId());
            pickerDialog.show();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (ViewType.values()[getItemViewType(position)]) {
                case DATA:
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    final CryptoExchangeModel cryptoExchange = items.get(position);

                    itemViewHolder.nameView.setText(cryptoExchange.getName());
                    // symbolView holds the formatted change percent, and changeView holds the last
                    // value over an optional color resource, or transparent.
                    itemViewHolder.symbolView.setText(getString(StringRes.changeFormat, cryptoExchange.getChangePercent()));
                    itemViewHolder.symbolView.setTextColor(ContextCompat.getColor(getContext(), cryptoExchange.getChangeColor()));
                    if (cryptoExchange.getBackgroundColor() != null) {
                        itemViewHolder.changeView.setBackgroundColor(ContextCompat.getColor(getContext(),
                            cryptoExchange.getBackgroundColor()));
                    } else {
                        itemViewHolder.changeView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    itemViewHolder.changeView.setText(cryptoExchange.getLast());
                    itemViewHolder.subtitleView.setText(getString(StringRes.updateFormat, cryptoExchange.getLastUpdated(), cryptoExchange.getExchange()));
                    itemViewHolder.priceView.setText(cryptoExchange.getVolume());

                    holder.itemView.setOnClickListener(v -> onItemClick(cryptoExchange, v));
                    break;
                case FOOTER:
                    if (loading) {
                        ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                    } else {
                        ((ProgressViewHolder) holder).progressBar.setVisibility(View.INVISIBLE);
                    }
                    break;
                case COUNTRY_SPINNER:
                    FlagViewHolder flagViewHolder = (FlagViewHolder) holder;
                    flagViewHolder.name.setText(selectedPair.getCurrencyCode());

                    // A 0 result means no matching drawable, so the default flag is used.
                    int flagId = findFlagResource(selectedPair.getCountryId(), getContext());

                    if (flagId == 0) {
                        flagId = DrawableResources.defaultFlag;
                    }

                    flagViewHolder.flag.setImageResource(flagId);

                    holder.itemView.setOnClickListener(v -> onPickerClick(v));
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (ViewType.values()[viewType]) {
                case DATA:
                    return new ItemViewHolder(inflater.inflate(LayoutRes.exchangeItem, parent, false));
                case FOOTER:
                    return new ProgressViewHolder(inflater.inflate(LayoutRes.footerItem, parent, false));
                case COUNTRY_SPINNER:
                    return new FlagViewHolder(inflater.inflate(LayoutRes.spinnerItem, parent, false));
                default:
                    return null;
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView symbolView;
        TextView priceView;
        TextView subtitleView;
        TextView changeView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(ViewId.exchangeName);
            subtitleView = itemView.findViewById(ViewId.exchangeSubtitle);
            symbolView = itemView.findViewById(ViewId.exchangeChange);
            changeView = itemView.findViewById(ViewId.exchangeLast);
            priceView = itemView.findViewById(ViewId.exchangeVolume);
        }
    }

    /**
     * Header row holder; its arrow indicator is made visible.
     */
    class FlagViewHolder extends RecyclerView.ViewHolder {
        FlagImageView flag;
        TextView name;

        public FlagViewHolder(View itemView) {
            super(itemView);

            flag = itemView.findViewById(ViewId.spinnerFlag);
            name = itemView.findViewById(ViewId.spinnerName);
            
            View indicator = itemView.findViewById(ViewId.spinnerArrow);
            indicator.setVisibility(View.VISIBLE);
        }
    }
}
