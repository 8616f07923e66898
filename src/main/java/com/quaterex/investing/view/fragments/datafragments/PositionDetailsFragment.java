/*
 * Shows the details of one portfolio position, open or closed, using the position row in the UI
 * Realm and the latest quote for its instrument. onCreateView reads the ids from the arguments and
 * asks a wakeful service for instrument data. The local broadcast receiver, registered from
 * onStart to onStop, drives the rest. For a closed position, the instrument reply loads the data
 * and fills the header and closed views. For an open position, it first asks for a positions
 * refresh, and that success broadcast loads and renders the open views. All render methods read
 * the shared positionDetails, which only getDataFromDB builds, so it must run before them.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivity;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.containers.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.containers.PortfolioFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.quaterex.investing_base.utils.IntentKeys;
import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.service.MainService;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem;

import io.realm.RealmQuery;

public class PositionDetailsFragment extends BaseFragment {

	/**
	 * Taken from the arguments and may be null; openPositionRefreshData then falls back to the
	 * loaded position's own portfolio id, and getPortfolioName returns "".
	 */
	public String portfolioId;
	/**
	 * Forwarded unchanged to the close-position screen as ARGS_REMOVE_FROM_BACK_STACK.
	 */
	private boolean closePreviousFragment = false;
	private OpenPositionViewHolder openPositionViewHolder;
	private ClosedPositionViewHolder closedPositionViewHolder;
	private HeaderViewHolder headerViewHolder;
	/**
	 * Key for the Realm lookup on "rowId"; getDataFromDB sets it again to the loaded row's id,
	 * which equals the key it queried with.
	 */
	public String positionId;
	/**
	 * Must hold a decimal long, because refreshInstrument, getDataFromDB, getFragmentDataUri and
	 * the quote buttons all call Long.parseLong on it.
	 */
	public String pairId;
	/**
	 * Stays null until getDataFromDB first finds the row. onResume and the holdings redirect treat
	 * non-null as "data has been loaded at least once".
	 */
	public PositionDetails positionDetails;
	/**
	 * Kept across view recreation, so the layout is inflated and the holders are bound only on the
	 * first onCreateView.
	 */
	public View rootView;
	private ProgressBar screenSpinner;
	/**
	 * Chooses between the closed-position rendering and the open-position refresh chain when
	 * instrument data arrives.
	 */
	public boolean isFromClosed = false;
	/**
	 * Set to true on each onResume and cleared after one logout, so repeated invalid-token
	 * broadcasts restart the activity only once per resume.
	 */
	private boolean showForceLogOutDialog;
	protected View footerView;

	/**
	 * Handles both actions registered in onStart; the "no screen data" extra is checked first and
	 * decides between the redirect branch and the normal update branch.
	 */
	private BroadcastReceiver positionsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// A positions broadcast that reports no screen data sends the user back to the
			// holdings screen of the same portfolio.
			if ("com.quaterex.investing.ACTION_GET_POSITIONS".equals(intent.getAction()) && intent.getBooleanExtra("com.quaterex.investing.BROADCAST_NO_SCREEN_DATA", false)) {

				// The redirect is done only when the host is the phone LiveActivity, and it
				// assumes the parent fragment is a PortfolioFragment.
				if (getActivity() != null && getActivity() instanceof LiveActivity) {
					Bundle bundle = new Bundle();
					String portfolioTitle = getPortfolioName();

					if (portfolioId != null && positionDetails != null && portfolioTitle != null) {
						// portfolioId must be numeric here, and getPortfolioName must also have
						// parsed it with Integer.valueOf.
						bundle.putLong("args_portfolio_id", Long.parseLong(portfolioId));
						bundle.putString("args_portfolio_name", portfolioTitle);
						((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.HOLDINGS_FRAGMENT_TAG, bundle);
					}
				}
			} else if (!intent.getBooleanExtra("com.quaterex.investing.BROADCAST_NO_SCREEN_DATA", false)) {
				// An invalid-token reply takes priority over any data update and logs the user
				// out.
				if (intent.getBooleanExtra("INTENT_PORTFOLIO_INVALID_TOKEN", false) && showForceLogOutDialog) {
					restartLifeActivityAndLogOut();
					showForceLogOutDialog = false;
				} else {
					// A successful positions refresh renders the open layout. This is the second
					// half of the chain that openPositionRefreshData starts.
					if ("com.quaterex.investing.ACTION_GET_POSITIONS".equals(intent.getAction()) && intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {

						// getDataFromDB has to run first because both init methods read
						// positionDetails. If the row is not found, positionDetails keeps its
						// earlier value.
						getDataFromDB();
						initHeaderView();
						initOpenDetailedView();

						screenSpinner.setVisibility(View.GONE);

					} else if ("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA".equals(intent.getAction())) {
						if (isFromClosed) {
							getDataFromDB();
							initHeaderView();
							initClosedDetailedView();
							screenSpinner.setVisibility(View.GONE);
						} else {
							openPositionRefreshData();
						}
					}

				}
			}

		}
	};

	/**
	 * Layout that onCreateView inflates once into rootView.
	 */
	@Override
	public int getFragmentLayout() {
		return R.layout.position_details_fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The three holders bind the header, open and closed sections of the same layout. Each
		// section is made visible only by its own init method.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			headerViewHolder = new HeaderViewHolder(rootView.findViewById(R.id.position_details_header));
			openPositionViewHolder = new OpenPositionViewHolder(rootView.findViewById(R.id.open_position_details));
			closedPositionViewHolder = new ClosedPositionViewHolder(rootView.findViewById(R.id.close_position_details));

			screenSpinner = (ProgressBar) rootView.findViewById(R.id.progress_bar);
		}

		// The arguments are read again on every onCreateView, so getArguments() must be non-null
		// and carry a numeric ARGS_PAIR_ID.
		positionId = getArguments().getString("ARGS_POSITION_ID");
		pairId = getArguments().getString("ARGS_PAIR_ID");
		portfolioId = getArguments().getString("ARGS_PORTFOLIO_ID");
		closePreviousFragment = getArguments().getBoolean("ARGS_REMOVE_FROM_BACK_STACK", false);
		isFromClosed = getArguments().getBoolean("ARGS_IS_FROM_CLOSED", false);

		// Starts the load. The spinner is hidden only when the receiver later renders data.
		refreshInstrument();

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-arms the one-time logout reaction for this resume.
		showForceLogOutDialog = true;
		// On first display positionDetails is still null, so this does not repeat the request
		// onCreateView already sent. Later resumes refetch, because broadcasts sent while stopped
		// were not received.
		if (positionDetails != null) {
			refreshInstrument();
		}

	}

	@Override
	public void onStart() {
		super.onStart();

		// Handle Analytics
		AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
		tracker.setScreenName("Positions Details");
		tracker.sendScreen();

		// The receiver only lives between onStart and onStop, so replies that arrive while the
		// fragment is stopped are lost.
		IntentFilter filter = new IntentFilter("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
		filter.addAction("com.quaterex.investing.ACTION_GET_POSITIONS");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(positionsReceiver, filter);
	}

	@Override
	public void onStop() {
		super.onStop();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(positionsReceiver);
	}

	/**
	 * Requests a refresh of the open positions for this pair. Its success broadcast renders the
	 * open layout.
	 */
	private void openPositionRefreshData() {
		// When the fragment is hidden, no refresh is sent, so no open-layout render follows the
		// instrument reply.
		if (isHidden()) {
			return;
		}

		Intent intent = new Intent("com.quaterex.investing.ACTION_GET_POSITIONS");
		// Prefers the id from the arguments. The fallback needs positionDetails to be loaded, or
		// the call cannot supply an id.
		String portfolioId = this.portfolioId == null ? positionDetails.getPortfolioId() : this.portfolioId;
		intent.putExtra("portfolio_id", portfolioId);
		intent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", HoldingsFragment.ViewOptions.OPEN.getName());
		intent.putExtra("com.quaterex.investing.INTENT_PAIR_ID", pairId);
		WakefulIntentService.sendWakefulWork(getActivity(), intent);
	}

	/**
	 * Asks MainService for the instrument's data. The reply comes back as an
	 * ACTION_GET_INSTRUMENT_DATA local broadcast.
	 */
	private void refreshInstrument() {
		Intent intent = MainService.createIntent("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
		intent.putExtra("item_id", Long.parseLong(pairId));
		WakefulIntentService.sendWakefulWork(getActivity(), intent);
	}

	/**
	 * Builds positionDetails from the position row, then adds the instrument's last price, change
	 * text and change colour. These come from the QuoteComponent in Realm when one exists, and
	 * otherwise from the quote content provider.
	 */
	private void getDataFromDB() {
		RealmPositionItem realmPositionItem = RealmManager.getUIRealm().where(RealmPositionItem.class)
				                                      .equalTo("rowId", positionId)
				                                      .findFirst();
		// Returns early without touching positionDetails or the menu when the row is not in Realm
		// yet.
		if (realmPositionItem == null) {
			return;
		}
		positionDetails = new PositionDetails(realmPositionItem);

		// componentId is compared as a Long, so pairId is parsed and boxed to match the field
		// type.
		QuoteComponent quoteComponent = RealmManager.getUIRealm().where(QuoteComponent.class)
				                                .equalTo("componentId", Long.valueOf(Long.parseLong(pairId)))
				                                .findFirst();
		// The Realm quote wins. The change text is built from the quote_change_value format with
		// change and change percent, for example "+0.5" and "+1.2%".
		if (quoteComponent != null && getContext() != null) {
			positionDetails.setPairValue(quoteComponent.getLast());
			positionDetails.setPairValuePercentageColor(quoteComponent.getPair_change_color());
			positionDetails.setPairValuePercentage(getContext().getString(R.string.quote_change_value, quoteComponent.getChange(), quoteComponent.getChange_precent()));
		} else {
			// Fallback query on the quote URI. Per ContentResolver.query's signature, pairId is
			// passed in the sortOrder position.
			Cursor data = getActivity().getContentResolver().query(getFragmentDataUri(), null, null, null, pairId);

			// Only the first row is read. If the cursor is empty, the pair fields stay null, and
			// the header's colour parse then has nothing to parse.
			if (data != null && data.moveToNext()) {
				positionDetails.setPairValue(data.getString(data.getColumnIndex("last")));
				positionDetails.setPairValuePercentageColor(data.getString(data.getColumnIndex("pair_change_color")));
				positionDetails.setPairValuePercentage(getContext().getString(R.string.quote_change_value,data.getString(data.getColumnIndex("change")),
						data.getString(data.getColumnIndex("change_precent"))));
			}
			// The cursor is closed whether or not it had a row.
			if (data != null) {
				data.close();
			}
		}

		positionId = realmPositionItem.getRowId();
		// Rebuilds the options menu now that getPositionId and getPortfolioId can return loaded
		// values.
		getActivity().invalidateOptionsMenu();

	}

	/**
	 * Builds the quote URI from the content URI, a "quote" segment and the numeric id. For
	 * example, pairId "42" gives CONTENT_URI/quote/42.
	 */
	private Uri getFragmentDataUri() {
		return ContentUris.appendId(Uri.withAppendedPath(InvestingContract.QuoteDict.CONTENT_URI,
				"quote").buildUpon(),
				Long.parseLong(pairId)).build();
	}

	/**
	 * Logs out through the app object, then starts the same activity class that currently hosts
	 * the fragment, tablet or phone, with the "mmt" extra set to -1.
	 */
	private void restartLifeActivityAndLogOut() {
		mApp.logOut();

		Intent intent;
		if (getActivity() instanceof LiveActivityTablet) {
			intent = new Intent(getActivity(), LiveActivityTablet.class);

			intent.putExtra("mmt", -1);

			startActivity(intent);

		} else {
			intent = new Intent(getActivity(), LiveActivity.class);
			intent.putExtra("mmt", -1);

			startActivity(intent);
		}
	}

	/**
	 * Looks up the portfolio row by integer "id". It returns "" when portfolioId is null or no row
	 * exists. Integer.valueOf throws if the id is not an int.
	 */
	public String getPortfolioName() {
		if (portfolioId == null) {
			return "";
		}
		RealmQuery<RealmPortfolioItem> realmPortfolioItemRealmQuery = RealmManager.getUIRealm().where(RealmPortfolioItem.class).equalTo("id", Integer.valueOf(portfolioId));
		RealmPortfolioItem realmPortfolioItem = realmPortfolioItemRealmQuery.findFirst();
		return realmPortfolioItem != null ? realmPortfolioItem.getName() : "";
	}

	/**
	 * Unlike the portfolioId field, this returns the id stored on the loaded position, and null
	 * before the first load.
	 */
	public String getPortfolioId() {
		if (positionDetails != null) {
			return positionDetails.getPortfolioId();
		}
		return null;
	}

	public String getPositionId() {
		return positionId;
	}

	/**
	 * Fills the open-position section. It requires positionDetails to be loaded and is called
	 * again on each successful positions refresh, which also re-attaches the listeners.
	 */
	private void initOpenDetailedView() {
		openPositionViewHolder.positionDaily.setText(positionDetails.getPositionDaily());
		openPositionViewHolder.positionDaily.setTextColor(positionDetails.getPositionDailyColor());
		openPositionViewHolder.positionOpen.setText(positionDetails.getPositionOpen());
		openPositionViewHolder.positionOpen.setTextColor(positionDetails.getPositionOpenColor());
		openPositionViewHolder.positionCost.setText(positionDetails.getPositionCost());
		openPositionViewHolder.positionMarketValue.setText(positionDetails.getPositionMarketValue());
		openPositionViewHolder.positionBuySellLabel.setText(positionDetails.getPositionBuySellLabel());
		openPositionViewHolder.positionBuySellValue.setText(positionDetails.getPositionBuySellValue());
		openPositionViewHolder.positionDate.setText(positionDetails.getPositionDate());

		String leverage = positionDetails.getPositionLeverage();
		String pointVal = positionDetails.getPositionPointValue();
		// Currency positions show their leverage as a ratio, for example leverage "100" gives
		// "1:100". Others show their point value. A point value that is empty or zero, written
		// with either decimal separator, hides both views.
		if (positionDetails.isCurrency()) {
			openPositionViewHolder.leverageOrPointLabel.setText(meta.getTerm(R.string.Leverage));
			openPositionViewHolder.leverageOrPointValue.setText("1:" + leverage);

		} else if (TextUtils.isEmpty(pointVal) || pointVal.equals("0.00") || pointVal.equals("0,00")) {
			openPositionViewHolder.leverageOrPointLabel.setVisibility(View.GONE);
			openPositionViewHolder.leverageOrPointValue.setVisibility(View.GONE);
		} else {
			openPositionViewHolder.leverageOrPointLabel.setText(meta.getTerm(R.string.point_value));
			openPositionViewHolder.leverageOrPointValue.setText(pointVal);
		}

		// Opens the instrument overview for this pair after logging an analytics event. Tablets
		// route through the menu fragment's markets container, and phones through the tab manager.
		openPositionViewHolder.quoteButton.setOnClickListener(v -> {
			AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
			tracker.setCategory(getString(R.string.analytics_event_holdings_portfolio_category));
			tracker.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
			tracker.setLabel(getString(R.string.analytics_event_holdings_portfolio_category_action_lablel_detailedquote));
			tracker.sendEvent();

			Bundle args = new Bundle();

			args.putInt("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
			args.putLong("item_id", Long.parseLong(pairId));
			args.putBoolean("isFromEarning", false);
			args.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);

			if (AppUtils.isTablet) {
				((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, args);
			} else {
				((LiveActivity) getActivity()).tabManager.showFragment(CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG, args);
			}

		});

		// Opens the close-position screen in the parent PortfolioFragment. It passes the localized
		// buy/sell label and the raw stored type, and forwards this screen's own back-stack flag.
		openPositionViewHolder.closeButton.setOnClickListener(v -> {
			// Close position
			Bundle args = new Bundle();

			args.putString("ARGS_POSITION_ID", positionId);
			args.putString("item_id", pairId);
			args.putString("portfolio_id", positionDetails.getPortfolioId());
			args.putString(IntentKeys.POSITION_LEVERAGE, positionDetails.getPositionLeverage());
			args.putString(IntentKeys.POSITION_POINT_VALUE, positionDetails.getPositionPointValue());
			args.putString("POSITION_OPEN_LABEL", positionDetails.getPositionBuySellLabel());
			args.putString("POSITION_OPEN_LABEL_ORIGINAL", positionDetails.getPositionBuySellLabelOriginal());
			args.putString("POSITION_OPEN_VALUE", positionDetails.getPositionBuySellValue());

			args.putBoolean("ARGS_CLOSE_FLAG", false);
			args.putBoolean("ARGS_REMOVE_FROM_BACK_STACK", closePreviousFragment);

			AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
			tracker.setCategory(getString(R.string.analytics_event_holdings_portfolio_category));
			tracker.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
			tracker.setLabel(getString(R.string.analytics_event_holdings_portfolio_category_action_lablel_closeposition));
			tracker.sendEvent();

			((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.CLOSE_POSITION_FRAGMENT_TAG, args);
		});

		openPositionViewHolder.rootView.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the closed-position section from the loaded positionDetails. It has the same leverage
	 * and point-value rule as the open view and a quote button, but no close button.
	 */
	private void initClosedDetailedView() {
		closedPositionViewHolder.closedPLLabel.setText(meta.getTerm(R.string.net_PL_closed));
		closedPositionViewHolder.closedPLValue.setText(positionDetails.getClosePl());
		closedPositionViewHolder.closedValue.setText(positionDetails.getCloseValue());
		closedPositionViewHolder.closeDate.setText(positionDetails.getCloseDate());
		closedPositionViewHolder.positionBuySellLabel.setText(positionDetails.getPositionBuySellLabel());
		closedPositionViewHolder.positionBuySellValue.setText(positionDetails.getPositionBuySellValue());
		closedPositionViewHolder.positionDate.setText(positionDetails.getPositionDate());

		String leverage = positionDetails.getPositionLeverage();
		String pointVal = positionDetails.getPositionPointValue();
		if (positionDetails.isCurrency()) {
			closedPositionViewHolder.leverageOrPointLabel.setText(meta.getTerm(R.string.Leverage));
			closedPositionViewHolder.leverageOrPointValue.setText("1:" + leverage);

		} else if (TextUtils.isEmpty(pointVal) || pointVal.equals("0.00") || pointVal.equals("0,00")) {
			closedPositionViewHolder.leverageOrPointLabel.setVisibility(View.GONE);
			closedPositionViewHolder.leverageOrPointValue.setVisibility(View.GONE);
		} else {
			closedPositionViewHolder.leverageOrPointLabel.setText(meta.getTerm(R.string.point_value));
			closedPositionViewHolder.leverageOrPointValue.setText(pointVal);
		}

		closedPositionViewHolder.quoteButton.setOnClickListener(v -> {
			AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
			tracker.setCategory(getString(R.string.analytics_event_holdings_portfolio_category));
			tracker.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
			tracker.setLabel(getString(R.string.analytics_event_holdings_portfolio_category_action_lablel_detailedquote));
			tracker.sendEvent();

			Bundle args = new Bundle();

			args.putInt("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
			args.putLong("item_id", Long.parseLong(pairId));
			args.putBoolean("isFromEarning", false);
			args.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);

			if (AppUtils.isTablet) {
				((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, args);
			} else {
				((LiveActivity) getActivity()).tabManager.showFragment(CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG, args);
			}

		});

		closedPositionViewHolder.rootView.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the header. The last-updated time comes from default shared preferences, where 0, the
	 * default, shows the "no items" term. Otherwise it shows the "last updated" term plus a date
	 * such as "Mar 05, 2021" built from the "MMM dd, yyyy" pattern.
	 */
	private void initHeaderView() {
		long lastUpdated = PreferenceManager.getDefaultSharedPreferences(getActivity()).getLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", 0);

		String timeString = lastUpdated > 0 ? meta.getTerm(R.string.pull_last_updated) + " " + AppUtils.getFormattedDate(lastUpdated, "MMM dd, yyyy") : meta.getTerm(R.string.pull_no_items);

		headerViewHolder.lastUpdatedStrip.setText(timeString);

		headerViewHolder.positionName.setText(positionDetails.getPositionName());
		// The closedMarketValue view shows the instrument's last price for both open and closed
		// positions.
		headerViewHolder.closedMarketValue.setText(positionDetails.getPairValue());
		headerViewHolder.positionMarket.setText(positionDetails.getPositionMarket());

		// Closed positions show no change text. Open positions need a parseable colour string,
		// which getDataFromDB sets only when a quote was found.
		if (isFromClosed) {
			headerViewHolder.pairValue.setText("");
		} else {
			headerViewHolder.pairValue.setText(positionDetails.getPairValuePercentage());
			headerViewHolder.pairValue.setTextColor(Color.parseColor(positionDetails.getPairValuePercentageColor()));
		}
		headerViewHolder.rootView.setVisibility(View.VISIBLE);
	}

	/**
	 * Holds the position row's values as strings for rendering, so the views never read the Realm
	 * object directly. The pair fields are filled in afterwards from the quote. It is an inner
	 * class so its label getter can use the fragment's meta terms.
	 */
	public class PositionDetails {

		String positionSymbol;
		String positionMarket;
		String positionName;
		String positionDaily;
		String positionDailyPercentage;
		String positionDailyColor;
		String positionOpen;
		String positionOpenPercentage;
		String positionOpenColor;
		String positionBuySellLabel;
		String positionBuySellValue;
		String positionDate;
		String positionCost;
		String positionMarketValue;
		String positionCurrencySign;
		String portfolioId;

		String positionLeverage;
		String positionPointValue;

		String closePl;
		String closeValue;
		String closeDate;

		String plPercent;
		String plPercentColor;

		String pairValuePercentage;
		String pairValuePercentageColor;
		String pairValue;

		boolean isCurrency;

		public PositionDetails(RealmPositionItem realmPositionItem) {
			positionSymbol = realmPositionItem.getStockSymbol();
			positionMarket = realmPositionItem.getExchangeName();
			positionName = realmPositionItem.getName();
			positionDaily = realmPositionItem.getPositionDailyPLShort();
			positionDailyPercentage = realmPositionItem.getPositionDailyPLPerc();
			positionDailyColor = realmPositionItem.getPositionDailyPLColor();
			positionOpen = realmPositionItem.getOpenPLShort();
			positionOpenPercentage = realmPositionItem.getOpenPLPerc();
			positionOpenColor = realmPositionItem.getOpenPLColor();
			positionBuySellLabel = realmPositionItem.getType();
			// Amount and opening price joined as "amount @ price", for example "10 @ 1.2345".
			positionBuySellValue = realmPositionItem.getAmountShort() + " @ " + realmPositionItem.getOpenPrice();
			// The open time is stored as text and parsed back as seconds in getPositionDate.
			positionDate = realmPositionItem.getOpenTime() + "";
			positionCost = realmPositionItem.getCostShort();
			positionMarketValue = realmPositionItem.getPositionMarketValueShort();
			positionCurrencySign = realmPositionItem.getPositionCurrencySign();
			portfolioId = realmPositionItem.getPortfolioId();

			positionLeverage = realmPositionItem.getLeverage() + "";
			positionPointValue = realmPositionItem.getPointValue();

			closePl = realmPositionItem.getNetPLShort();
			// Uses the same amount as the open value, but with the closing price.
			closeValue = realmPositionItem.getAmountShort() + " @ " + realmPositionItem.getClosePrice();
			closeDate = realmPositionItem.getCloseDate() + "";

			plPercent = realmPositionItem.getNetPLPerc();
			plPercentColor = realmPositionItem.getNetPLPercColor();

			isCurrency = realmPositionItem.isCurrency();
		}

		public boolean isCurrency() {
			return isCurrency;
		}

		public String getPositionLeverage() {
			return positionLeverage;
		}

		public String getPositionPointValue() {
			return positionPointValue;
		}

		public String getPositionSymbol() {
			return positionSymbol;
		}

		public String getPositionMarket() {
			return positionMarket;
		}

		public String getPositionName() {
			return positionName;
		}

		/**
		 * Appends the percentage in parentheses and then decodes any HTML through Html.fromHtml.
		 * For example "+12.50" and "1.2%" give "+12.50 (1.2%)".
		 */
		public String getPositionDaily() {
			return Html.fromHtml(positionDaily.concat(" (").concat(getPositionDailyPercentage()).concat(")")).toString();
		}

		/**
		 * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
		 * any string it cannot parse.
		 */
		public int getPositionDailyColor() {
			return Color.parseColor(positionDailyColor);
		}

		public String getPositionDailyPercentage() {
			return positionDailyPercentage;
		}

		public String getPositionOpen() {
			return Html.fromHtml(positionOpen.concat(" (").concat(getPositionOpenPercentage()).concat(")")).toString();
		}

		public int getPositionOpenColor() {
			return Color.parseColor(positionOpenColor);
		}

		public String getPositionOpenPercentage() {
			return positionOpenPercentage;
		}

		/**
		 * Only the exact stored value "BUY" maps to the localized buy term. Any other value,
		 * including lowercase "buy", shows the sell term.
		 */
		public String getPositionBuySellLabel() {
			if (positionBuySellLabel.equals("BUY")) {
				return meta.getTerm(R.string.BUY);
			} else {
				return meta.getTerm(R.string.SELL);
			}
		}

		/**
		 * The raw stored type, which the close-position screen receives next to the localized
		 * label.
		 */
		public String getPositionBuySellLabelOriginal() {
			return positionBuySellLabel;
		}

		public String getPositionBuySellValue() {
			return positionBuySellValue;
		}

		/**
		 * Converts stored seconds to milliseconds before formatting. For example 86400 becomes
		 * 86,400,000 ms, which is one day after the epoch.
		 */
		public String getPositionDate() {
			if (positionDate == null) {
				return "";
			} else {
				return AppUtils.getFormattedDate(Long.parseLong(positionDate) * 1000L, "MMM dd, yyyy");
			}
		}

		/**
		 * The stored short strings may carry HTML markup or entities, so they are decoded into
		 * plain text.
		 */
		public String getPositionCost() {
			return Html.fromHtml(positionCost).toString();
		}

		public String getPositionMarketValue() {
			return Html.fromHtml(positionMarketValue).toString();
		}

		public String getPositionCurrencySign() {
			return Html.fromHtml(positionCurrencySign).toString();
		}

		public String getPortfolioId() {
			return portfolioId;
		}

		public String getClosePl() {
			return Html.fromHtml(closePl).toString();
		}

		public String getCloseValue() {
			return closeValue;
		}

		/**
		 * Uses the same seconds-to-milliseconds conversion and date pattern as getPositionDate.
		 */
		public String getCloseDate() {
			if (closeDate == null) {
				return "";
			} else {
				return AppUtils.getFormattedDate(Long.parseLong(closeDate) * 1000L, "MMM dd, yyyy");
			}
		}

		public String getplPercent() {
			return plPercent;
		}

		public int getPositionPlColor() {
			return Color.parseColor(plPercentColor);
		}

		public void setPairValuePercentageColor(String pairValuePercentageColor) {
			this.pairValuePercentageColor = pairValuePercentageColor;
		}

		public void setPairValuePercentage(String pairValuePercentage) {
			this.pairValuePercentage = pairValuePercentage;
		}

		public void setPairValue(String pairValue) {
			this.pairValue = pairValue;
		}

		public String getPairValuePercentage() {
			return pairValuePercentage;
		}

		public String getPairValue() {
			return pairValue;
		}

		public String getPairValuePercentageColor() {
			return pairValuePercentageColor;
		}
	}

	/**
	 * Caches the lookups inside the open-position section so that renders do not repeat
	 * findViewById.
	 */
	class OpenPositionViewHolder {

		View rootView;
		TextViewExtended positionMarketValueLabel;
		TextViewExtended positionMarketValue;
		TextViewExtended positionDailyLabel;
		TextViewExtended positionDaily;
		TextViewExtended positionOpenLabel;
		TextViewExtended positionOpen;
		TextViewExtended positionBuySellLabel;
		TextViewExtended positionBuySellValue;
		TextViewExtended positionDate;
		TextViewExtended positionCostLabel;
		TextViewExtended positionCost;

		RelativeLayout quoteButton;
		RelativeLayout closeButton;

		TextViewExtended leverageOrPointValue;
		TextViewExtended leverageOrPointLabel;

		public OpenPositionViewHolder(View rootView) {
			this.rootView = rootView;
			positionMarketValueLabel = (TextViewExtended) rootView.findViewById(R.id.market_value_label);
			positionMarketValue = (TextViewExtended) rootView.findViewById(R.id.market_value);
			positionDailyLabel = (TextViewExtended) rootView.findViewById(R.id.daily_label);
			positionDaily = (TextViewExtended) rootView.findViewById(R.id.daily_value);
			positionOpenLabel = (TextViewExtended) rootView.findViewById(R.id.open_label);
			positionOpen = (TextViewExtended) rootView.findViewById(R.id.open_value);
			positionBuySellLabel = (TextViewExtended) rootView.findViewById(R.id.buy_sell_label);
			positionBuySellValue = (TextViewExtended) rootView.findViewById(R.id.buy_sell_value);
			positionDate = (TextViewExtended) rootView.findViewById(R.id.date);
			positionCostLabel = (TextViewExtended) rootView.findViewById(R.id.cost_label);
			positionCost = (TextViewExtended) rootView.findViewById(R.id.cost_value);
			quoteButton = (RelativeLayout) rootView.findViewById(R.id.quote_button);
			closeButton = (RelativeLayout) rootView.findViewById(R.id.close_button);

			leverageOrPointValue = (TextViewExtended) rootView.findViewById(R.id.point_value_or_leverage_value);
			leverageOrPointLabel = (TextViewExtended) rootView.findViewById(R.id.point_value_or_leverage_label);
		}
	}

	/**
	 * Caches the lookups inside the closed-position section. Ids such as buy_sell_label and date
	 * are resolved under this section's root, so they do not clash with the open section's views
	 * of the same id.
	 */
	class ClosedPositionViewHolder {

		View rootView;
		TextViewExtended closedPLLabel;
		TextViewExtended closedPLValue;
		TextViewExtended closedLabel;
		TextViewExtended closedValue;
		TextViewExtended closeDate;
		TextViewExtended positionBuySellLabel;
		TextViewExtended positionBuySellValue;
		TextViewExtended positionDate;

		TextViewExtended leverageOrPointValue;
		TextViewExtended leverageOrPointLabel;

		RelativeLayout quoteButton;

		public ClosedPositionViewHolder(View rootView) {
			this.rootView = rootView;
			closedPLLabel = (TextViewExtended) rootView.findViewById(R.id.closed_pl_label);
			closedPLValue = (TextViewExtended) rootView.findViewById(R.id.closed_pl_value);
			positionBuySellLabel = (TextViewExtended) rootView.findViewById(R.id.buy_sell_label);
			positionBuySellValue = (TextViewExtended) rootView.findViewById(R.id.buy_sell_value);

			closedLabel = (TextViewExtended) rootView.findViewById(R.id.closed_label);
			closedValue = (TextViewExtended) rootView.findViewById(R.id.closed_value);
			positionDate = (TextViewExtended) rootView.findViewById(R.id.date);

			// These lookups replace the closed_label and closed_value bindings made just above.
			// closedValue, which initClosedDetailedView writes, ends up as the closed_at_value
			// view.
			closedLabel = (TextViewExtended) rootView.findViewById(R.id.closed_at_label);
			closedValue = (TextViewExtended) rootView.findViewById(R.id.closed_at_value);
			closeDate = (TextViewExtended) rootView.findViewById(R.id.close_date);

			leverageOrPointValue = (TextViewExtended) rootView.findViewById(R.id.point_value_or_leverage_value);
			leverageOrPointLabel = (TextViewExtended) rootView.findViewById(R.id.point_value_or_leverage_label);

			quoteButton = (RelativeLayout) rootView.findViewById(R.id.detailed_quote);
		}
	}

	/**
	 * Caches the header views. pairValue is bound to the closed_pair_value id, and it is where
	 * initHeaderView writes the change text.
	 */
	class HeaderViewHolder {
		public View rootView;
		public TextViewExtended lastUpdatedStrip;
		public TextViewExtended positionName;
		public TextViewExtended closedMarketValue;
		public TextViewExtended positionMarket;
		public View separator;
		public TextViewExtended positionSymbol;
		public TextViewExtended pairValue;

		public HeaderViewHolder(View rootView) {
			this.rootView = rootView;
			lastUpdatedStrip = (TextViewExtended) rootView.findViewById(R.id.last_updated);
			positionName = (TextViewExtended) rootView.findViewById(R.id.position_name);
			closedMarketValue = (TextViewExtended) rootView.findViewById(R.id.closed_market_value);
			positionMarket = (TextViewExtended) rootView.findViewById(R.id.position_market);
			separator = rootView.findViewById(R.id.separator);
			positionSymbol = (TextViewExtended) rootView.findViewById(R.id.position_symbol);
			pairValue = (TextViewExtended) rootView.findViewById(R.id.closed_pair_value);

		}
	}

}
