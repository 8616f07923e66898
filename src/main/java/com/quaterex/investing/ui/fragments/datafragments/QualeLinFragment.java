/*
 * Shows the open positions that one portfolio holds in one instrument, as a list with a summary
 * header and a footer. onCreateView inflates the layout once, and initUI reads the portfolio id,
 * pair id and prefilled summary texts from the fragment arguments. onResume asks the background
 * service for fresh instrument data and for the positions. When the positions broadcast arrives,
 * the receiver reloads them from the watchlist repository into the list the adapter shares. A
 * daily/open toggle in the header sets selectedValuesItem, which each PositionItemObject reads to
 * choose the profit figures it returns; refreshData registers the receiver and onPause unregisters
 * it.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import analysis.container.Screen2;

import com.crypto.currency.R;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.AddPositionActivity;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.view.components.LabelValueView;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.core2.DateFormatter;

import instruments.InstrumentRepository;

import java.util.ArrayList;

import navigation.PositionNavigator;

import positions.PositionTypes;

import org.koin.java.KoinJavaComponent;

import portfolios.Portfolio;
import portfolios.PortfolioPosition;

import watchlist.WatchlistRepository;

import kotlin.Lazy;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import instrument.holdings2.Instrument;

import logging.Logger;

import footer.FooterBannerHostState;

/**
 * Also serves as its own app bar owner: prepareActionBar builds the bar and handleActionBarClicks
 * wires its back and add-position items.
 */
public class QualeLinFragment extends BaseFragment implements LegacyAppBarOwner {

	public View rootView;
	public ListView listView;

	protected View footerView;
	private View headerView;

	private String portfolioId;
	private RelativeLayout dailyButton;
	private RelativeLayout openButton;
	private TextViewExtended dailyText;
	private TextViewExtended openText;

	private LabelValueView pointOrLeverageLine;
	private LabelValueView nameLine;
	private LabelValueView exchangeLine;
	private LabelValueView marketLine;
	private LabelValueView averageLine;
	private LabelValueView dailyLine;
	private LabelValueView openLine;
	private ConstraintLayout loadingBar;

	private TextViewExtended lastUpdatedStrip;

	/**
	 * Created once in initUI and handed to the adapter; getDataFromDb clears and refills this same
	 * list, so the adapter sees the new rows without being given a new reference.
	 */
	private ArrayList<PositionItemObject> positions;

	/**
	 * Passed to startActivityForResult when the add-position screen is opened from the action bar.
	 */
	public static final int ADD_POSITION_REQUEST_CODE = 127;

	public PositionsAdapter adapter;

	/**
	 * 0 means daily profit figures are shown in each row; any other value (the open button sets 1)
	 * means open profit figures.
	 */
	private int selectedValuesItem = 0;
	public Portfolio portfolio;
	private String leverage;
	private String pairId;
	private String point_value;
	private String point_value_raw;
	private String operation;
	private String positionMarketText;
	private String positionAverageText;
	private String positionDailyText;
	private String positionDailyColor;
	private String positionOpenText;
	private String positionOpenColor;
	private boolean isCurrency = false;
	/**
	 * Cleared after the first forced logout and never set again, so a fragment instance logs out
	 * at most once however many invalid-token broadcasts arrive.
	 */
	private boolean showForceLogOutDialog = true;

	private final InstrumentRepository instrumentsRepository = KoinJavaComponent.get(InstrumentRepository.class);
	private final WatchlistRepository watchlistRepository = KoinJavaComponent.get(WatchlistRepository.class);
	/**
	 * Lazy, so the footer banner state is resolved only on the first getValue call in onStart.
	 */
	private final Lazy<FooterBannerHostState> footerBannerHostState = KoinJavaComponent.inject(FooterBannerHostState.class);

	/**
	 * Handles every broadcast that matches the filter set in refreshData, and first hides the
	 * loading bar whatever the broadcast carries.
	 */
	private BroadcastReceiver positionsReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			loadingBar.setVisibility(View.GONE);
			// An invalid-token extra logs the user out and restarts the live screen; the action
			// check below still runs afterwards.
			if (intent.getBooleanExtra("INTENT_PORTFOLIO_INVALID_TOKEN", false)) {
				if (showForceLogOutDialog) {
					restartLifeActivityAndLogOut();
					showForceLogOutDialog = false;
				}
			}

