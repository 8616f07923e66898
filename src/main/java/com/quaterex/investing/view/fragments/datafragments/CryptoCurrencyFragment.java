/*
 * A fragment that shows cryptocurrency rows in a two-way scrolling table with fixed headers, fed
 * by a wakeful intent service and kept live by socket quotes. Page requests go out as intents on
 * one shared action, and the replies come back as local broadcasts to a receiver that is
 * registered before each request. A page reply makes the fragment reload every row from Realm into
 * tableData. prepareData flattens those rows into parallel per-column lists, and prepareAdapter
 * turns the lists into a header-plus-rows String matrix with measured column widths. Quote events
 * from EventBus are scaled by conversionRate and patched into the visible cells. A debounced
 * search filters the local searchMap, and a dialog lets the user change the display currency,
 * which restarts the load.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.view.components.ExtendedImageView;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.view.components.twoDirectionScrollView.TableFixHeaders;
import com.quaterex.investing.view.components.twoDirectionScrollView.adapters.MatrixTableAdapter;
import com.quaterex.investing.view.fragments.tags.CalendarFragmentTag;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.fragments.TabletFragmentListener;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.ColorUtils;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.CryptoItem;
import com.quaterex.investing_base.model.responses.AllCurrenciesResponse;
import com.quaterex.investing_base.model.responses.CryptoResponses;
import com.quaterex.investing_base.events.QuoteEvent;
import com.github.mikephil.charting.utils.Utils;

import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CryptoCurrencyFragment extends BaseFragment implements TableFixHeaders.BottomReachedListener, MatrixTableAdapter.ItemClickListener {
	/**
	 * Placeholder inside the coins_price term. It is replaced with the chosen currency's short
	 * name in initUI and again when the user picks a new currency.
	 */
	private       String                   CURRENCY_REPLACE_REGEX    = "%currency%";
	private       MatrixTableAdapter<String> matrixTableAdapter;
	private       RelativeLayout mainLayout, mainLayoutNew, searchLayout;
	private       CustomSwipeRefreshLayout   pullToRefresh;
	private       ImageView searchBackButton;
	private       ImageView searchClearButton;
	private       EditTextExtended searchText;
	private       TableFixHeaders  dataTable;
	private       View             rootView;
	private       TextViewExtended marketCap,
									  volume24,
									  dominance,
									  lastUpdatedText,
									  noDataText;
	private       Dialog                                  dialogChooseCurrency;
	private       FrameLayout                             loadingLayout;
	private       CurrenciesAdapter                       currenciesAdapter;
	/**
	 * Filled only by the service broadcast and read by CurrenciesAdapter. Until that reply
	 * arrives, the currency dialog has no rows.
	 */
	private       List<AllCurrenciesResponse.CurrenciesInfo> currenciesData       = new ArrayList<>();
	private       String                                  currencyId;
	private       String                                  currencyHeader;
	/**
	 * Shared cap for two retry loops, initData and subscribeToSocket. Each retries every 150 ms,
	 * so each gives up after six retries, about 900 ms.
	 */
	private       int                                     MAX_RETRIES_COUNT         = 6;
	/**
	 * Index of every known row keyed by pair id, with insertion order kept. prepareData feeds it
	 * from loaded rows and the search-values reply replaces it. The debounced search scans it in
	 * this order.
	 */
	private       LinkedHashMap<String, CryptoItem>       searchMap                 = new LinkedHashMap<>();
	/**
	 * Rows that matched the current search, plus rows fetched to fill their empty values.
	 * Re-putting an existing pair id keeps its position, so updated rows replace matches in place.
	 */
	private       LinkedHashMap<String, CryptoItem>       tempSearchMap             = new LinkedHashMap<>();
	              CryptoResponses.FilterRanges            filtersData;
	/**
	 * Rows currently shown. Index i lines up with matrix row i + 1 (row 0 is the header) and with
	 * index i of every column list below.
	 */
	public        List<CryptoItem>                        tableData;
	/**
	 * Snapshot of the last Realm load. A copy of it is restored whenever the search text drops
	 * below two characters.
	 */
	private       List<CryptoItem>                        tableDataOriginal;
	/**
	 * The eight column lists in header order. Holding them here lets prepareData clear all of them
	 * before refilling.
	 */
	private       List<ArrayList<String>>                 tableColumns              = new ArrayList<>();
	private       ArrayList<String>                       names                     = new ArrayList<>();
	private       ArrayList<String>                       pricesUSD                 = new ArrayList<>();
	private       ArrayList<String>                       changes1d                 = new ArrayList<>();
	private       ArrayList<Integer>                      changes1dColor            = new ArrayList<>();
	private       ArrayList<String>                       changes7d                 = new ArrayList<>();
	private       ArrayList<Integer>                      changes7dColor            = new ArrayList<>();
	private       ArrayList<String>                       symbols                   = new ArrayList<>();
	private       ArrayList<String>                       marketCaps                = new ArrayList<>();
	private       ArrayList<String>                       volumes                   = new ArrayList<>();
	private       ArrayList<String>                       totalVolumes              = new ArrayList<>();
	/**
	 * Pair ids already subscribed while paging past the first page. Used to skip ids that were
	 * subscribed earlier.
	 */
	private       ArrayList<Long>                         socketSubscribedQuotes    = new ArrayList<>();
	private       int                                     retryCount                = 0;
	private 	  int 									  socketRetryCount 			= 0;
	/**
	 * Page to request next. The service's reply overwrites it, and -1 there means no further
	 * pages.
	 */
	private       int                                     pageNumber                = 1;
	private       boolean                                 lazyLoadingEnabled        = true;
	public        boolean                                 isOnSearchMode            = false;
	private       boolean                                 isAfterInstrumentEntrance = false;
	private       String                                  sortServerName;
	/**
	 * Multiplier applied to incoming quote prices, where 1.0 leaves them unchanged. It is set by
	 * the page broadcast or by quotes for conversionPairId.
	 */
	private       double                                  conversionRate            = 1.0;
	private       String                                  conversionPairId;		// id of the instrument that used for conversion \ compare
	// incoming data
	BroadcastReceiver receiver = new BroadcastReceiver() {
		// Handles every reply on the shared action. It unregisters itself first, so each
		// registration serves one reply, and every request path re-registers before sending.
		// Search-values and empty-items extras take their own branches, and anything else is
		// treated as the result of a page load.
		@Override
		public void onReceive(Context context, Intent intent) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
			if ("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY".equals(intent.getAction())) {
				if (intent.hasExtra("CURRENCIES_DATA")) {
					// Each optional extra overwrites its field only when present, so a reply
					// without it keeps the previous value.
					currenciesData = (List<AllCurrenciesResponse.CurrenciesInfo>) intent.getSerializableExtra("CURRENCIES_DATA");
				}
				if (intent.hasExtra("BASIC_CONVERSION_RATE")) {
					conversionRate = intent.getDoubleExtra("BASIC_CONVERSION_RATE", 1);
				}
				if (intent.hasExtra("CONVERSION_PAIR_ID")) {
					conversionPairId = intent.getStringExtra("CONVERSION_PAIR_ID");
				}
				if (intent.hasExtra("FILTERS_RAGES")) {
					filtersData = (CryptoResponses.FilterRanges) intent.getSerializableExtra("FILTERS_RAGES");
				}
				if (intent.hasExtra("CRYPTO_HEADER")) {
					CryptoResponses.HeaderInfo headerData = (CryptoResponses.HeaderInfo) intent.getSerializableExtra("CRYPTO_HEADER");
					// The info header stays hidden until a reply carries header data.
					showHeaderData(headerData);
				}
				if (intent.hasExtra("SEARCH_VALUES")) {
					// searchMap is cleared and rebuilt only for a non-null list, so a null payload
					// keeps the previous index.
					ArrayList<CryptoItem> searchData = (ArrayList<CryptoItem>) intent.getSerializableExtra("SEARCH_DATA");
					if (searchData != null) {
						searchMap.clear();
						for (CryptoItem data : searchData) {
							searchMap.put(data.getPairId(), data);
						}
					}
				} else if (intent.hasExtra("EMPTY_ITEMS")) {
					// Reply to requestEmptyItems, carrying fuller copies of search matches. They
					// go into both maps, and the table is rebuilt from tempSearchMap so updated
					// rows keep their place among the matches.
					ArrayList<CryptoItem> emptyData = (ArrayList<CryptoItem>) intent.getSerializableExtra("EMPTY_ITEMS");
					if (emptyData != null) {
						tableData.clear();
						for (CryptoItem data : emptyData) {
							searchMap.put(data.getPairId(), data);
							tempSearchMap.put(data.getPairId(), data);
						}
						tableData.addAll(tempSearchMap.values());
						prepareData(false);
						prepareAdapter();
						matrixTableAdapter.notifyDataSetChanged();
					}
				} else {
					// Page result. This ends the table's loading state first, and a no-data flag
					// hides both table layouts.
					dataTable.onDataLoaded();
					handleNoDataView(intent.getBooleanExtra("com.quaterex.investing.BROADCAST_NO_SCREEN_DATA", false), false);
					if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false) && !intent.getBooleanExtra("com.quaterex.investing.BROADCAST_NO_SCREEN_DATA", false)) {
						// The sort snackbar is shown only for a first-page load that used a sort.
						if (pageNumber == 1 && sortServerName != null) {
							String message = meta.getTerm(CryptoPagerFragment.SortType.getByServerName(sortServerName).metaTerm);
							mApp.showSnackbar(rootView, meta.getTerm(R.string.sorted_by_toaster).replace("%PARAMETER%", message));
						}
						pullToRefresh.getDefaultCustomHeadView().refreshUpdateTime();
						lastUpdatedText.setText(pullToRefresh.getDefaultCustomHeadView().getLastUpdateText());
						pullToRefresh.onRefreshComplete();
						// initData reloads every row from Realm, so the service must have stored
						// the page before broadcasting.
						initData();
						// when sorting is set in the server call, scroll to that column after loading, but only if it's the first page
						if (sortServerName != null) {
							scrollToColumn(CryptoPagerFragment.SortType.getByServerName(sortServerName).sortIndex);
						}
						rootView.findViewById(R.id.loader_footer).setVisibility(View.GONE);
						// Overwritten only after scrollToColumn, which scrolls only when
						// pageNumber is 1. The scroll check therefore sees the page that was just
						// requested, not the next one.
						pageNumber = intent.getIntExtra("INTENT_PAGE_NUMBER", -1);
						if (pageNumber == -1) {
							// A missing page extra defaults to -1. The footer then reports no more
							// data and bottom-reached loading stays off.
							matrixTableAdapter.setNoMoreData(true);
							lazyLoadingEnabled = false;
						} else {
							lazyLoadingEnabled = true;
							// Re-arms the bottom listener that OnBottomReached removed before this
							// request.
							dataTable.setOnBottomReached(CryptoCurrencyFragment.this);
						}
					} else {
						lazyLoadingEnabled = false;
					}
				}
			}
		}
	};
	/**
	 * Debounces search. Only the last edit in any 500 ms window runs its filter on the main
	 * thread.
	 */
	private       TextWatcher searchWatcher = new TextWatcher() {
		final int GAP_BETWEEN_REQUESTS = 500;
		Handler gapHandler = new Handler();
		Runnable gapRunnable;
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void afterTextChanged(final Editable editable) {
			// Cancels the pending filter so rapid typing runs only once, 500 ms after the last
			// keystroke.
			if (gapRunnable != null) {
				gapHandler.removeCallbacks(gapRunnable);
				gapRunnable = null;
			}
			gapRunnable = () -> {
				// One character only shows the clear button and restores the full list. Two or
				// more characters filter the list.
				if (editable.length() > 0) {
					searchClearButton.setVisibility(View.VISIBLE);
					if (editable.length() > 1) {
						dataTable.scrollTo(0, 0);
						tableData.clear();
						ArrayList<String> items = new ArrayList<String>();
						String text = editable.toString();
						for (Map.Entry<String, CryptoItem> entry : searchMap.entrySet()) {
							// Case-insensitive substring match on name or symbol. For example,
							// "bt" matches a row whose symbol is "BTC".
							if (entry.getValue().getName().toLowerCase().contains(text.toLowerCase()) || entry.getValue().getSymbol().toLowerCase().contains(text.toLowerCase())) {
								tableData.add(entry.getValue());
								tempSearchMap.put(entry.getKey(), entry.getValue());
								// Matches with an empty total volume are collected and fetched in
								// one request. They come back through the EMPTY_ITEMS branch of
								// the receiver.
								if (TextUtils.isEmpty(entry.getValue().getTotalVolume())) {
									items.add(entry.getValue().getId());
								}
							}
						}
						requestEmptyItems(items);
						prepareData(false);
						prepareAdapter();
						subscribeToSocket();
						matrixTableAdapter.notifyDataSetChanged();
						AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker(getActivity());
						mAnalyticsTracker.setCategory(getString(R.string.analytics_event_cryptotable));
						mAnalyticsTracker.setAction(getString(R.string.analytics_event_cryptotable_search));
						mAnalyticsTracker.setLabel(editable.toString());
						mAnalyticsTracker.sendEvent();
					} else {
						// A fresh copy is used so that later clears of tableData never empty the
						// snapshot.
						tableData = new ArrayList<>(tableDataOriginal);
						tempSearchMap.clear();
						prepareData(false);
						prepareAdapter();
						subscribeToSocket();
						matrixTableAdapter.notifyDataSetChanged();
					}
				} else if (tableDataOriginal != null && tableDataOriginal.size() > 0) {
					tableData = new ArrayList<>(tableDataOriginal);
					tempSearchMap.clear();
					prepareData(false);
					prepareAdapter();
					subscribeToSocket();
					matrixTableAdapter.notifyDataSetChanged();
					searchClearButton.setVisibility(View.GONE);
				}
				// Called with isSearchMode true, so only the no-data text toggles and the table
				// layouts stay visible.
				handleNoDataView(tableData == null || tableData.isEmpty(), true);
			};
			gapHandler.postDelayed(gapRunnable, GAP_BETWEEN_REQUESTS);
		}
	};

	@Override
	public int getFragmentLayout() {
		return R.layout.crypto_fragment_layout;
	}

	/**
	 * In search mode only the no-data message toggles. Otherwise both table layouts are hidden or
	 * shown opposite to it.
	 */
	private void handleNoDataView(boolean turnOn, boolean isSearchMode) {
		if (isSearchMode) {
			if (turnOn) {
				noDataText.setVisibility(View.VISIBLE);
			} else {
				noDataText.setVisibility(View.GONE);
			}
		} else {
			if (turnOn) {
				mainLayout.setVisibility(View.GONE);
				mainLayoutNew.setVisibility(View.GONE);
				noDataText.setVisibility(View.VISIBLE);
			} else {
				mainLayout.setVisibility(View.VISIBLE);
				mainLayoutNew.setVisibility(View.VISIBLE);
				noDataText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// On tablets the activity toolbar is reset because this fragment supplies no toolbar
		// listener.
		if (AppUtils.isTablet) {
			((LiveActivityTablet) getActivity()).updateToolbarButtons((TabletFragmentListener) null);
		}

		// Pull-to-refresh and its last-updated label are turned off on each resume.
		lastUpdatedText.setVisibility(View.GONE);
		pullToRefresh.setEnabled(false);
		dataTable.setOnTopScrollListener(null);
		/*
		 * If the user is getting back after entering an instrument, request the data with the
		 * sort he had when he went into the instrument. Otherwise request it without a sort.
		 */
		if (getParentFragment() != null && getParentFragment().isVisible()) {
			// Loads only while the parent fragment is visible. The receiver is registered before
			// the request so the reply cannot be missed.
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY"));
			// The earlier sort is kept only when coming back from an instrument screen. The flag
			// is then cleared, so later resumes load unsorted.
			sendDataToServer(false, isAfterInstrumentEntrance ? sortServerName : null, true);
			isAfterInstrumentEntrance = false;
		}
	}

	@Override
	public void onPause() {

		super.onPause();
		// Clears the local record before the inherited unsubscribe, so the next subscribe starts
		// from nothing.
		socketSubscribedQuotes.clear();
		socketUnsubscribe();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
	}

	/**
	 * Shows the header block and fills its three figures from the reply.
	 */
	private void showHeaderData(CryptoResponses.HeaderInfo headerData) {
		rootView.findViewById(R.id.info_header).setVisibility(View.VISIBLE);
		marketCap.setText(headerData.marketCap);
		volume24.setText(headerData.volume24);
		dominance.setText(headerData.dominance);
	}

	/**
	 * Looks up every view and wires listeners. onCreateView runs it only on first inflation, and
	 * all other methods assume these fields are set.
	 */
	private void initUI() {
		// Get Views from Layout
		loadingLayout = (FrameLayout) rootView.findViewById(R.id.loading_layout);
		pullToRefresh = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
		lastUpdatedText = (TextViewExtended) rootView.findViewById(R.id.last_updated);
		mainLayout = (RelativeLayout) rootView.findViewById(R.id.crypto_main_layout);
		mainLayoutNew = (RelativeLayout) rootView.findViewById(R.id.crypto_new_table);
		dataTable = (TableFixHeaders) rootView.findViewById(R.id.table);
		searchLayout = (RelativeLayout) rootView.findViewById(R.id.search_layout);
		searchBackButton = (ImageView) rootView.findViewById(R.id.back_button);
		searchClearButton = (ImageView) rootView.findViewById(R.id.clear_button);
		searchText = (EditTextExtended) rootView.findViewById(R.id.search_text);
		noDataText = (TextViewExtended) rootView.findViewById(R.id.no_data);
		marketCap = (TextViewExtended) rootView.findViewById(R.id.market_cap);
		volume24 = (TextViewExtended) rootView.findViewById(R.id.volume);
		dominance = (TextViewExtended) rootView.findViewById(R.id.dominance);
		// initialize data table
		dataTable.isRtl = mApp.isRtl();
		dataTable.setHorizontalScrollBarEnabled(false);
		// set pull to refresh action
		pullToRefresh.setOnRefreshListener(() -> {
			// Refresh drops socket subscriptions and reloads from the first page with the current
			// sort.
			socketUnsubscribe();
			sendDataToServer(false, sortServerName, true);
		});
		// Setting empty text while the watcher is still attached posts a debounced restore of the
		// full list. That restore still runs after the watcher is removed.
		searchBackButton.setOnClickListener(onSearchClickListener -> {
			isOnSearchMode = false;
			searchText.setText("");
			searchText.removeTextChangedListener(searchWatcher);
			// Leaving search re-enables the footer and bottom-reached paging that onSearchClicked
			// turned off.
			matrixTableAdapter.setNoMoreData(false);
			dataTable.setOnBottomReached(this);
			getActivity().invalidateOptionsMenu();
			searchLayout.setVisibility(View.GONE);
			AppUtils.hideKeyboard(getContext(), searchText);
		});
		searchClearButton.setOnClickListener(clearSearch -> {
			searchText.setText("");
			searchClearButton.setVisibility(View.GONE);
		});
		searchText.setHint(meta.getTerm(R.string.crypto_find_all_coins));
		currencyHeader = meta.getTerm(R.string.coins_price);
		// Uses the stored crypto currency name, falling back to the default currency name and then
		// to an empty string.
		currencyHeader = currencyHeader.replace(CURRENCY_REPLACE_REGEX, mApp.getStringPrefRes(R.string.pref_crypto_currency_name, mApp
				.getStringPrefRes(R.string.pref_default_currency_name, "")));
	}

	/**
	 * Returns true only when it actually scrolled, so the caller can tell whether the tap was
	 * consumed.
	 */
	public boolean scrollToTop() {
		if (dataTable != null && dataTable.getActualScrollY() > 0) {
			dataTable.scrollTo(0, 0);
			return true;
		}
		return false;
	}

	/**
	 * Build matrix table adapter according to the data we get from the server
	 */
	private void prepareAdapter() {
		// Needs prepareData to have run so the column lists match tableData. Row 0 holds the eight
		// headers and row i + 1 holds tableData item i.
		String[][] data = new String[tableData.size() + 1][8];
		String[] headers = {meta.getTerm(R.string.Name), currencyHeader, meta.getTerm(R.string.chg_percent_1D), meta.getTerm(R.string.chg_percent_7D), meta
				.getTerm(R.string.cross_rates_Name), meta.getTerm(R.string.QIP_market_cap), meta.getTerm(R.string.QIP_volume), meta.getTerm(R.string.total_vol_pct)};
		data[0] = headers;
		List<String> countryIds = new ArrayList<String>();
		List<String> picsUrls = new ArrayList<String>();
		int[] widths = {0, 0, 0, 0, 0, 0, 0, 0, 0};
		float itemSize = 16;
		Paint paint = new Paint();
		paint.setTextSize(itemSize);
		Paint headersPaint = new Paint();
		headersPaint.setTextSize(14);
		// Starting widths come from header text at size 14. The currency header is doubled and the
		// others are scaled by 1.3, so a 50 px header gives 100 px or 65 px.
		for (int i = 0; i < headers.length; i++) {
			if (headers[i].equals(currencyHeader)) {
				widths[i] = Utils.calcTextWidth(headersPaint, headers[i]) * 2;
			} else {
				widths[i] = (int) (Utils.calcTextWidth(headersPaint, headers[i]) * 1.3);
			}
		}
		for (int i = 0; i < tableData.size(); i++) {
			data[i + 1][0] = names.get(i);
			// get the larger word
			String[] names = this.names.get(i).split(" ");
			// The name column is sized by its longest single word, because names can wrap.
			// "Bitcoin Cash" is measured as "Bitcoin". The local array shadows the field, which is
			// why the field is read through this.
			for (String string : names) {
				if (widths[0] < Utils.calcTextWidth(paint, string)) {
					widths[0] = Utils.calcTextWidth(paint, string);
				}
			}
			// The other seven columns grow to the widest full value measured at text size 16.
			data[i + 1][1] = pricesUSD.get(i);
			if (widths[1] < Utils.calcTextWidth(paint, pricesUSD.get(i)))
				widths[1] = Utils.calcTextWidth(paint, pricesUSD.get(i));
			data[i + 1][2] = changes1d.get(i);
			if (widths[2] < Utils.calcTextWidth(paint, changes1d.get(i)))
				widths[2] = Utils.calcTextWidth(paint, changes1d.get(i));
			data[i + 1][3] = changes7d.get(i);
			if (widths[3] < Utils.calcTextWidth(paint, changes7d.get(i)))
				widths[3] = Utils.calcTextWidth(paint, changes7d.get(i));
			data[i + 1][4] = symbols.get(i);
			if (widths[4] < Utils.calcTextWidth(paint, symbols.get(i)))
				widths[4] = Utils.calcTextWidth(paint, symbols.get(i));
			data[i + 1][5] = marketCaps.get(i);
			if (widths[5] < Utils.calcTextWidth(paint, marketCaps.get(i)))
				widths[5] = Utils.calcTextWidth(paint, marketCaps.get(i));
			data[i + 1][6] = volumes.get(i);
			if (widths[6] < Utils.calcTextWidth(paint, volumes.get(i)))
				widths[6] = Utils.calcTextWidth(paint, volumes.get(i));
			data[i + 1][7] = totalVolumes.get(i);
			if (widths[7] < Utils.calcTextWidth(paint, totalVolumes.get(i)))
				widths[7] = Utils.calcTextWidth(paint, totalVolumes.get(i));
			countryIds.add(tableData.get(i).getCountryId());
			picsUrls.add(tableData.get(i).getFlagUrl());
		}
		// The first call creates the adapter, row listener and table binding. Later calls swap
		// data, flags, colors and widths into the same adapter.
		if (matrixTableAdapter == null) {
			matrixTableAdapter = new MatrixTableAdapter<String>(getActivity(), data, mApp.isRtl());
			matrixTableAdapter.setFlags(countryIds, picsUrls);
			matrixTableAdapter.setChangeColors(changes1dColor, changes7dColor);
			matrixTableAdapter.setColumnWidths(widths);
			// set on rows click listener
			matrixTableAdapter.setOnRowClickListener(position -> {
				try {
					// An empty list is reloaded from Realm first, so the clicked position can be
					// resolved.
					if (tableData == null || tableData.size() < 1) {
						prepareData(true);
					}
					if (AppUtils.isTablet) {
						Bundle newInstrumentBundle = new Bundle();
						newInstrumentBundle.putInt("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
						// The pair id is parsed as a long. A parse or index failure lands in the
						// catch, and the click does nothing.
						newInstrumentBundle.putLong("item_id", Long.parseLong(tableData.get(position).getPairId()));
						newInstrumentBundle.putBoolean("isFromEarning", false);
						newInstrumentBundle.putBoolean("BACK_STACK_TAG", true);
						newInstrumentBundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);
						((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, newInstrumentBundle);
					} else {
						Bundle newInstrumentBundle = new Bundle();
						newInstrumentBundle.putLong("item_id", Long.parseLong(tableData.get(position).getPairId()));
						moveTo(CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG, newInstrumentBundle);
					}
					// Set after navigation so the next onResume requests data with the sort in use
					// now.
					isAfterInstrumentEntrance = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			dataTable.setAdapter(matrixTableAdapter);
			// For right-to-left layouts the whole table is mirrored with a 180 degree Y rotation.
			if (mApp.isRtl()) {
				dataTable.setCameraDistance(1.0f);
				dataTable.setRotationY(180.0f);
			}
			matrixTableAdapter.setItemClickListener(this);
		} else {
			matrixTableAdapter.setData(data);
			matrixTableAdapter.setFlags(countryIds, picsUrls);
			matrixTableAdapter.setChangeColors(changes1dColor, changes7dColor);
			matrixTableAdapter.setColumnWidths(widths);
			matrixTableAdapter.applyChanges();
		}
	}

	/**
	 * Build Table data according to the data we get from server
	 */
	private void prepareData(boolean isFromDB) {
		// prepare data to display
		// get data from the database only when this flag is true
		if (isFromDB) {
			// With isFromDB, rows are read from the UI realm sorted by "order" and copied out as
			// unmanaged objects. The search snapshot is taken from these rows.
			RealmResults<CryptoItem> tempDataFromDB = RealmManager.getUIRealm().where(CryptoItem.class).findAll().sort("order");
			tableData = new ArrayList<>();
			if (tempDataFromDB != null)
				tableData = RealmManager.getUIRealm().copyFromRealm(tempDataFromDB);
			tableDataOriginal = new ArrayList<>(tableData);
		}
		// The column lists are reused, so they are cleared before the refill. Otherwise new values
		// would follow the old rows. The color lists sit outside tableColumns and are cleared
		// separately.
		if (tableColumns.size() > 0) {
			for (ArrayList<String> column : tableColumns) {
				column.clear();
			}
			changes1dColor.clear();
			changes7dColor.clear();
		}
		for (CryptoItem item : tableData) {
			// Every shown row is indexed for search, so search covers loaded rows even before the
			// search-values reply.
			searchMap.put(item.getPairId(), item);
			names.add(item.getName());
			pricesUSD.add(item.getPriceUsd());
			changes1d.add(item.getChange1d());
			changes7d.add(item.getChange7d());
			symbols.add(item.getSymbol());
			marketCaps.add(item.getMarketCap());
			volumes.add(item.getVolume());
			totalVolumes.add(item.getTotalVolume());
			changes7dColor.add(ColorUtils.parseColor(item.getChange7dColor()));
			changes1dColor.add(ColorUtils.parseColor(item.getChange1dColor()));
		}
		// Re-adds the same list objects in header order, so tableColumns never holds duplicates.
		tableColumns.clear();
		tableColumns.add(names);
		tableColumns.add(pricesUSD);
		tableColumns.add(changes1d);
		tableColumns.add(changes7d);
		tableColumns.add(symbols);
		tableColumns.add(marketCaps);
		tableColumns.add(volumes);
		tableColumns.add(totalVolumes);
	}

	/**
	 * Send request for the empty data
	 */
	private void requestEmptyItems(ArrayList<String> pairsIds) {
		// Sends nothing for a null or empty list. Otherwise the receiver is registered first, just
		// like the page request.
		if (pairsIds != null && pairsIds.size() > 0) {
			// register receiver
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY"));
			Intent intent = new Intent("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY");
			intent.putStringArrayListExtra("EMPTY_ITEMS", pairsIds);
			WakefulIntentService.sendWakefulWork(getActivity(), intent);
		}
	}

	/**
	 * Asks the service for the full searchable list. The reply replaces searchMap in the
	 * receiver's search-values branch.
	 */
	private void requestSearchValues() {
		// register receiver
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY"));
		Intent intent = new Intent("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY");
		intent.putExtra("SEARCH_VALUES", true);
		WakefulIntentService.sendWakefulWork(getActivity(), intent);
	}

	/**
	 * The listener is removed even when no request is sent. It is re-armed by a successful page
	 * reply that has more data, or by leaving search.
	 */
	@Override
	public void OnBottomReached() {
		if (lazyLoadingEnabled && !isOnSearchMode) {
			rootView.findViewById(R.id.loader_footer).setVisibility(View.VISIBLE);
			sendDataToServer(false, sortServerName, false);
		}
		// remove listener and reset it when data is loaded
		dataTable.setOnBottomReached(null);
	}

	/**
	 * If Realm has no rows yet, this retries every 150 ms. retryCount is not reset here, so the
	 * six retries are counted across all calls.
	 */
	private void initData() {
		prepareData(true);
		// Hides the layout used while loading and shows the table layout.
		mainLayout.setVisibility(View.INVISIBLE);
		mainLayoutNew.setVisibility(View.VISIBLE);
		// prepare display data
		if (names.size() > 0) {
			prepareAdapter();
			subscribeToSocket();
			requestSearchValues();
		} else {
			if (retryCount < MAX_RETRIES_COUNT) {
				// retry after a short delay
				new Handler().postDelayed(() -> {
					retryCount++;
					initData();
				}, 150);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView is kept across view recreation, so views are inflated and wired only once.
		// Later calls only refresh the currency id and purchase name.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), null, false);
			Utils.init(getContext());
			// init views
			initUI();
		}
		// get chosen currency
		currencyId = mApp.getStringPrefRes(R.string.pref_crypto_currency_id, mApp.getStringPrefRes(R.string.pref_default_currency_id, "12"));
		if (AppUtils.shouldSetPurchaseName())
			mApp.setPurchaseName(EntitiesTypesEnum.CRYPTO_CURRENCY.getServerCode());
		return rootView;
	}

	/**
	 * Does nothing until the adapter and table exist. Otherwise paging restarts from page 1 with
	 * the footer cleared.
	 */
	public void resetLazyLoading() {
		if (matrixTableAdapter != null && dataTable != null) {
			matrixTableAdapter.setNoMoreData(false);
			lazyLoadingEnabled = true;
			pageNumber = 1;
		}
	}

	/**
	 * Lets callers see whether the user returned from an instrument, so the sort can be kept.
	 */
	public boolean isAfterInstrumentEntrance() {
		return isAfterInstrumentEntrance;
	}

	/************************
	 * Start filter section *
	 *********************************************************************************************************************/

	public CryptoResponses.FilterRanges getFiltersData() {
		return filtersData;
	}

	public MatrixTableAdapter<String> getMatrixTableAdapter() {
		return matrixTableAdapter;
	}

	/*
	  End filter section
	 */

	@Override
	public void onStart() {
		super.onStart();
		// Registration is paired with onStop, so quote events arrive only while the fragment is
		// started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Quotes for the conversion pair only update conversionRate. Any other quote is matched to a
	 * row by pair id, scaled and written into that row, blinking only when the row is visible.
	 * Unmatched quotes are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(QuoteEvent quote) {
		boolean forUpdate = false;
		if (!String.valueOf(quote.pairId).equals(conversionPairId)) {
			for (int i = 0; i < tableData.size(); i++) {
				if (tableData.get(i).getPairId().equals("" + quote.pairId)) {
					try {
						quote.last = generateLastValue(quote.last);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					updateQuote(i, quote, dataTable.isRowVisible(i));
					forUpdate = true;
					break;
				}
			}
			if (!forUpdate) {
				return;
			}
		} else {
			String stringValue = quote.last;
			// Normalizes before parsing. In comma locales "1.234,56" becomes "1234.56", and
			// otherwise "1,234.56" becomes "1234.56".
			if (AppUtils.isCommaDecimalLocale(mApp) && !TextUtils.isEmpty(stringValue)) {
				stringValue = stringValue.replace(".", "");
				stringValue = stringValue.replace(",", ".");
			} else {
				stringValue = stringValue.replace(",", "");
			}
			conversionRate = Double.parseDouble(stringValue);
		}
	}

	/**
	 * Scales the price by conversionRate but keeps the input's decimal digits. For example,
	 * "1,234.50" has 8 characters with the dot at index 5, so rem is 2. The pattern becomes
	 * "###,##0.00", and a rate of 2 gives "2,469.00". Comma locales parse and format with German
	 * separators instead.
	 */
	private String generateLastValue(String value) throws ParseException {
		if (AppUtils.isCommaDecimalLocale(mApp)) {
			NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMAN);
			double lastVal = (format.parse(value)).doubleValue() * conversionRate;
			String afterDecimal = "";
			int rem = value.length() - value.indexOf(",") - 1;
			for (int i = rem; i > 0; i--) {
				afterDecimal = afterDecimal.concat("0");
			}
			DecimalFormat df = (DecimalFormat) format;
			df.applyPattern("###,##0." + afterDecimal);
			return format.format(lastVal);
		} else {
			double lastVal = Double.valueOf(value.replaceAll(",", "")) * conversionRate;
			String afterDecimal = "";
			int rem = value.length() - value.indexOf(".") - 1;
			for (int i = rem; i > 0; i--) {
				afterDecimal = afterDecimal.concat("0");
			}
			DecimalFormat df = new DecimalFormat("###,##0." + afterDecimal);
			return df.format(lastVal);
		}
	}

	/**
	 * Update quote on specific row
	 *
	 * @param index
	 * @param quote
	 * @param blink
	 */
	private void updateQuote(int index, QuoteEvent quote, boolean blink) {
		// Returns when the row's view is not built yet. Otherwise the cells, the adapter matrix
		// and the column lists are all updated, so a later prepareAdapter keeps the live values.
		if (matrixTableAdapter.getChangeView(index) == null) {
			return;
		}
		TextView changeView = (TextViewExtended) matrixTableAdapter.getChangeView(index).findViewById(R.id.value);
		TextViewExtended textView = (TextViewExtended) matrixTableAdapter.getPriceView(index).findViewById(R.id.value);
		textView.setText(quote.last);
		changeView.setText(quote.change);
		changeView.setTextColor(quote.changeColor);
		matrixTableAdapter.getChanges1dColors().set(index, quote.changeColor);
		matrixTableAdapter.getData()[index + 1][1] = quote.last;
		matrixTableAdapter.getData()[index + 1][2] = quote.change;
		pricesUSD.set(index, quote.last);
		changes1d.set(index, quote.change);
		changes1dColor.set(index, quote.changeColor);
		// Blinks by fading the background to blinkColor and back after the blink_ttl preference in
		// milliseconds, 700 by default.
		if (blink) {
			AppUtils.animateBackground(textView, 0, quote.blinkColor, 0);
			new Handler().postDelayed(() -> AppUtils.animateBackground(textView, quote.blinkColor, 0, 0), Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("blink_ttl", "700")));
		}
	}

	/**
	 * send request for the new data from server
	 *
	 * @param isUserRequest
	 */
	public void sendDataToServer(boolean isUserRequest, String currentSortType, boolean shouldRestartPaging) {
		// In search mode this only resubscribes quotes and sends no request. Otherwise the table
		// is reset and a page request goes to the service.
		if (isOnSearchMode) {
			subscribeToSocket();
		} else {
			if (dataTable != null) {
				dataTable.prepareForReload();
				dataTable.resetScrollState();
			}
			// unsubscribe from socket in case of sort change
			if ((sortServerName != null && !sortServerName.equals(currentSortType)) || (sortServerName == null && currentSortType != null)) {
				// Drops quote subscriptions when the sort changes in any way, including null to a
				// value and a value to null.
				socketUnsubscribe();
			}
			sortServerName = currentSortType;
			// Only user requests show the loading overlay and swap in the loading layout.
			if (isUserRequest && loadingLayout != null) {
				loadingLayout.setVisibility(View.VISIBLE);
				mainLayout.setVisibility(View.VISIBLE);
				mainLayoutNew.setVisibility(View.INVISIBLE);
			}
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY"));
			Intent intent = new Intent("com.quaterex.investing.ACTION_GET_CRYPTO_CURRENCY");
			// put the sorting queries in the intent
			if (currentSortType != null) {
				intent.putExtra("INTENT_CRYPTO_SORT_TYPE", currentSortType);
			}
			// A restart sends no page number and clears the paging subscription record. Otherwise
			// the current pageNumber goes with the request.
			if (shouldRestartPaging) {
				socketSubscribedQuotes.clear();
			} else {
				intent.putExtra("INTENT_PAGE_NUMBER", pageNumber);
			}
			// put the chosen currency in the intent
			intent.putExtra("CURRENCY_ID", currencyId);
			WakefulIntentService.sendWakefulWork(getActivity(), intent);
		}
	}

	/**
	 * scroll table to specific column to see it in views (in case of sorting by user)
	 *
	 * @param columnIndex
	 */
	private void scrollToColumn(int columnIndex) {
		// Scrolls only on the first page, to the sum of the preceding column widths. Column 2 with
		// widths 120 and 90 scrolls to 210.
		if (pageNumber == 1) {
			int sum = 0;
			for (int i = 0; i < columnIndex; i++) {
				sum += dataTable.getAdapter().getWidth(i);
			}
			dataTable.scrollTo(sum, 0);
		}
	}

	/**
	 * Call from toolbar menu to open search
	 * change mode to search mode
	 */
	@Override
	public void onSearchClicked() {
		// The watcher is attached only while in search mode, and paging is disabled. The search
		// bar is sized to the table's header row height.
		if (!isOnSearchMode) {
			isOnSearchMode = true;
			searchText.addTextChangedListener(searchWatcher);
			dataTable.setOnBottomReached(null);
			matrixTableAdapter.setNoMoreData(true);
			getActivity().invalidateOptionsMenu();
			// set search header size
			searchLayout.getLayoutParams().height = matrixTableAdapter.getHeight(0);
			searchLayout.setVisibility(View.VISIBLE);
			//open keyboard
			AppUtils.showKeyboard(getContext(), searchText);
		}
	}

	@Override
	public void onCurrencyClicked() {
		// Blocked while searching, because a currency change restarts loading.
		if (!isOnSearchMode) {
			showCurrenciesDialog();
		}
	}

	/**
	 * Open list of currencies
	 * user can choose one that he want to see
	 */
	private void showCurrenciesDialog() {
		// A new dialog and adapter are built on each call. The rows come from currenciesData as it
		// stands now.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.currencies_chooser, null, false);
		ListView listView = (ListView) view.findViewById(R.id.listViewCountries);
		ImageView blueHeadline = (ImageView) view.findViewById(R.id.title_blue_headline);
		TextView title = (TextView) view.findViewById(R.id.title);
		TextView cancelText = (TextView) view.findViewById(R.id.tvCancelButton);
		view.findViewById(R.id.editTextWrapper).setVisibility(View.GONE);
		if (mApp.isDarkMode()) {
			blueHeadline.setVisibility(View.INVISIBLE);
		}
		title.setText(meta.getTerm(R.string.change_currency));
		cancelText.setText(meta.getTerm(R.string.sign_up_phone_choose_country_cancel));
		dialogChooseCurrency = new Dialog(getActivity());
		dialogChooseCurrency.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogChooseCurrency.setContentView(view);
		dialogChooseCurrency.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		currenciesAdapter = new CurrenciesAdapter();
		listView.setAdapter(currenciesAdapter);
		cancelText.setOnClickListener(v -> dialogChooseCurrency.dismiss());
		dialogChooseCurrency.show();
	}

	/**
	 * Also clears the local subscription record, so paging resubscribes from scratch.
	 */
	@Override
	public void socketUnsubscribe() {

		super.socketUnsubscribe();
		socketSubscribedQuotes.clear();
	}

	/**
	 * get list of ids, and send request to socket service to subscribe ids
	 */
	void subscribeToSocket() {
		// Past the first page, only ids not yet recorded are subscribed, and then they are
		// recorded. On the first page, all rows plus the conversion pair are resubscribed through
		// an unsubscribe callback. That path retries every 150 ms while rows are missing or the
		// fragment is hidden.
		if (mApp != null) {
			if (pageNumber > 1) {
				ArrayList<Long> quoteIds = new ArrayList<>();
				for (int i = 0; i < tableData.size(); i++) {
					// add only quotes that is not already exiting
					if (!socketSubscribedQuotes.contains(Long.parseLong(tableData.get(i).getPairId()))) {
						quoteIds.add(Long.parseLong(tableData.get(i).getPairId()));
					}
				}
				Intent socketSubscribeIntent = new Intent("com.quaterex.investing.ACTION_SOCKET_SUBSCRIBE_QUOTES");
				socketSubscribeIntent.putExtra("INTENT_SOCKET_QUOTE_IDS", quoteIds);
				WakefulIntentService.sendWakefulWork(getActivity().getApplicationContext(), socketSubscribeIntent);
				// add all subscribed ids to array list in order to eliminate double subscriptions
				socketSubscribedQuotes.addAll(quoteIds);
			} else {
				if (tableData != null && isVisible()) {
					int arraysSize = tableData.size() + (!TextUtils.isEmpty(conversionPairId) ? 1 : 0);
					ArrayList<Long> quoteIds = new ArrayList<>();
					for (int i = 0; i < tableData.size(); i++) {
						quoteIds.add(Long.parseLong(tableData.get(i).getPairId()));
					}
					if (!TextUtils.isEmpty(conversionPairId)) {
						quoteIds.add(Long.parseLong(conversionPairId));
					}
					unsubscribeWithSubscribeCallback(quoteIds);
				} else {
					// retry after a short delay
					if (socketRetryCount < MAX_RETRIES_COUNT) {
						// socketRetryCount is not reset here, so the six retries are counted
						// across all calls.
						new Handler().postDelayed(() -> {
							socketRetryCount++;
							subscribeToSocket();
						}, 150);
					}
				}
			}
		}
	}

	/**
	 * Unsubscribes from the socket quotes and, once the service reports the unsubscription,
	 * subscribes to the given quote ids.
	 *
	 * @param quotesIds - the quote ids we want to subscribe
	 */
	public void unsubscribeWithSubscribeCallback(ArrayList<Long> quotesIds) {

		// define the filter to catch callback fro the service
		IntentFilter filter = new IntentFilter();
		// The one-shot receiver is registered before the unsubscribe is sent, so the subscribe can
		// only follow the service's acknowledgement.
		filter.addAction("com.quaterex.investing.ACTION_SOCKET_UNSUBSCRIBE");
		// register a receiver with this filter
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(new BroadcastReceiver() {

			// Unregisters itself on the first acknowledgement. It skips subscribing when there are
			// no ids or the fragment has lost its activity.
			@Override
			public void onReceive(Context context, Intent intent) {

				if ("com.quaterex.investing.ACTION_SOCKET_UNSUBSCRIBE".equals(intent.getAction())) {
					LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

					if (quotesIds != null && quotesIds.size() > 0 && getActivity() != null) {
						Intent socketSubscribeIntent = new Intent("com.quaterex.investing.ACTION_SOCKET_SUBSCRIBE_QUOTES");
						socketSubscribeIntent.putExtra("INTENT_SOCKET_QUOTE_IDS", quotesIds);
						WakefulIntentService.sendWakefulWork(getActivity().getApplicationContext(), socketSubscribeIntent);
					}
				}
			}
		}, filter);

		Intent socketUnsubscribeIntent = new Intent("com.quaterex.investing.ACTION_SOCKET_UNSUBSCRIBE");
		WakefulIntentService.sendWakefulWork(getActivity().getApplicationContext(), socketUnsubscribeIntent);
	}

	/**
	 * Dialog list over currenciesData. Picking a different currency resets filter state, saves the
	 * choice and reloads the table.
	 */
	public class CurrenciesAdapter extends BaseAdapter {
		/**
		 * Preference keys for the five table filters that are processed on a currency change.
		 */
		int[] filtersPrefs = {R.string.pref_filter_market_cap, R.string.pref_filter_volume_24h, R.string.pref_filter_total_volume, R.string.pref_filter_chg_24h, R.string.pref_filter_chg_7d};

		@Override
		public int getCount() {
			return currenciesData.size();
		}

		@Override
		public Object getItem(int position) {
			return currenciesData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final AllCurrenciesResponse.CurrenciesInfo data = currenciesData.get(position);
			// A fresh row is inflated on every call, without reusing convertView.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.currency_item, parent, false);
			RelativeLayout mainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
			TextView name = (TextViewExtended) convertView.findViewById(R.id.countryName);
			TextView short_name = (TextViewExtended) convertView.findViewById(R.id.countryPhone);
			AppCompatImageView flag = (ExtendedImageView) convertView.findViewById(R.id.countryflag);
			ImageView currencyMark = (ImageView) convertView.findViewById(R.id.country_mark);

			// The currency in use is shown in bold.
			if (data.currency_ID.equals(currencyId)) {
				name.setTypeface(name.getTypeface(), Typeface.BOLD);
			}
			name.setText(data.fullname);
			short_name.setText(data.currency_short_name);
			currencyMark.setVisibility(View.INVISIBLE);
			int drawableId = AppUtils.getFlagDrawableId(data.country_id, getContext());
			// A resource id of 0 means no flag was found, so the image is left unset.
			if (drawableId != 0) {
				flag.setImageResource(drawableId);
			}

			// Choosing the current currency only closes the dialog and scrolls to the top.
			mainLayout.setOnClickListener(view -> {
				// Clear filters only if changing currencies
				if (!data.currency_ID.equals(currencyId)) {
					// write to preferences that now all filters are not used
					for (int pref : filtersPrefs) {
						mApp.readJsonMap(pref);
					}
					getActivity().invalidateOptionsMenu();
					// The new choice is saved before the request, so the request and later
					// launches use it.
					currencyId = data.currency_ID;
					mApp.setStringRes(R.string.pref_crypto_currency_id, currencyId);
					mApp.setStringRes(R.string.pref_crypto_currency_name, data.currency_short_name);
					sendDataToServer(true, sortServerName, true);
					// update hidden currency header value
					String currencyHeader = meta.getTerm(R.string.coins_price).replace(CURRENCY_REPLACE_REGEX, data.currency_short_name);
					CryptoCurrencyFragment.this.currencyHeader = currencyHeader;
					// Patches the header cell in the current matrix so the new name shows before
					// the reload finishes. The field is updated too, so the next prepareAdapter
					// uses it.
					matrixTableAdapter.getData()[0][1] = currencyHeader;
					matrixTableAdapter.notifyDataSetChanged();
					AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker(getActivity());
					mAnalyticsTracker.setCategory(getString(R.string.analytics_event_cryptotable));
					mAnalyticsTracker.setAction(getString(R.string.analytics_event_cryptotable_converter));
					mAnalyticsTracker.setLabel(data.currency_short_name);
					mAnalyticsTracker.sendEvent();
				}
				// Runs for both a new and an unchanged choice.
				dialogChooseCurrency.dismiss();
				dataTable.scrollTo(0, 0);
			});
			return convertView;
		}
	}
}
