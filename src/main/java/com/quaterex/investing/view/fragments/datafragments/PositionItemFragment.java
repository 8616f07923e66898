/*
 * Shows one portfolio's open positions in a single instrument: a header with the instrument's
 * quote and summary figures, then a list of the individual positions. onResume registers
 * emptyListReceiver for two local broadcasts. It then asks the background service for the
 * instrument overview and for the positions. When the positions broadcast arrives, the receiver
 * rebuilds the list from the Realm portfolio record and fills the header. The header buttons only
 * change selectedValuesItem and ask the adapter to redraw, because every PositionItemObject getter
 * reads that outer field to choose daily or open figures. onPause unregisters the receiver, so
 * replies that arrive while paused are not received.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivity;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.components.LabelValueView;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.service.MainService;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.InstrumentScreensEnum;
import com.quaterex.investing_base.model.PortfolioFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem;

import java.util.ArrayList;

public class PositionItemFragment extends BaseFragment {

	public PositionsAdapter adapter;
	/**
	 * The same list object the adapter holds, because changeData passes it through setNewData and
	 * getDataFromDb fills it in place. getView and the row click listener read from this field by
	 * index, so the two must stay the same list.
	 */
	private ArrayList<PositionItemObject> positions;
	private String portfolioId;
	private String pairId;
	/**
	 * Request parameters taken from the arguments or from changeData. refreshData forwards them
	 * unchanged to the positions request.
	 */
	private String operation, leverage, point_value, point_value_raw;

    /**
     * Preformatted header values and their colour strings, shown by initAdditionData in the
     * market, average, daily and open lines.
     */
    private String positionMarketText, positionAverageText, positionDailyText, positionDailyColor, positionOpenText, positionOpenColor;

    /**
     * 0 selects daily profit and loss and 1 selects open profit and loss. The PositionItemObject
     * getters read it each time a row is drawn.
     */
    public int selectedValuesItem = 0;

	public View rootView, headerView;
	public ListView listView;
	public CustomSwipeRefreshLayout listViewLayout;
	
	public TextViewExtended lastUpdatedStrip, dailyText, openText;
	public RelativeLayout loadingLayout, dailyButton, openButton;
	public ProgressBar progressBar;
	public RealmPortfolioItem portfolio;

	private LabelValueView nameLine, exchangeLine, marketLine, averageLine, dailyLine, openLine;

	protected View footerView;

	/**
	 * Set on every resume and cleared after the first invalid-token broadcast, so one resume
	 * triggers at most one forced logout.
	 */
	private boolean showForceLogOutDialog;
	public static final String INTENT_SHOW_FORCE_LOGOUT_DIALOG = "INTENT_SHOW_FORCE_LOGOUT_DIALOG";

	@Override
	public int getFragmentLayout() {
		return R.layout.data_list_portfolios;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views are built once and the cached rootView is returned on later calls, so listeners
		// and lookups are not repeated when the view is recreated.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			listView = (ListView) rootView.findViewById(R.id.dataList);
			listViewLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.dataList_layout);
			// Must run before the header lookups below, because it inflates headerView and adds it
			// to the list; without it headerView is null.
			initPullToRefresh(inflater);

			positions = new ArrayList<>();
			// getArguments must be non-null here. pairId and portfolioId are later passed to
			// Long.parseLong, so they must be numeric strings.
			portfolioId = getArguments().getString("ARGS_PORTFOLIO_ID");
			pairId = getArguments().getString("ARGS_PAIR_ID");

			operation = getArguments().getString(IntentExtras.POSITION_OPERATION);
			leverage = getArguments().getString(IntentExtras.POSITION_LEVERAGE);
			point_value = getArguments().getString(IntentExtras.POSITION_POINT_VALUE);
			point_value_raw = getArguments().getString(IntentExtras.POSITION_POINT_VALUE_RAW);

			positionMarketText = getArguments().getString(IntentExtras.POSITION_MARKET_TEXT);
			positionAverageText = getArguments().getString(IntentExtras.POSITION_AVERAGE_TEXT);
			positionDailyText = getArguments().getString(IntentExtras.POSITION_DAILY_TEXT);
			positionDailyColor = getArguments().getString(IntentExtras.POSITION_DAILY_COLOR);
			positionOpenText = getArguments().getString(IntentExtras.POSITION_OPEN_TEXT);
			positionOpenColor = getArguments().getString(IntentExtras.POSITION_OPEN_COLOR);

			// The adapter shares the positions list by reference rather than holding a copy.
			adapter = new PositionsAdapter(positions);
			listView.setAdapter(adapter);

			dailyButton = (RelativeLayout) headerView.findViewById(R.id.daily_button);
			openButton = (RelativeLayout) headerView.findViewById(R.id.open_button);

			dailyText = (TextViewExtended) headerView.findViewById(R.id.daily_text);
			openText = (TextViewExtended) headerView.findViewById(R.id.open_text);

			// Highlights the daily button, dims the open button and switches rows to daily values
			// by setting selectedValuesItem to 0 before redrawing.
			dailyButton.setOnClickListener(view -> {
				dailyButton.setBackgroundColor(getResources().getColor(R.color.c540));
				openButton.setBackground(getResources().getDrawable(R.drawable.border));

				dailyText.setTextColor(getResources().getColor(R.color.c527));
				openText.setTextColor(getResources().getColor(R.color.c528));

				dailyText.setTypeface(null, Typeface.BOLD);
				openText.setTypeface(null, Typeface.NORMAL);

				selectedValuesItem = 0;
				adapter.notifyDataSetChanged();
			});

			// Mirror of the daily handler: it highlights the open button and sets
			// selectedValuesItem to 1, so rows show open profit and loss.
			openButton.setOnClickListener(view -> {
				openButton.setBackgroundColor(getResources().getColor(R.color.c540));
				dailyButton.setBackground(getResources().getDrawable(R.drawable.border));

				openText.setTextColor(getResources().getColor(R.color.c527));
				dailyText.setTextColor(getResources().getColor(R.color.c528));

				openText.setTypeface(null, Typeface.BOLD);
				dailyText.setTypeface(null, Typeface.NORMAL);

				selectedValuesItem = 1;
				adapter.notifyDataSetChanged();
			});

			nameLine = (LabelValueView) headerView.findViewById(R.id.name_line);
			exchangeLine = (LabelValueView) headerView.findViewById(R.id.exchange_line);
			marketLine = (LabelValueView) headerView.findViewById(R.id.market_line);
			averageLine = (LabelValueView) headerView.findViewById(R.id.average_line);
			dailyLine = (LabelValueView) headerView.findViewById(R.id.daily_line);
			openLine = (LabelValueView) headerView.findViewById(R.id.open_line);

			loadingLayout = (RelativeLayout) headerView.findViewById(R.id.loading);
			progressBar = (ProgressBar) headerView.findViewById(R.id.loading_progress_bar);

			progressBar.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.progress_bar,null));

            // Waits for the first layout pass, when the header has a real height. It sizes the
            // loading overlay to that height so the overlay covers the header.
            headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removes itself first, so the resize runs only once and not on every later
                    // layout.
                    headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadingLayout.setMinimumHeight(headerView.getHeight());
                    loadingLayout.invalidate();
                }
            });

		}
		
		return rootView;
	}

	/**
	 * Runs after a positions broadcast. It hides the loading overlay, shows the footer, and fills
	 * the six header lines from the cached quote and the first position.
	 */
	private void initAdditionData() {
		loadingLayout.setVisibility(View.GONE);
		footerView.setVisibility(View.VISIBLE);
            // Looks up the cached quote for this instrument. If none is stored, the header lines
            // keep whatever they showed before.
            QuoteComponent component = RealmManager.getUIRealm().where(QuoteComponent.class).equalTo("componentId", Long.parseLong(pairId)).findFirst();
    		if (component != null) {
                String marketName = "";

				try {
                    // With an empty positions list, this get(0) throws. The catch below then skips
                    // all header updates, but the loading overlay is already hidden.
                    marketName = positions.get(0).getPositionMarket();
                    String symbol = positions.get(0).getPositionSymbol();

                    // The symbol is appended only when non-empty. For example, market "Exchange A"
                    // with symbol "ABC" gives "Exchange A | ABC", and an empty symbol leaves just
                    // "Exchange A".
                    if (symbol.length() != 0) {
                        marketName += " | " + positions.get(0).getPositionSymbol();
                    }

                    nameLine.setData(getContext(), positions.get(0).getPositionName(), component.getLast());
                    // The value combines the absolute change and the percent change, separated by
                    // a space, coloured with the quote's change colour string.
                    exchangeLine.setDataWithColor(getContext(), marketName, component.getChange() + " " + component.getChange_precent(), component.getPair_change_color());
                    marketLine.setDataWithColors(getContext(), meta.getTerm(R.string.market_value), positionMarketText, getResources().getColor(R.color.market_label_color), getResources().getColor(R.color.market_label_color));
                    averageLine.setData(getContext(), meta.getTerm(R.string.amount_price), positionAverageText);
                    dailyLine.setDataWithColor(getContext(), meta.getTerm(R.string.dailyPL), positionDailyText, positionDailyColor);
                    openLine.setDataWithColor(getContext(), meta.getTerm(R.string.openPL), positionOpenText, positionOpenColor);
				} catch (Exception e) {
                    e.printStackTrace();
                }
            }

	}

	@Override
	public void onStart() {
		super.onStart();

		// report the screen name to analytics
		mAnalytics.sendScreen(new String[]{"Instrument Positions"});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-arms the forced logout for this resume before either request is sent.
		showForceLogOutDialog = true;
        // Both calls register the same emptyListReceiver under different filters. One unregister
        // call in onPause removes both registrations.
        refreshInstrument();
		refreshData();
	}

	public void changeData(Intent intent) {

		// Shows the loading overlay and empties the list until a new positions broadcast refills
		// it.
		loadingLayout.setVisibility(View.VISIBLE);

		// The new list goes into both the field and the adapter, so they stay one shared object.
		positions = new ArrayList<>();
		adapter.setNewData(positions);

		// The request parameters are replaced only when the intent carries them, and "" + turns
		// any stored type into a string. The display texts below are always replaced, and
		// Bundle.getString returns null for missing keys.
		if (intent.getExtras().get(IntentExtras.POSITION_OPERATION) != null) {
			operation = "" + intent.getExtras().get(IntentExtras.POSITION_OPERATION);
		}
		if (intent.getExtras().get(IntentExtras.POSITION_LEVERAGE) != null) {
			leverage = "" + intent.getExtras().get(IntentExtras.POSITION_LEVERAGE);
		}
		if (intent.getExtras().get(IntentExtras.POSITION_POINT_VALUE) != null) {
			point_value = "" + intent.getExtras().get(IntentExtras.POSITION_POINT_VALUE);
		}
		if (intent.getExtras().get(IntentExtras.POSITION_POINT_VALUE_RAW) != null) {
			point_value_raw = "" + intent.getExtras().get(IntentExtras.POSITION_POINT_VALUE_RAW);
		}

		positionMarketText = intent.getExtras().getString(IntentExtras.POSITION_MARKET_TEXT);
		positionAverageText = intent.getExtras().getString(IntentExtras.POSITION_AVERAGE_TEXT);
		positionDailyText = intent.getExtras().getString(IntentExtras.POSITION_DAILY_TEXT);
		positionDailyColor = intent.getExtras().getString(IntentExtras.POSITION_DAILY_COLOR);
		positionOpenText = intent.getExtras().getString(IntentExtras.POSITION_OPEN_TEXT);
		positionOpenColor = intent.getExtras().getString(IntentExtras.POSITION_OPEN_COLOR);

	}

	private void initPullToRefresh(LayoutInflater inflater) {
		// Swipe-to-refresh starts disabled, although the refresh listener set below would call
		// refreshData.
		listViewLayout.setEnabled(false);

		// The footer starts hidden and is shown only after the first data load in
		// initAdditionData.
		footerView = inflater.inflate(R.layout.list_footer, listView, false);

		footerView.setVisibility(View.GONE);

		//inflate and add header view
		headerView = inflater.inflate(R.layout.position_item_header, listView, false);

		// Header and footer are added after the adapter is created but before any data arrives.
		// The header occupies list position 0, ahead of the adapter rows.
		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);

		lastUpdatedStrip = (TextViewExtended) headerView.findViewById(R.id.last_updated);

		listViewLayout.setOnRefreshListener(() -> refreshData());

		// Shows the last-updated text straight away, before any request has returned.
		setLastUpdatedListLabel();
	}

    protected void refreshInstrument() {
        // Asks the service for the instrument's overview screen. The receiver is registered for
        // the reply action before the work is sent, so an early reply is not missed.
        IntentFilter statusIntentFilter = new IntentFilter("com.quaterex.investing.UPDATE_SCREEN");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(emptyListReceiver, statusIntentFilter);
        Intent msgIntent = MainService.createIntent("com.quaterex.investing.UPDATE_SCREEN");
        msgIntent.putExtra("com.quaterex.investing.INTENT_SCREEN_ID", InstrumentScreensEnum.OVERVIEW.getServerCode());
        msgIntent.putExtra("com.quaterex.investing.INTENT_INSTRUMENT_ID", Long.parseLong(pairId));
        // Sent as false, so the request carries the screen id and instrument id only.
        msgIntent.putExtra("com.quaterex.investing.INTENT_GET_SCREEN_BRING_ATTRS", false);

        WakefulIntentService.sendWakefulWork(getContext(), msgIntent);
    }

	/**
	 * Handles both registered actions. Any incoming intent can trigger the forced logout, but only
	 * the positions action reloads the list.
	 */
	private BroadcastReceiver emptyListReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// Logs out only when the broadcast flags an invalid token and no logout has happened
			// since the last resume.
			if (intent.getBooleanExtra("intent_portfolio_invalid_token", false) && showForceLogOutDialog) {
				restartLifeActivityAndLogOut();
				showForceLogOutDialog = false;
			}

			// Order matters: reload the shared list, update the label, redraw rows, stop the
			// refresh spinner, then fill the header from positions.get(0). A failure at any step
			// is caught and printed, and the remaining steps are skipped.
			if ("com.quaterex.investing.ACTION_GET_POSITIONS".equals(intent.getAction())) {
				try {
					getDataFromDb();
					setLastUpdatedListLabel();

					adapter.notifyDataSetChanged();
					listViewLayout.refreshComplete();

					initAdditionData();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Logs out through mApp, then restarts whichever live activity hosts this fragment. It passes
	 * the force-logout flag so that activity can show its dialog.
	 */
	private void restartLifeActivityAndLogOut() {
        mApp.logOut();


		// A tablet host is restarted as LiveActivityTablet; every other host goes to LiveActivity.
		// Both get the same extras.
		if (getActivity() instanceof LiveActivityTablet) {
			Intent intent = new Intent(getActivity(), LiveActivityTablet.class);
			intent.putExtra("mmt", -1);
			intent.putExtra(INTENT_SHOW_FORCE_LOGOUT_DIALOG, true);
			startActivity(intent);
		} else {
			Intent intent = new Intent(getActivity(), LiveActivity.class);
			intent.putExtra("mmt", -1);
			intent.putExtra(INTENT_SHOW_FORCE_LOGOUT_DIALOG, true);
			startActivity(intent);
		}
	}

	/**
	 * Rebuilds the shared list in place from the Realm portfolio record. Clearing first means a
	 * missing or empty portfolio leaves the list empty rather than stale.
	 */
	private void getDataFromDb() {
        positions.clear();

        portfolio = RealmManager.getUIRealm().where(RealmPortfolioItem.class).equalTo(
                "id", Long.parseLong(portfolioId)).findFirst();

        // Only a stored portfolio with at least one sub-position produces rows; otherwise a
        // developer log line records the portfolio id.
        if(portfolio != null && portfolio.getSubPositions().size() > 0){
            // Drops every change listener on the portfolio record before its sub-positions are
            // read.
            portfolio.removeAllChangeListeners();

			for (RealmPositionItem realmPositionItem : portfolio.getSubPositions()) {
				// Maps Realm fields to the row object. The row id becomes the position id, the
				// type becomes the buy/sell label, and the amount and open price are joined as,
				// for example, "10 @ 1.25". The open time is stored as a string for later parsing.
				PositionItemObject positionItemObject = new PositionItemObject(realmPositionItem.getName(), realmPositionItem.getExchangeName(), realmPositionItem
						.getStockSymbol(),
						realmPositionItem.getPositionCurrencySign(), realmPositionItem.getOpenPLShort(), realmPositionItem.getOpenPLPerc(), realmPositionItem
						.getOpenPLColor(), realmPositionItem
						.getPositionDailyPLShort(), realmPositionItem.getPositionDailyPLPerc(), realmPositionItem.getPositionDailyPLColor(), realmPositionItem
						.getRowId(),
						realmPositionItem.getType(),
						realmPositionItem.getAmountShort() + " @ " + realmPositionItem.getOpenPrice(), "" + realmPositionItem.getOpenTime());

				positions.add(positionItemObject);
            }
        } else {
            Logger.log("DEV", "NULL || size == 0 " + portfolioId);
        }
	}

	public void setLastUpdatedListLabel() {
        long lastUpdated = PreferenceManager.getDefaultSharedPreferences(getActivity()).getLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", 0);

        String lastUpdatedText;

        // A stored value of 0 or less, including the default when the preference is absent, shows
        // the "no items" term instead of a date.
        if (lastUpdated <= 0) {
            lastUpdatedText = meta.getTerm(R.string.pull_no_items);
        } else {
            lastUpdatedText = meta.getTerm(R.string.pull_last_updated) + " " + AppUtils.formatDate(lastUpdated, "MMM dd, yyyy");
        }

        lastUpdatedStrip.setText(lastUpdatedText);
    }

    protected void refreshData() {
    	// A hidden fragment sends no request and leaves the receiver's registrations unchanged.
    	if (isHidden()) {
    		return;
    	}
    	
		IntentFilter statusIntentFilter = new IntentFilter();
		statusIntentFilter.addAction("com.quaterex.investing.ACTION_GET_POSITIONS");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(emptyListReceiver, statusIntentFilter);
		Intent msgIntent = new Intent("com.quaterex.investing.ACTION_GET_POSITIONS");
		msgIntent.putExtra("portfolio_id", portfolioId);
		// The position type is always the OPEN view option, so this screen requests only open
		// positions.
		msgIntent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", HoldingsFragment.ViewOptions.OPEN.getName());
		msgIntent.putExtra("com.quaterex.investing.INTENT_POSITION_OPERATION", operation);
		msgIntent.putExtra("com.quaterex.investing.INTENT_POSITION_LEVERAGE", leverage);
		msgIntent.putExtra("com.quaterex.investing.INTENT_POSITION_POINT_VALUE", point_value);
		msgIntent.putExtra("com.quaterex.investing.INTENT_POSITION_POINT_VALUE_RAW", point_value_raw);
		msgIntent.putExtra("com.quaterex.investing.INTENT_PAIR_ID", pairId);

		WakefulIntentService.sendWakefulWork(getActivity(), msgIntent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes every registration of the receiver made by refreshInstrument and refreshData.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(emptyListReceiver);
	}

	/**
	 * Draws one row per PositionItemObject. Row values depend on the outer selectedValuesItem, so
	 * notifyDataSetChanged alone switches between daily and open figures.
	 */
	private class PositionsAdapter extends BaseAdapter {

		ArrayList<PositionItemObject> positionValues;

		public PositionsAdapter(ArrayList<PositionItemObject> positionValues) {
			this.positionValues = positionValues;
		}

		/**
		 * Replaces the list reference and redraws at once. Callers must also update the fragment's
		 * positions field to keep the two lists aligned.
		 */
		public void setNewData(ArrayList<PositionItemObject> newItems) {
			positionValues = newItems;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return positionValues.size();
		}

		@Override
		public Object getItem(int position) {
			return positionValues.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are simply list indexes, so an id does not follow a position after the list
			// changes.
			return position;
		}


		@Override
		public View getView(final int position, View view, ViewGroup parent) {

			PositionViewHolder holder;

			// Standard holder reuse: views are looked up once per inflated row and cached in the
			// tag, and recycled rows reuse the cached holder.
			if (view == null) {
				LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = vi.inflate(R.layout.position_item, null);
				holder = new PositionViewHolder();
				holder.mainInfo = (RelativeLayout) view.findViewById(R.id.mainInfo);
				holder.positionName = (TextViewExtended) view.findViewById(R.id.position_name);
				holder.positionMarket = (TextViewExtended) view.findViewById(R.id.position_market);
				holder.positionSymbol = (TextViewExtended) view.findViewById(R.id.position_symbol);
				holder.positionValue = (TextViewExtended) view.findViewById(R.id.position_value);
				holder.positionPercentage = (TextViewExtended) view.findViewById(R.id.position_percentage);
				holder.positionBuySellLabel = (TextViewExtended) view.findViewById(R.id.buy_sell_label);
				holder.positionBuySellValue = (TextViewExtended) view.findViewById(R.id.buy_sell_value);
				holder.positionDate = (TextViewExtended) view.findViewById(R.id.date);
				holder.separator = view.findViewById(R.id.separator);

				view.setTag(holder);
			} else {
				holder = (PositionViewHolder) view.getTag();
			}

			// An empty symbol hides both the symbol and its separator. Visibility is set in both
			// branches because recycled rows may carry the other state.
			if(positionValues.get(position).getPositionSymbol().length() == 0) {
				holder.separator.setVisibility(View.GONE);
				holder.positionSymbol.setVisibility(View.GONE);
			} else {
				holder.separator.setVisibility(View.VISIBLE);
				holder.positionSymbol.setVisibility(View.VISIBLE);
				holder.positionSymbol.setText(positions.get(position).getPositionSymbol());
			}

			holder.positionMarket.setText(positionValues.get(position).getPositionMarket());
			holder.positionName.setText(positionValues.get(position).getPositionName());
            holder.positionValue.setText(positionValues.get(position).getPositionValue());
			holder.positionValue.setTextColor(positionValues.get(position).getPositionValueColor());
            holder.positionPercentage.setText(positionValues.get(position).getPositionPercentage());
			holder.positionPercentage.setTextColor(positionValues.get(position).getPositionPercentageColor());
			holder.positionBuySellLabel.setText(positionValues.get(position).getBuySellLabel());
			holder.positionBuySellValue.setText(positionValues.get(position).getBuySellValue());
			holder.positionDate.setText(positionValues.get(position).getBuySellDate());

			// Opens the details screen for this row through the parent fragment, which must be a
			// PortfolioContainer. ARGS_REMOVE_FROM_BACK_STACK is true for lists under three rows:
			// 2 positions give true, 3 give false.
			holder.mainInfo.setOnClickListener(view1 -> {
                Bundle bundle = new Bundle();
				bundle.putString("ARGS_POSITION_ID", positions.get(position).getPositionId());
				bundle.putString("ARGS_POSITION_SYMBOL", positions.get(position).getPositionSymbol());
				bundle.putString("ARGS_POSITION_MARKET", positions.get(position).getPositionMarket());
				bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
				bundle.putString("ARGS_PAIR_ID", pairId);
				bundle.putBoolean("ARGS_REMOVE_FROM_BACK_STACK", positionValues.size() < 3);
				bundle.putBoolean("ARGS_IS_FROM_OPEN", true);
                ((PortfolioContainer)getParentFragment()).showOtherFragment(PortfolioFragmentTagEnum.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG, bundle);
            });

			return view;
		}

		/**
		 * Caches the views of one inflated row so getView does not repeat findViewById calls.
		 */
		class PositionViewHolder {
			RelativeLayout mainInfo;
			TextViewExtended positionName;
			TextViewExtended positionMarket;
			TextViewExtended positionValue;
			TextViewExtended positionPercentage;
			TextViewExtended positionBuySellLabel;
			TextViewExtended positionBuySellValue;
			TextViewExtended positionDate;
			TextViewExtended positionSymbol;
			View separator;
		}
	}

	/**
	 * Row model holding the server-formatted strings of one position. Its getters choose between
	 * daily and open values using the outer selectedValuesItem.
	 */
	public class PositionItemObject {

		String positionName, positionMarket, positionSymbol, positionCurrencySign, positionOpenPl, positionOpenPlPercentage, positionOpenPlColor;
		String positionDailyPl, positionDailyPlPercentage, positionDailyPlColor, positionId, buySellLabel, buySellValue, buySellDate;

		public PositionItemObject(String positionName, String positionMarket, String positionSymbol, String positionCurrencySign, String positionOpenPl,
				String positionOpenPlPercentage, String positionOpenPlColor, String positionDailyPl, String positionDailyPlPercentage, String
				positionDailyPlColor, String positionId,
				String buySellLabel, String buySellValue, String buySellDate) {
			this.positionName = positionName;
			this.positionMarket = positionMarket;
			this.positionSymbol = positionSymbol;
			this.positionCurrencySign = positionCurrencySign;
			this.positionOpenPl = positionOpenPl;
			this.positionOpenPlPercentage = positionOpenPlPercentage;
			this.positionOpenPlColor = positionOpenPlColor;
			this.positionDailyPl = positionDailyPl;
			this.positionDailyPlPercentage = positionDailyPlPercentage;
			this.positionDailyPlColor = positionDailyPlColor;
			this.positionId = positionId;
			this.buySellLabel = buySellLabel;
			this.buySellValue = buySellValue;
			this.buySellDate = buySellDate;
		}

		public String getBuySellLabel() {

			// Only the exact string "BUY" shows the localized buy term; any other value shows the
			// sell term. getBuySellLabelOriginal returns the raw value.
			if(buySellLabel.equals("BUY")){
				return meta.getTerm(R.string.BUY);
			} else {
				return meta.getTerm(R.string.SELL);
			}
		}

		public String getBuySellLabelOriginal() {
			return buySellLabel;
		}

		public String getBuySellValue() {
			return buySellValue;
		}

		/**
		 * Parses the stored open time and multiplies it by 1000 before formatting, so 1500000000
		 * is passed as 1500000000000. A non-numeric string throws NumberFormatException.
		 */
		public String getBuySellDate() {
			return AppUtils.formatDate(Long.parseLong(buySellDate) * 1000, "MMM dd, yyyy");
		}

		public String getPositionName() {
			return positionName;
		}

		public String getPositionMarket() {
			return positionMarket;
		}

		public String getPositionSymbol() {
			return positionSymbol;
		}

		public String getPositionCurrencySign() {
			return positionCurrencySign;
		}

		public String getPositionOpenPl() {
			return positionOpenPl;
		}

		public String getPositionOpenPlPercentage() {
			return positionOpenPlPercentage;
		}

		/**
		 * Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
		 * on an unrecognised string.
		 */
		public int getPositionOpenPlColor() {
			return Color.parseColor(positionOpenPlColor);
		}

		public String getPositionDailyPl() {
			return positionDailyPl;
		}

		public String getPositionDailyPlPercentage() {
			return positionDailyPlPercentage;
		}

		public int getPositionDailyPlColor() {
			return Color.parseColor(positionDailyPlColor);
		}

		public String getPositionId() {
			return positionId;
		}

		public void setPositionId(String positionId) {
			this.positionId = positionId;
		}

		/**
		 * Returns the daily percentage when selectedValuesItem is 0. Any other value, not only 1,
		 * gives the open percentage.
		 */
		public String getPositionPercentage(){
			if(selectedValuesItem == 0) {
				return getPositionDailyPlPercentage();
			} else {
				return getPositionOpenPlPercentage();
			}
		}

		/**
		 * Picks the daily or open amount by the same 0-versus-other rule, then strips markup from
		 * it.
		 */
		public String getPositionValue(){
			if(selectedValuesItem == 0) {
				// Html.fromHtml decodes markup and entities before the text is shown. For example,
				// "&amp;" becomes "&".
				return Html.fromHtml(getPositionDailyPl()).toString();
			} else {
				return Html.fromHtml(getPositionOpenPl()).toString();
			}
		}

		/**
		 * Value and percentage share one colour, taken from the daily or open colour string by the
		 * same rule.
		 */
		public int getPositionValueColor(){
			if(selectedValuesItem == 0) {
				return getPositionDailyPlColor();
			} else {
				return getPositionOpenPlColor();
			}
		}

		public int getPositionPercentageColor(){
			if(selectedValuesItem == 0) {
				return getPositionDailyPlColor();
			} else {
				return getPositionOpenPlColor();
			}
		}
	}

	public String getPortfolioId() {
        return portfolioId;
    }

	public String getPairId() {
        return pairId;
    }

	/**
	 * Prefers the first loaded position's name. Before data arrives it falls back to the
	 * ARGS_POSITION_NAME argument, and without arguments it returns an empty string.
	 */
	public String getPositionsName() {
        if(positions != null && positions.size() > 0)
            return positions.get(0).getPositionName();
        else if (getArguments() != null) {
            return getArguments().getString("ARGS_POSITION_NAME");
        } else {
            return "";
        }

    }
}