			if ("com.quaterex.investing.ACTION_GET_POSITIONS".equals(intent.getAction())) {
				try {
					getDataFromDb();
					// With exactly one position the summary is skipped and that position's
					// detail screen opens directly, with TAG_RETURN_BACK set in its arguments. An
					// empty list only redraws the list, without the header data.
					if (positions.size() == 1) {
						Bundle bundle = new Bundle();
						bundle.putString("ARGS_POSITION_ID", positions.get(0).getPositionId());
						bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
						bundle.putString("ARGS_PAIR_ID", pairId);
						bundle.putBoolean("TAG_RETURN_BACK", true);
						JavaDI.get(PositionNavigator.class).open(bundle);
					} else {
						setLastUpdatedListLabel();
						adapter.notifyDataSetChanged();
						if (positions.size() > 1) {
							initAdditionData();
						}
					}
				} catch (Exception e) {
					// Any failure while reloading, for example a non-numeric portfolio id, is
					// printed and swallowed, so the list keeps its last contents.
					e.printStackTrace();
				}
			}
		}
	};

	public String getPairId() {
		return pairId;
	}

	public String getLeverage() {
		return leverage;
	}

	public String getPointValue() {
		return point_value;
	}

	public String getPointValueRaw() {
		return point_value_raw;
	}

	public String getPortfolioId() {
		return portfolioId;
	}

	@Override
	public int getFragmentLayout() {

		return R.layout.position_summary_fragment;
	}


	@Override
	public String getScreenPath() {
		return "Instrument Positions";
	}

	/**
	 * Rebuilds the rows from the stored portfolio: the list is emptied first, so a missing or
	 * empty portfolio leaves zero rows and only a warning.
	 */
	private void getDataFromDb() {
		positions.clear();

		// Long.parseLong throws NumberFormatException when portfolioId is null or not a number;
		// the receiver's catch absorbs that.
		portfolio = watchlistRepository.getPortfolio(Long.parseLong(portfolioId));

		PositionItemObject positionItem;
		if (portfolio != null && portfolio.getPositions().size() > 0) {
			for (PortfolioPosition position : portfolio.getPositions()) {
				// One row per PortfolioPosition; amount and price are joined as text, so amount 10
				// and price 25.5 become "10 @ 25.5", and the date is kept as a string of seconds
				// for getBuySellDate to convert.
				positionItem = new PositionItemObject(position.getName(), position.getMarket(), position.getSymbol(), position.getCurrencySign(), position.getOpenPl(), position.getOpenPlPercentage(), position.getOpenPlColor(), position.getDailyPl(), position.getDailyPlPercentage(), position.getDailyPlColor(), position.getId(), position.getBuySellLabel(), position.getBuySellAmount() + " @ " + position.getBuySellPrice(), position.getBuySellDate() + "");
				positions.add(positionItem);
			}

		} else {
			Logger.warn("NULL || size == 0 %s", portfolioId);
		}
	}

	/**
	 * Fills the summary lines from the instrument and the first position; called only when there
	 * are at least two rows.
	 */
	private void initAdditionData() {
		// The footer was hidden in initUI and becomes visible here even if the instrument lookup
		// below finds nothing.
		footerView.setVisibility(View.VISIBLE);

		Instrument instrument = instrumentsRepository.getInstrument(Long.parseLong(pairId));

		if (instrument != null) {
			try {
				String market = positions.get(0).getPositionMarket();

				int color = getResources().getColor(R.color.c201);
				// Integer.toHexString of an ARGB int keeps the alpha byte, so an opaque color such
				// as 0xFF112233 becomes "#ff112233", which the hex-color setters below take.
				String colorHexa = "#" + Integer.toHexString(color);
				String exchange;

				// The symbol is appended only when non-empty, giving "market | symbol" or just the
				// market.
				if (positions.get(0).getPositionSymbol().length() != 0) {
					exchange = market + " | " + positions.get(0).getPositionSymbol();
				} else {
					exchange = market;
				}

				// set instrument name and "last"
				nameLine.setLabelAndValue(getContext(), positions.get(0).getPositionName(), instrument.getLast());
				// set exchanger and "change"
				exchangeLine.setLabelAndValue(getContext(),
						exchange,
						instrument.getChange() + " " + instrument.getChangePercent(),
						instrument.getChangeColor());

				// set market value
				marketLine.setLabelAndValueColors(getContext(),
						meta.getTerm(R.string.market_value),
						positionMarketText,
						color,
						color);

				// set amount & price
				averageLine.setLabelAndValue(getContext(), meta.getTerm(R.string.amount_price), positionAverageText);

				// set dailyPL
				dailyLine.setLabelAndValueHexColor(getContext(), meta.getTerm(R.string.dailyPL), positionDailyText, positionDailyColor);

				// set openPL
				openLine.setLabelAndValueHexColor(getContext(), meta.getTerm(R.string.openPL), positionOpenText, positionOpenColor);

				// Currency pairs show leverage as a ratio, so leverage "50" shows "1:50"; other
				// instruments show the point value, or hide the line when the point value has no
				// text.
				if (isCurrency) {
					// set leverage
					pointOrLeverageLine.setLabelAndValueHexColor(getContext(),
							meta.getTerm(R.string.Leverage),
							"1:" + leverage,
							colorHexa);
				} else {
					if (DateFormatter.hasText(point_value)) {
						// set point value
						pointOrLeverageLine.setLabelAndValueHexColor(getContext(),
								meta.getTerm(R.string.point_value),
								point_value,
								colorHexa);
					} else {
						// hide line
						pointOrLeverageLine.setVisibility(View.GONE);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The loading layout is hidden whether or not the instrument was found or the header
		// threw.
		rootView.findViewById(R.id.loading_layout).setVisibility(View.GONE);

	}

	/**
	 * Must run once, after rootView, headerView and footerView are inflated, since it looks up
	 * children in all three.
	 */
	private void initUI() {

		rootView.findViewById(R.id.dataList_layout).setEnabled(false);
		listView = (ListView) rootView.findViewById(R.id.dataList);

		loadingBar = (ConstraintLayout) rootView.findViewById(R.id.loading_layout);

		footerView.setVisibility(View.GONE);
		// Header and footer are added before setAdapter below, the order older ListView versions
		// require.
		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);

		lastUpdatedStrip = (TextViewExtended) headerView.findViewById(R.id.last_updated);
		// lastUpdatedStrip is assigned on the line above because setLastUpdatedListLabel writes
		// into it.
		setLastUpdatedListLabel();

		// positions must exist before the adapter is built, since the adapter keeps this same list
		// reference.
		positions = new ArrayList<>();

		// getArguments() must be non-null here; the string values may be absent and are then null.
		portfolioId = getArguments().getString("ARGS_PORTFOLIO_ID");
		pairId = getArguments().getString("ARGS_PAIR_ID");
		operation = getArguments().getString("INTENT_POSITION_OPERATION");
		leverage = getArguments().getString("INTENT_POSITION_LEVERAGE");
		point_value = getArguments().getString("INTENT_POSITION_POINT_VALUE");
		point_value_raw = getArguments().getString("INTENT_POSITION_POINT_VALUE_RAW");
		isCurrency = getArguments().getBoolean("IS_CURRENCY");
		positionMarketText = getArguments().getString("POSITION_MARKET_TEXT");
		positionAverageText = getArguments().getString("POSITION_AVERAGE_TEXT");
		positionDailyText = getArguments().getString("POSITION_DAILY_TEXT");
		positionDailyColor = getArguments().getString("POSITION_DAILY_COLOR");
		positionOpenText = getArguments().getString("POSITION_OPEN_TEXT");
		positionOpenColor = getArguments().getString("POSITION_OPEN_COLOR");

		adapter = new PositionsAdapter(positions);
		listView.setAdapter(adapter);

		dailyButton = (RelativeLayout) headerView.findViewById(R.id.daily_button);
		openButton = (RelativeLayout) headerView.findViewById(R.id.open_button);
		dailyText = (TextViewExtended) headerView.findViewById(R.id.daily_text);
		openText = (TextViewExtended) headerView.findViewById(R.id.open_text);

		// Both buttons restyle themselves and their partner, set selectedValuesItem and refresh
		// the adapter, so the rows re-read their value, percentage and color through the
		// PositionItemObject getters.
		dailyButton.setOnClickListener(view -> {
			dailyButton.setBackgroundColor(getResources().getColor(R.color.c540));
			openButton.setBackground(getResources().getDrawable(R.drawable.border));
			dailyText.setTextColor(getResources().getColor(R.color.c8));
			openText.setTextColor(getResources().getColor(R.color.c420));
			dailyText.setTypeface(null, Typeface.BOLD);
			openText.setTypeface(null, Typeface.NORMAL);
			selectedValuesItem = 0;
			adapter.notifyDataSetChanged();
		});

		openButton.setOnClickListener(view -> {
			openButton.setBackgroundColor(getResources().getColor(R.color.c540));
			dailyButton.setBackground(getResources().getDrawable(R.drawable.border));
			openText.setTextColor(getResources().getColor(R.color.c8));
			dailyText.setTextColor(getResources().getColor(R.color.c420));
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
		pointOrLeverageLine = (LabelValueView) headerView.findViewById(R.id.point_value_leverage_line);

		// Stays visible until the positions broadcast is handled or initAdditionData finishes.
		rootView.findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		PerfTrace screenTrace = new PerfTrace(this, "onCreateView");
		screenTrace.start();

		// rootView is kept across view recreation, so inflation and initUI run only the first time
		// this fragment instance creates its view.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			footerView = inflater.inflate(R.layout.list_footer, listView, false);
			headerView = inflater.inflate(R.layout.position_item_header, listView, false);
			initUI();
		}
		screenTrace.stop();

		return rootView;
	}

	// request fresh instrument data from the service
	private void refreshInstrument() {
		// The pair id is sent as a long, so a null or non-numeric pairId throws here before
		// anything is sent.
		Intent serviceIntent = MainService.getIntent("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
		serviceIntent.putExtra("item_id", Long.parseLong(pairId));
		WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
	}

	@Override
	public void onResume() {
		PerfTrace screenTrace = new PerfTrace(this, "onResume");
		screenTrace.start();

		super.onResume();
		// The instrument refresh is requested before the positions refresh; both go to the service
		// as wakeful work.
		refreshInstrument();
		refreshData();
		screenTrace.stop();

	}

	@Override
	public void onStart() {
		PerfTrace screenTrace = new PerfTrace(this, "onStart");
		screenTrace.start();

		super.onStart();
		new AnalyticsEventBuilder(getActivity())
				.screen("Instrument Positions")
				.send();
		// Shows the footer banner using the portfolio screen code.
		footerBannerHostState.getValue().show(this, Screen2.PORTFOLIO.getCode());
		screenTrace.stop();

	}

	/**
	 * Registers the receiver and then requests the open positions; a hidden fragment returns at
	 * once, so neither the registration nor the request happens.
	 */
	protected void refreshData() {
		if (isHidden()) {
			return;
		}

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.quaterex.investing.ACTION_GET_POSITIONS");
		// Registration happens on each resume and is undone in onPause, so the receiver is active
		// only while the fragment is resumed and visible.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(positionsReceiver, filter);
		final Intent serviceIntent = new Intent("com.quaterex.investing.ACTION_GET_POSITIONS");
		serviceIntent.putExtra("portfolio_id", portfolioId);
		// Only open positions are requested; the position details received as arguments are passed
		// back to the service.
		serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", PositionTypes.PositionType.OPEN.getName());
		serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_OPERATION", operation);
		serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_LEVERAGE", leverage);
		serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_POINT_VALUE_RAW", point_value_raw);
		serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_POINT_VALUE", point_value);
		serviceIntent.putExtra("com.quaterex.investing.INTENT_PAIR_ID", pairId);
		WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
		// Shown after the request is sent; the receiver hides it when the response broadcast
		// arrives.
		loadingBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(positionsReceiver);
	}

	/**
	 * Prefers the first loaded row's name, then the ARGS_POSITION_NAME argument, then an empty
	 * string when there are no arguments.
	 */
	public String getPositionsName() {
		if (positions != null && positions.size() > 0) {
			return positions.get(0).getPositionName();
		} else if (getArguments() != null) {
			return getArguments().getString("ARGS_POSITION_NAME");
		}

		return "";
	}

	/**
	 * Replaces the list with a new empty one and rebinds the adapter to it, so positions and the
	 * adapter share a list again. The extras must be non-null.
	 */
	public void changeData(Intent intent) {
		positions = new ArrayList<>();
		adapter.setNewData(positions);

		// Concatenating with "" turns any stored extra type into text, so an Integer extra of 50
		// becomes "50"; absent extras leave the current values untouched.
		if (intent.getExtras().get("INTENT_POSITION_OPERATION") != null) {
			operation = intent.getExtras().get("INTENT_POSITION_OPERATION") + "";
		}
		if (intent.getExtras().get("INTENT_POSITION_LEVERAGE") != null) {
			leverage = intent.getExtras().get("INTENT_POSITION_LEVERAGE") + "";
		}
		if (intent.getExtras().get("INTENT_POSITION_POINT_VALUE") != null) {
			point_value = intent.getExtras().get("INTENT_POSITION_POINT_VALUE") + "";
		}
		// The raw point value falls back to the formatted point value, and then to "0.0" when
		// neither extra is present.
		if (intent.getExtras().get("INTENT_POSITION_POINT_VALUE_RAW") != null) {
			point_value_raw = intent.getExtras().get("INTENT_POSITION_POINT_VALUE_RAW") + "";
		} else {
			if (intent.getExtras().get("INTENT_POSITION_POINT_VALUE") != null) {
				point_value_raw = intent.getExtras().get("INTENT_POSITION_POINT_VALUE") + "";
			} else {
				Logger.warn("point value is empty, setting default value [0.0] so the request won't fail");
				point_value_raw = "0.0";
			}
		}
		// Unlike the fields above, the six summary texts are always overwritten, and become null
		// when their extra is absent.
		positionMarketText = intent.getExtras().getString("POSITION_MARKET_TEXT");
		positionAverageText = intent.getExtras().getString("POSITION_AVERAGE_TEXT");
		positionDailyText = intent.getExtras().getString("POSITION_DAILY_TEXT");
		positionDailyColor = intent.getExtras().getString("POSITION_DAILY_COLOR");
		positionOpenText = intent.getExtras().getString("POSITION_OPEN_TEXT");
		positionOpenColor = intent.getExtras().getString("POSITION_OPEN_COLOR");
	}

	/**
	 * Binds rows to positionValues; the list is shared with the fragment until setNewData swaps
	 * it.
	 */
	private class PositionsAdapter extends BaseAdapter {
		ArrayList<PositionItemObject> positionValues;

		public PositionsAdapter(ArrayList<PositionItemObject> positions) {
			super();
			positionValues = positions;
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
			// The row index serves as the id, so ids are not stable across reloads.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PositionViewHolder holder;
			// View-holder pattern: a recycled row reuses the views cached in its tag instead of
			// searching for them again.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.position_item, null);
				holder = new PositionViewHolder();

				holder.mainInfo = (RelativeLayout) convertView.findViewById(R.id.mainInfo);

				holder.positionName = (TextViewExtended) convertView.findViewById(R.id.position_name);

				holder.positionMarket = (TextViewExtended) convertView.findViewById(R.id.position_market);

				holder.positionSymbol = (TextViewExtended) convertView.findViewById(R.id.position_symbol);

				holder.positionValue = (TextViewExtended) convertView.findViewById(R.id.position_value);
				holder.positionPercentage = (TextViewExtended) convertView.findViewById(R.id.position_percentage);

				holder.positionBuySellLabel = (TextViewExtended) convertView.findViewById(R.id.buy_sell_label);
				holder.positionBuySellValue = (TextViewExtended) convertView.findViewById(R.id.buy_sell_value);

				holder.positionDate = (TextViewExtended) convertView.findViewById(R.id.date);

				holder.separator = convertView.findViewById(R.id.separator);

				convertView.setTag(holder);
			} else {
				holder = (PositionViewHolder) convertView.getTag();
			}

			// An empty symbol hides both the symbol and its separator; a non-empty one shows them
			// again, which is needed because recycled rows may have hidden them.
			if (positionValues.get(position).getPositionSymbol().length() == 0) {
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

			// Tapping a row opens that position's detail screen with its id, symbol and market
			// plus the portfolio and pair ids.
			holder.mainInfo.setOnClickListener(view -> {
				Bundle bundle = new Bundle();
				bundle.putString("ARGS_POSITION_ID", positions.get(position).getPositionId());
				bundle.putString("ARGS_POSITION_SYMBOL", positions.get(position).getPositionSymbol());
				bundle.putString("ARGS_POSITION_MARKET", positions.get(position).getPositionMarket());
				bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
				bundle.putString("ARGS_PAIR_ID", pairId);
				JavaDI.get(PositionNavigator.class).open(bundle);
			});

			return convertView;
		}

		/**
		 * Swaps in the given list and redraws; changeData uses it to keep the adapter on the
		 * fragment's current list.
		 */
		public void setNewData(ArrayList<PositionItemObject> positions) {
			positionValues = positions;
			notifyDataSetChanged();
		}

		class PositionViewHolder {
			RelativeLayout mainInfo;
			TextViewExtended positionName;
			TextViewExtended positionMarket;
			TextViewExtended positionSymbol;

			TextViewExtended positionValue;
			TextViewExtended positionPercentage;

			TextViewExtended positionBuySellLabel;
			TextViewExtended positionBuySellValue;
			TextViewExtended positionDate;

			View separator;

		}

	}

	/**
	 * Holds one position's display strings; an inner class, so its selected-value getters read the
	 * fragment's selectedValuesItem.
	 */
	public class PositionItemObject {
		String positionName;
		String positionMarket;
		String positionSymbol;
		String positionCurrencySign;
		String positionOpenPl;
		String positionOpenPlPercentage;
		String positionOpenPlColor;
		String positionDailyPl;
		String positionDailyPlPercentage;
		String positionDailyPlColor;

		String positionId;

		String buySellLabel;
		String buySellValue;
		String buySellDate;

		public PositionItemObject(String name, String market, String symbol, String currencySign, String openPl, String openPlPercentage, String openPlColor, String dailyPl, String dailyPlPercentage, String dailyPlColor, String id, String buyLabel, String buyValue, String date) {
			positionName = name;
			positionMarket = market;
			positionSymbol = symbol;
			positionCurrencySign = currencySign;
			positionOpenPl = openPl;
			positionOpenPlPercentage = openPlPercentage;
			positionOpenPlColor = openPlColor;
			positionDailyPl = dailyPl;
			positionDailyPlPercentage = dailyPlPercentage;
			positionDailyPlColor = dailyPlColor;

			positionId = id;

			buySellLabel = buyLabel;
			buySellValue = buyValue;
			buySellDate = date;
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
		 * Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
		 * for an unrecognized one.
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

		/**
		 * Only an exact "BUY" maps to the localized buy term; every other value, including "buy"
		 * in lower case, maps to sell.
		 */
		public String getBuySellLabel() {
			if (buySellLabel.equals("BUY")) {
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

		public String getBuySellDate() {
			// The stored value is seconds since the epoch, multiplied by 1000 into milliseconds,
			// so "1500" becomes 1500000; a non-numeric string throws NumberFormatException.
			return DateFormatter.formatDate(Long.parseLong(buySellDate) * 1000L, "MMM dd, yyyy");
		}

		public String getPositionPercentage() {
			// 0 picks the daily figures and any other value picks the open figures; the value and
			// color getters below use the same choice.
			if (selectedValuesItem == 0) {
				return getPositionDailyPlPercentage();
			} else {
				return getPositionOpenPlPercentage();
			}
		}

		public int getPositionPercentageColor() {
			if (selectedValuesItem == 0) {
				return getPositionDailyPlColor();
			} else {
				return getPositionOpenPlColor();
			}
		}

		public String getPositionValue() {
			if (selectedValuesItem == 0) {
				// Html.fromHtml turns markup and entities into plain text, e.g. "&amp;" becomes
				// "&".
				return Html.fromHtml(getPositionDailyPl()).toString();
			} else {
				return Html.fromHtml(getPositionOpenPl()).toString();
			}
		}

		public int getPositionValueColor() {
			if (selectedValuesItem == 0) {
				return getPositionDailyPlColor();
			} else {
				return getPositionOpenPlColor();
			}
		}

		public void setPositionId(String id) {
			positionId = id;
		}
	}

	@Override
	public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
		try {
			View view = actionBarManager.initItems(new int[]{R.drawable.btn_back, -1, R.drawable.btn_add_to_portfolio});
			actionBarManager.setTitleText(getPositionsName());
			handleActionBarClicks(actionBarManager);
			return view;
		} catch (Exception e) {
			mExceptionReporter.putCondition("mApp == null", mApp == null).report(new Exception(e));
			return null;
		}
	}

	@Override
	public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
		// Slots without a view are skipped; each listener keeps its own copy of the index because
		// the loop variable cannot be captured by the lambda.
		for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
			if (actionBarManager.getItemView(i) != null) {
				final int itemIndex = i;
				actionBarManager.getItemView(i).setOnClickListener(v ->
				{
					switch (actionBarManager.getItemResourceId(itemIndex)) {
						case R.drawable.btn_back:
							getActivity().onBackPressed();
							break;
						case R.drawable.btn_add_to_portfolio:
							// Opens the add-position screen for this portfolio and pair with the
							// current leverage and point values, and waits for its result under
							// ADD_POSITION_REQUEST_CODE.
							long pairId = Long.parseLong(getPairId());
							String portfolioId = getPortfolioId();
							final String leverage = getLeverage();
							String pointValue = getPointValue();
							String pointValueRaw = getPointValueRaw();
							final Bundle bundle = new Bundle();
							bundle.putLong("item_id", pairId);
							bundle.putString("portfolio_id", portfolioId);
							bundle.putBoolean("FROM_POSITION_ITEM", true);
							bundle.putString("INTENT_POSITION_LEVERAGE", leverage);
							bundle.putString("INTENT_POSITION_POINT_VALUE", pointValue);
							bundle.putString("INTENT_POSITION_POINT_VALUE_RAW", pointValueRaw);
							bundle.putBoolean("FROM_POSITION_ITEM", true);
							Intent intent = new Intent(getActivity(), AddPositionActivity.class);
							intent.putExtras(bundle);
							startActivityForResult(intent, ADD_POSITION_REQUEST_CODE);
							break;
						default:
							break;
					}
				});
			}
		}
	}

	/**
	 * Logs out first and then starts LiveActivity with the "mmt" extra set to -1.
	 */
	private void restartLifeActivityAndLogOut() {
		mApp.logOut();
		Intent intent = new Intent(getActivity(), LiveActivity.class);
		intent.putExtra("mmt", -1);
		startActivity(intent);
	}

	/**
	 * A stored timestamp of 0 or less, including the default when none is stored, shows the
	 * no-items term; otherwise the last-updated term is followed by the date formatted as "MMM dd,
	 * yyyy".
	 */
	private void setLastUpdatedListLabel() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		long lastUpdated = preferences.getLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", 0);
		String lastUpdatedString;
		if (lastUpdated <= 0) {
			lastUpdatedString = meta.getTerm(R.string.pull_no_items);
		} else {
			lastUpdatedString = meta.getTerm(R.string.pull_last_updated) + " " + DateFormatter.formatDate(lastUpdated, "MMM dd, yyyy");
		}
		lastUpdatedStrip.setText(lastUpdatedString);
	}

}
