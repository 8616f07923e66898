/*
 * Shows the user's non-local portfolios in a ListView with separate row layouts for holdings and
 * watchlists. Each onResume and each pull-to-refresh runs fetchPortfolios, which posts one JSON
 * action to the API and mirrors the result into Realm, deleting portfolios that are gone and
 * upserting the rest. It then rebuilds the in-memory portfolios list from Realm and either opens a
 * pending landing portfolio or refreshes the list. PortfolioAdapter reads portfolios directly, so
 * that list must be rebuilt before the adapter is notified. Footers (an add-portfolio row, an ad
 * banner and a plain footer) are arranged by item count, and an empty result, or a failure with no
 * cached items, shows the empty layout.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.controller.listeners.PagerScrollCallbacks;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.view.fragments.containers.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.containers.PortfolioFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.network.api.InvestingApiService;
import com.quaterex.investing_base.controller.network.api.ServiceFactory;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums;
import com.quaterex.investing_base.model.responses.GetPortfoliosResponse;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.view.components.PortfolioObject;
import com.google.gson.JsonObject;

import io.realm.RealmResults;

import java.net.URLDecoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PortfoliosListFragment extends BaseFragment implements PagerScrollCallbacks {

	/**
	 * newInstance stores the fragment type under this key in the argument bundle.
	 */
	public static final String INTENT_FRAGMENT_TYPE = "INTENT_FRAGMENT_TYPE";

	/**
	 * Backing list for PortfolioAdapter. It is cleared and refilled from Realm, never edited row
	 * by row.
	 */
	private ArrayList<PortfolioItem> portfolios = new ArrayList<PortfolioItem>();
	public PortfolioAdapter adapter;
	private Call<GetPortfoliosResponse> request;
	/**
	 * Updated by the scroll listener. It is true when the first visible row is past position 0,
	 * where header rows also count as positions.
	 */
	private boolean isScrolled;

	private View rootView;
	public ListView listView;
	private View emptyLayout;
	protected View footerView;
	protected View adBottomBanner;
	protected View newPortfolioFooter;
	protected View headerBackground;
	public CustomSwipeRefreshLayout listViewLayout;

	/**
	 * Set to true by setNoDataView and recomputed by refreshView, each time followed by
	 * invalidateOptionsMenu.
	 */
	public boolean isEmpty = false;

	private static final String ANALYTICS_SCREEN_NAME = "Portfolio List->All";

	ProgressBar spinner;

	/**
	 * These must equal the getCode values of the two PortfolioTypesEnum constants that
	 * getItemViewType returns, because getView switches on them. With getViewTypeCount returning
	 * 2, the codes also have to fall in the range 0 to 1.
	 */
	private static final int HOLDINGS = 0;
	private static final int WATCHLIST = 1;

	private void findViews(LayoutInflater inflater) {
		// find the list view and the empty-state view
		listView = rootView.findViewById(R.id.dataList);
		listViewLayout = rootView.findViewById(R.id.dataList_layout);
		// The footers are inflated against listView for layout params but not attached. They are
		// added later through addFooterView.
		newPortfolioFooter = inflater.inflate(R.layout.portfolios_footer, listView, false);
		footerView = inflater.inflate(R.layout.list_footer, listView, false);
		adBottomBanner = inflater.inflate(R.layout.ads_framelayout, listView, false);
		adBottomBanner.setBackgroundColor(Color.TRANSPARENT);

		// setPadding takes raw pixels, so the top padding is 48 pixels and not density-scaled.
		adBottomBanner.setPadding(0, 48, 0, (int) this.getResources().getDimension(R.dimen.drawer_handle_padding));

		emptyLayout = rootView.findViewById(R.id.portfolio_no_items);
		// Assumes the parent fragment is a PortfolioFragment. Any other parent makes the cast
		// throw when the button is clicked.
		rootView.findViewById(R.id.create_portfolio).setOnClickListener(v -> ((PortfolioFragment) getParentFragment()).openPortfolioDialog(null, R.drawable.btn_add_to_portfolio));

		spinner = rootView.findViewById(R.id.list_spinner);
		// The view starts in the loading state, with the list hidden and the spinner shown, until
		// a response or failure changes it.
		listView.setVisibility(View.GONE);
		spinner.setVisibility(View.VISIBLE);

		footerView.findViewById(R.id.footer_shadow).setVisibility(View.GONE);
	}

	/**
	 * Rebuilds the list from Realm: non-local items only, ordered by "order". The fields are
	 * copied, but sums and lorleNia stay references to Realm objects.
	 */
	final void fromRealmObjectsToAdapterSlimObjects() {
        // Refreshes the UI Realm so that the query sees the transaction fetchPortfolios just
        // committed.
        RealmManager.refreshRealmInstance();
        java.util.Iterator realmItemsIterator = RealmManager.getUIRealm().where(RealmPortfolioItem.class).equalTo("isLocal", false).findAll().sort("order").iterator();
		portfolios.clear();
		while (realmItemsIterator.hasNext()) {
			RealmPortfolioItem item = (RealmPortfolioItem) realmItemsIterator.next();
			portfolios.add(new PortfolioItem(item.getId(), item.getName(), item.getType(), item.getSymbols(), item.getLastUpdated(), item.getSums(), item.getLorlenia(), item.getOrder()));
		}
	}
	/**
	 * Prefixes the currency sign after any minus and appends the percentage in parentheses. For
	 * example, with sign "$", "-12.5" and "-1.2%" the result is "-$12.5 (-1.2%)", and "3.4" with
	 * "0.5%" gives "$3.4 (0.5%)". replace strips every "-" in the value, not just the leading one.
	 * A null short value returns null.
	 */
	private String getDailyText(PortfolioItem portfolio, String currSign) {
		String dailyTextString = portfolio.getSums().getDailyPLShort();
		String dailyChange = portfolio.getSums().getDailyPLPerc();

		if (dailyTextString != null) {
			if (dailyTextString.startsWith("-")) {
				dailyTextString = "-" + currSign + dailyTextString.replace("-", "");
			} else {
				dailyTextString = currSign + dailyTextString;
			}

			dailyTextString += " (" + dailyChange + ")";
		}
		return dailyTextString;
	}

	private void handleListFooters() {
		// Footers are removed and re-added so that, with items present, the add-portfolio row and
		// the banner always come before the plain footer. This happens only when footers are
		// already attached.
		if (adapter.getCount() > 0) {
			if (listView != null && listView.getFooterViewsCount() > 0) {
				listView.removeFooterView(newPortfolioFooter);
				listView.removeFooterView(footerView);
				listView.removeFooterView(adBottomBanner);
				if (portfolios.size() > 0) {
					listView.addFooterView(newPortfolioFooter);
					listView.addFooterView(adBottomBanner);
				}
				listView.addFooterView(footerView);
			}
		} else {
			// With an empty adapter only the add-portfolio row and the banner are removed. The
			// plain footer stays.
			listView.removeFooterView(newPortfolioFooter);
			listView.removeFooterView(adBottomBanner);
		}
	}

	private void initSwipeRefreshLayout(LayoutInflater inflater) {
		listViewLayout.setEnabled(true);

		listView.setBackgroundResource(R.drawable.pager_bg);

		headerBackground = inflater.inflate(R.layout.list_header, listView, false);
		headerBackground.setBackgroundResource(R.color.c250);

		// The header is added only when exactly one header is already present and the global hide
		// flag is off.
		if (listView.getHeaderViewsCount() == 1 && !AppUtils.hideHeaderBackground) {
			listView.addHeaderView(headerBackground, null, false);
		}

		ImageView addPortfolioImage = newPortfolioFooter.findViewById(R.id.imageViewAddPortfolio);
        addPortfolioImage.setImageResource(R.drawable.list_add_to_pf);

		TextViewExtended addPortfolioText = newPortfolioFooter.findViewById(R.id.add_portfolio_text);

		addPortfolioText.setText(meta.getTerm(R.string.portfolio_add_popup_new));
		newPortfolioFooter.setOnClickListener(v -> ((PortfolioFragment) getParentFragment()).openPortfolioDialog(null, R.drawable.btn_add_to_portfolio));

		newPortfolioFooter.setOnClickListener(v -> {
			AnalyticsTracker analytics = new AnalyticsTracker(getActivity());
			analytics.setCategory(getString(R.string.analytics_event_portfolio));
			analytics.setAction(getString(R.string.analytics_event_action_main_list));
			analytics.setLabel(getString(R.string.analytics_event_label_add_portfolio_button));
			analytics.sendEvent();

			((PortfolioFragment) getParentFragment()).openNewPortfolioDialog();
		});

		// This runs once from onCreateView, when portfolios is normally still empty, so usually
		// only footerView is added here. handleListFooters adds the other two once items arrive,
		// relying on this footer count being above zero.
		if (listView.getFooterViewsCount() == 0) {
			if (portfolios.size() > 0) {
				listView.addFooterView(newPortfolioFooter);
				listView.addFooterView(adBottomBanner);
			}
			listView.addFooterView(footerView);
		}

		// A pull-to-refresh runs the same fetch as onResume.
		listViewLayout.setOnRefreshListener(this::fetchPortfolios);
	}

	public static PortfoliosListFragment newInstance(String type) {
		Bundle args = new Bundle();
		args.putString(INTENT_FRAGMENT_TYPE, type);
		PortfoliosListFragment fragment = new PortfoliosListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Disables pull-to-refresh while the empty layout is shown and refreshes the options menu so
	 * it can react to isEmpty.
	 */
	final void setNoDataView() {
		listViewLayout.setEnabled(false);
		isEmpty = true;
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.VISIBLE);
		getActivity().invalidateOptionsMenu();
	}

	/**
	 * Opens the stored landing portfolio at most once per process, guarded by the static
	 * AppUtils.landingPortfolioShown flag. The id string is parsed as a long and matched against
	 * the loaded list, so a non-numeric id throws. On a match it opens the watchlist or holdings
	 * screen and returns true, so the caller skips refreshView. With no match the stored landing
	 * portfolio is cleared and the method returns false.
	 */
	final boolean showLandingPortfolio() {
		PortfolioObject landingPortfolio = mApp.getLandingPortfolio();
		boolean isPortfolioExist = false;
		if (landingPortfolio != null && !AppUtils.landingPortfolioShown) {

			for (PortfolioItem portfolio : portfolios) {
				if (portfolio.id == Long.parseLong(landingPortfolio.getId())) {
					isPortfolioExist = true;
					break;
				}
			}

			if (isPortfolioExist == true) {
				// The stored type is compared to the watchlist name case-insensitively. Any other
				// value, including null, opens the holdings screen.
				boolean isWatchlist = PortfolioTypesEnum.getName(PortfolioTypesEnum.WATCHLIST).equalsIgnoreCase(landingPortfolio.getType());
				Bundle portBundle = new Bundle();
				portBundle.putLong("args_portfolio_id", Long.parseLong(landingPortfolio.getId()));
				portBundle.putString("args_portfolio_name", landingPortfolio.getName());
				((PortfolioFragment) this.getParentFragment()).showOtherFragment((isWatchlist? CalendarFragmentTag.WATCHLIST_FRAGMENT_TAG : CalendarFragmentTag.HOLDINGS_FRAGMENT_TAG), portBundle);
			} else {
				mApp.setLandingPortfolio((PortfolioObject)null);
			}

			AppUtils.landingPortfolioShown = true;
		}
		return isPortfolioExist;
	}

	/**
	 * The request body is a JSON array holding one object, for example
	 * [{"action":"get_all_portfolios_new","bring_sums":false,"include_pair_attr":false,"include_pairs":true}].
	 */
	public void fetchPortfolios() {
        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("action", "get_all_portfolios_new");
        jsonRequest.addProperty("bring_sums", false);
        jsonRequest.addProperty("include_pair_attr", false);
        jsonRequest.addProperty("include_pairs", true);

		InvestingApiService service =  ServiceFactory.createService(mApp, InvestingApiService.class, true);

		// The call is kept so that onPause can cancel it.
		request =  service.getPortfolios("[" + jsonRequest.toString() + "]");

		request.enqueue(new Callback<GetPortfoliosResponse>() {
			@Override
			public void onResponse(@NonNull Call<GetPortfoliosResponse> call, @NonNull Response<GetPortfoliosResponse> response) {
				final GetPortfoliosResponse body = response.body();
				if ((body != null) && body.getStatus().isSuccess()) {
					if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
						RealmManager.refreshRealmInstance();

						// An empty or missing data map deletes every RealmPortfolioItem, local
						// ones included. Otherwise only non-local items whose id is not a key of
						// the map are deleted, then all values are upserted. For example, stored
						// ids 1, 2 and 3 with response keys 2, 3 and 4 delete 1, update 2 and 3,
						// and insert 4.
						RealmManager.getUIRealm().executeTransaction(realm -> {
							if (body.getData() == null || body.getData().size() == 0) {
								realm.delete(RealmPortfolioItem.class);
							} else {
								RealmResults<RealmPortfolioItem> results = realm.where(RealmPortfolioItem.class).equalTo("isLocal", false).findAll();

								for (RealmPortfolioItem portfolio : results) {
									if (!body.getData().containsKey(portfolio.getId())) {
										portfolio.deleteFromRealm();
									}
								}

								realm.insertOrUpdate(body.getData().values());
							}
						});

						// The fragment is checked again after the synchronous transaction, before
						// the list is rebuilt and views are touched.
						if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
							fromRealmObjectsToAdapterSlimObjects();
							if (!showLandingPortfolio()) {
								refreshView();
							}
						}
					}
				} else {
					if (mApp != null) {
						// When there is no body, -1 is passed as the error code.
						mApp.handleErrorAction(getActivity(), body != null ? body.getStatus().getErrorCode() : -1);
					}
				}
				// The spinner and refresh indicator stop after every response, whether it
				// succeeded or failed.
				spinner.setVisibility(View.GONE);
				listViewLayout.stopRefreshing();
			}

			@Override
			public void onFailure(@NonNull Call<GetPortfoliosResponse> call, @NonNull Throwable t) {
				// A cancelled call or a detached fragment touches no views. Otherwise the empty
				// layout appears only when nothing is cached, so an earlier list stays on screen
				// after a failed refresh.
				if (call.isCanceled() || getActivity() == null || getActivity().isFinishing() || !isAdded()) {
					return;
				}
				spinner.setVisibility(View.GONE);
				listViewLayout.stopRefreshing();
				if (portfolios.isEmpty()) {
					setNoDataView();
				}
			}
		});
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.data_list_portfolios;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view tree, adapter, ad banner and scroll listener are built once. Later calls return
		// the same root.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			findViews(inflater);
			initSwipeRefreshLayout(inflater);

			adapter = new PortfolioAdapter();
			listView.setAdapter(adapter);
			// adBottomBanner is inflated from ads_framelayout in findViews, and its root must be a
			// FrameLayout for this cast.
			initAdBottomBanner300x250((FrameLayout) adBottomBanner, String.valueOf(ScreenType.PORTFOLIO.getScreenId()), String.valueOf(ScreenType.PORTFOLIO.getMMT()), AppUtils.getAdTargeting(mApp, String.valueOf(ScreenType.PORTFOLIO.getMMT())), "Portfolios List");
			listView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {

				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					isScrolled = visibleItemCount > 0 && firstVisibleItem > 0;
				}
			});
		}
		return rootView;
	}

	@Override
	public void onPause() {
		// No resend flag is needed here because onResume always fetches again.
		if (request != null) {
			request.cancel();
			request = null;
		}
		super.onPause();
	}

	@Override
	public void onResetPagerPosition() {
	}

	@Override
	public void onResume() {
		super.onResume();

		// Every resume refetches the portfolios and reports the screen view.
		fetchPortfolios();

		// report the screen view
		AnalyticsTracker tracker = new AnalyticsTracker(getActivity());

		tracker.setScreenName(ANALYTICS_SCREEN_NAME);
		tracker.sendScreen();
	}

	@Override
	public boolean onScrollToTop() {
		// Returns false when the list is already at the top, or before the view exists, so the
		// caller can handle the event instead.
		if (isScrolled && listView != null) {
			listView.smoothScrollToPosition(0);
			return true;
		}
		return false;
	}

	public void refreshView() {
		if (getActivity() != null && !getActivity().isFinishing()) {
			// With items present, pull-to-refresh is first disabled. It is turned back on only
			// when an existing adapter reports a nonzero count after notifyDataSetChanged, so it
			// stays off when a new adapter is created here.
			isEmpty = ((portfolios == null) || (portfolios.size() == 0));
			if (isEmpty) {
				setNoDataView();
			} else {
				listViewLayout.setEnabled(false);
				if (adapter == null) {
					adapter = new PortfolioAdapter();
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
					listViewLayout.setEnabled(adapter.getCount() != 0);
				}

				listView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				getActivity().invalidateOptionsMenu();
			}
			spinner.setVisibility(View.GONE);
			handleListFooters();
			listViewLayout.stopRefreshing();
		}
	}

	/**
	 * Reads the outer portfolios list directly. Item ids are positions, so they are not stable
	 * across reloads.
	 */
	private class PortfolioAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return portfolios.size();
		}

		@Override
		public Object getItem(int position) {
			return portfolios.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// A null type is reported to Crashlytics and then treated as holdings, because only
			// the exact watchlist name selects the watchlist code.
			if (portfolios.get(position).getType()==null) {
				Crashlytics.setString("PortfolioAdapter","a portfolio named: " + portfolios.get(position).name + " arrived with null type");
				Crashlytics.logException(new Exception());
			}
			return (PortfolioTypesEnum.WATCHLIST.name().equals(portfolios.get(position).getType())
					? PortfolioTypesEnum.WATCHLIST : PortfolioTypesEnum.HOLDINGS).getCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localLayout = convertView;
			// Rows are inflated without a parent. ListView passes back only a convertView of the
			// same view type, so the tag cast always matches the holder for that type.
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			int type = getItemViewType(position);

			final PortfolioItem portfolio = portfolios.get(position);

			switch (type) {
				case HOLDINGS:

					HoldingsViewHolder holdingsViewHolder;

					if (localLayout == null) {
						localLayout = inflater.inflate(R.layout.holdings_list_item, null);

						holdingsViewHolder = new HoldingsViewHolder(localLayout);
						localLayout.setTag(holdingsViewHolder);

					} else {
						holdingsViewHolder = (HoldingsViewHolder) localLayout.getTag();
					}

					// set onClick listener for holdings row click
					holdingsViewHolder.mainInfo.setOnClickListener(v -> {
						Bundle portBundle = new Bundle();
						portBundle.putLong("args_portfolio_id", portfolio.getId());
						portBundle.putString("args_portfolio_name", portfolio.getName());
						((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.HOLDINGS_FRAGMENT_TAG, portBundle);
					});

					holdingsViewHolder.holdingName.setText(portfolio.getName());
					holdingsViewHolder.symbols.setText(portfolio.getSymbols());

					try {
						// Html.fromHtml turns an HTML-encoded currency sign into plain text. Null
						// sums or an unparsable color string throws, the exception is logged, and
						// the price fields keep whatever text the row had before.
						String currSign = Html.fromHtml(portfolio.getSums().getCurrSign()).toString();
						String overallPrice = currSign + portfolio.getSums().getMarketValueShort();

						holdingsViewHolder.overallPrice.setText(overallPrice);
						holdingsViewHolder.dailyChange.setText(getDailyText(portfolio, currSign));
						holdingsViewHolder.dailyChange.setTextColor(Color.parseColor(portfolio.getSums().getDailyPLColor()));
					} catch (Exception e) {
						e.printStackTrace();
						Crashlytics.logException(e);
					}

					break;

				case WATCHLIST:

					WatchlistViewHolder watchlistViewHolder;

					if (localLayout == null) {
						localLayout = inflater.inflate(R.layout.watchlist_list_item, null);
						watchlistViewHolder = new WatchlistViewHolder(localLayout);
						localLayout.setTag(watchlistViewHolder);
					} else {
						watchlistViewHolder = (WatchlistViewHolder) localLayout.getTag();
					}

					// set onClick listener for watchlist row click
					watchlistViewHolder.mainInfo.setOnClickListener(v -> {
						Bundle portBundle = new Bundle();
						portBundle.putLong("args_portfolio_id", portfolio.getId());
						portBundle.putString("args_portfolio_name", portfolio.getName());
						((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.WATCHLIST_FRAGMENT_TAG, portBundle);
					});

					watchlistViewHolder.watchlistName.setText(portfolio.getName());
					watchlistViewHolder.symbols.setText(portfolio.getSymbols());

					break;
			}

			return localLayout;
		}

		class HoldingsViewHolder {
			RelativeLayout mainInfo;
			TextViewExtended holdingName;
			TextViewExtended overallPrice;
			TextViewExtended symbols;
			TextViewExtended dailyChange;

			public HoldingsViewHolder(View view) {
				mainInfo = view.findViewById(R.id.mainInfo);
				holdingName = view.findViewById(R.id.holding_name);
				overallPrice = view.findViewById(R.id.overall_price);
				symbols = view.findViewById(R.id.symbols);
				dailyChange = view.findViewById(R.id.daily_change);
			}
		}

		class WatchlistViewHolder {
			RelativeLayout mainInfo;
			TextViewExtended watchlistName;
			TextViewExtended symbols;

			public WatchlistViewHolder(View view) {
				mainInfo = view.findViewById(R.id.mainInfo);
				watchlistName = view.findViewById(R.id.portfolioName);
				symbols = view.findViewById(R.id.symbols);
			}
		}
	}

	/**
	 * Row model copied from RealmPortfolioItem. fromRealmObjectsToAdapterSlimObjects builds one
	 * per item, in the order given by the "order" field.
	 */
	public static class PortfolioItem {
		private long id;
		private String name;
		private String type;
		private String symbols;
		private long lastUpdated;
		private RealmPortfolioSums sums;
		private RealmLorleNia lorleNia;
		private int order;

		public PortfolioItem(long id, String name, String type, String symbols, long lastUpdated, RealmPortfolioSums sums, RealmLorleNia lorleNia, int order) {
			this.id = id;
			this.name = name;
			this.type = type;
			this.symbols = symbols;
			this.lastUpdated = lastUpdated;
			this.sums = sums;
			this.lorleNia = lorleNia;
			this.order = order;
		}

		/**
		 * Shallow copy: sums and lorleNia are shared with the source.
		 */
		public PortfolioItem(PortfolioItem other) {
			this.id = other.id;
			this.name = other.name;
			this.type = other.type;
			this.symbols = other.symbols;
			this.lastUpdated = other.lastUpdated;
			this.sums = other.sums;
			this.lorleNia = other.lorleNia;
			this.order = other.order;
		}

		/**
		 * Escapes each "%" not followed by two hex digits as "%25", and each "+" as "%2B", so
		 * URLDecoder keeps them literal instead of failing or turning "+" into a space. For
		 * example, "Tech%20+ 50%" becomes "Tech%20%2B 50%25" and then decodes to "Tech + 50%". If
		 * decoding throws, the escaped string is returned.
		 */
		private static String replacer(StringBuffer outBuffer) {
			String data = outBuffer.toString();
			try {
				data = data.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
				data = data.replaceAll("\\+", "%2B");
				data = URLDecoder.decode(data, "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			return data;
		}

		public long getId() {
			return id;
		}

		public long getLastUpdated() {
			return lastUpdated;
		}

		public String getName() {
			// The stored name is decoded on every read, while setName stores it exactly as given.
			return replacer(new StringBuffer(name));
		}

		public int getOrder() {
			return order;
		}

		public RealmPortfolioSums getSums() {
			return sums;
		}

		public String getSymbols() {
			return symbols;
		}

		public RealmLorleNia getLorlenia() {
			return lorleNia;
		}

		public String getType() {
			return type;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setLastUpdated(long lastUpdated) {
			this.lastUpdated = lastUpdated;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setOrder(int order) {
			this.order = order;
		}

		public void setSums(RealmPortfolioSums sums) {
			this.sums = sums;
		}

		public void setSymbols(String symbols) {
			this.symbols = symbols;
		}

		public void setLorlenia(RealmLorleNia lorleNia) {
			this.lorleNia = lorleNia;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
