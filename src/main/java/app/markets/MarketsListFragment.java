/*
 * Shows one screen of market quotes (funds, ETFs, or one stock category for a country) and keeps
 * it in step with a quotes view model. onAttach reads the screen id, the origin and, for stock
 * sections, the category from the arguments, then takes the country id from the preference slot
 * that matches the origin. onCreateView inflates the layout once, onViewCreated attaches the
 * observers, and onResume asks the view model to load. Instrument lists drive the adapter and the
 * loading, empty and list views, while item lists add banner, ad and spacer headers. EventBus
 * quote and clock events, received only between onStart and onStop, patch rows in place.
 */
package app.markets;

import app.lorlenia.AdViewDisplay;

import app.analytics3.AnalyticsEventBuilder;

import colors.DrawableResolver;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;

import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;
import app.core.CountryPrefs;
import app.prefs2.PaidStatusStore;
import app.core2.DateFormatter;
import app.edition2.Language;
import app.footer.FooterBannerData;
import app.footer.FooterBannerManager;
import app.instrument4.InstrumentCategory;
import app.markets.quotes.QuotesListViewModel;
import events.QuoteUpdateEvent;
import app.screen.ScreenListener;
import app.screens2.ScreenNames;
import app.search6.SearchNavigator;
import app.welvoro.adapter.StockListAdapter;
import app.lorlenia.LorleNiaData;
import app.zenrerio.LorleNiaAdRenderer;
import app.quaviro.banner.BannerScreen;
import app.quaviro.banner.QuaviRoBannerFactory;
import analysis.container.Screen2;
import common.settings.RemoteConfigKey;
import instrument.holdings2.Instrument;
import navigation5.NavigationDataModel;
import quotes.list.StockListType;
import ui.quotes.ListItem;

import com.quaterex.investing.R;
import com.quaterex.investing.api.quaviro.banner.QuaviRoBannerCompatibleView;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.events.QuoteClockEvent;
import com.quaterex.investing.feature.dorsadex.ui.components.DorsaDexView;
import com.quaterex.investing.features.quote.ui.Quote;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.NoOpAdListener;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class MarketsListFragment extends BaseFragment implements LegacyAppBarOwner {

	/**
	 * Bundle key for the QuoteListOrigin that onAttach reads. onCreateView switches on the origin,
	 * so the argument has to be present.
	 */
	public static final String QUOTE_LIST_ORIGIN = "QUOTE_LIST_ORIGIN";
	/**
	 * Bundle key for the StockListType, read only when the origin is STOCK_INNER_SECTION.
	 */
	public static final String CATEGORY_TYPE = "CATEGORY_TYPE";
	@NonNull
	private final Lazy<AdViewDisplay> lorleNiaProvider = KoinJavaComponent.inject(AdViewDisplay.class);
	private final Lazy<LorleNiaAdRenderer> lorleNiaLauncher = KoinJavaComponent.inject(LorleNiaAdRenderer.class);
	private final Lazy<ScreenListener> marketNavigator = KoinJavaComponent.inject(ScreenListener.class);
	private final Lazy<QuotesListViewModel> marketsViewModel = KoinJavaComponent.inject(QuotesListViewModel.class);
	private final Lazy<CountryPrefs> countryPreferences = KoinJavaComponent.inject(CountryPrefs.class);
	private final Lazy<FooterBannerManager> analyticsTracker = KoinJavaComponent.inject(FooterBannerManager.class);
	private final Lazy<DrawableResolver> flagResolver = KoinJavaComponent.inject(DrawableResolver.class);
	private final Lazy<SearchNavigator> navigationHandler = KoinJavaComponent.inject(SearchNavigator.class);
	/**
	 * Read from the "screen_id" argument, defaulting to 0. It keys the view model load, the screen
	 * names and the ad parameters.
	 */
	public int screenId;
	@Nullable
	private View rootView;
	@Nullable
	private ListView listView;
	@Nullable
	private QuaviRoBannerCompatibleView quaviRoBanner;
	@Nullable
	private RelativeLayout loadingView;
	@Nullable
	private RelativeLayout emptyView;
	@Nullable
	private View headerView;
	@Nullable
	private ViewGroup adContainer;
	@Nullable
	private View sectionHeader;
	@Nullable
	public StockListAdapter adapter;
	@Nullable
	private RelativeLayout countryHeader;
	@Nullable
	private ImageView flagImage;
	@Nullable
	private TextViewExtended countryNameView;
	/**
	 * Set while the list is flinging or being dragged. onEvent uses it to show the scrollbar
	 * during quote updates.
	 */
	private boolean isScrolling;
	/**
	 * True once the first visible row is past index 0 and at least one row is visible.
	 */
	private boolean isScrolledDown;
	/**
	 * Chooses which country preference slot is read and written, and which analytics path is
	 * built.
	 */
	private QuoteListOrigin origin;
	/**
	 * The country whose quotes are shown. selectCountry updates it, and getScreenPathLegacy and
	 * onResume read it.
	 */
	private int countryId;
	@Nullable
	private StockListType selectedCategory = null;
	/**
	 * The last list passed to renderItems. It decides whether existing headers are torn down, and
	 * it is reset in onDestroyView so the next view rebuilds its headers.
	 */
	@Nullable
	private List<ListItem> displayItems = null;

	/**
	 * Resolves the country from the preference slot for the origin. It falls back to the
	 * English-language country when the origin has no slot (MARKETS) or the id is missing from
	 * meta. For example, ETF with an id that meta does not know shows the English country, and a
	 * tap then opens the picker at that id.
	 */
	private void bindCountryHeader(@NonNull View header) {
		flagImage = header.findViewById(R.id.countryFlag);
		countryNameView = header.findViewById(R.id.countryName);
		header.setVisibility(View.VISIBLE);
		header.findViewById(R.id.countrySplitter).setVisibility(View.VISIBLE);

		int countryToShow = Language.ENGLISH.getCountryId();
		CountryData countryData = switch (origin) {
			case FUNDS -> {
				countryToShow = countryPreferences.getValue().getSelectedCountryId();
				yield meta.getMarketsCountries().get(countryPreferences.getValue().getSelectedCountryId());
			}
			case ETF -> {
				countryToShow = countryPreferences.getValue().getCountryId();
				yield meta.getMarketsCountries().get(countryPreferences.getValue().getCountryId());
			}
			case STOCK_INNER_SECTION -> {
				countryToShow = countryPreferences.getValue().getDefaultCountryId();
				yield meta.getMarketsCountries().get(countryPreferences.getValue().getDefaultCountryId());
			}
			default -> null;
		};
		if (countryData == null) {
			countryToShow = Language.ENGLISH.getCountryId();
			countryData = meta.getMarketsCountries().get(Language.ENGLISH.getCountryId());
		}
		// The flag drawable is looked up by the country id as a decimal string.
		flagImage.setImageResource(flagResolver.getValue().getDrawableId(Integer.toString(countryData.getCountryId())));
		countryNameView.setText(countryData.getCountryNameTranslated());
		// Copied into an effectively final local so the click lambda can capture it.
		int finalCountryToShow = countryToShow;
		header.setOnClickListener(v -> onCountryHeaderClicked(finalCountryToShow, v));
	}

	/**
	 * Takes one of two paths. Unpaid users with the remote flag on get an AdViewDisplay slot in
	 * adContainer. Otherwise the renderer is used, but only when both broker and URL are set. If
	 * neither holds, nothing is shown. adContainer is expected to exist, which addLorleNiaHeader
	 * ensures.
	 */
	private void showLorleNiaBanner(@NonNull LorleNiaData lorleNiaData) {

		if (!KoinJavaComponent.<PaidStatusStore>get(PaidStatusStore.class).isPaid() && remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_DFP_TRADE_NOW)) {
			String lorleNiaAdUnit = lorleNiaData.getTnUnitID();
			ScreenAnalyticsParams analyticsParams = new ScreenAnalyticsParams() {
				@Override
				protected String getFirstNavigationLevel() {
					return getFirstNavigationLevelLegacy();
				}

				@Override
				protected String getSecondNavigationLevel() {
					return null;
				}

				@NonNull
				@Override
				protected Map<String, String> getCustomParameters() {
					return new HashMap<>();
				}

				@Override
				@NonNull
				protected String getScreenKey() {
					return ScreenNames.INSTANCE.getName(screenId);
				}

				@Override
				@NonNull
				protected String getScreenPath() {
					return getScreenPathLegacy();
				}

				@Override
				protected Long getInstrumentPairId() {
					return null;
				}
			};
			Map<String, String> externalParameters = initDFPData();
			// putAll runs after the DFP values, so any analytics key that shares a name with a DFP
			// key replaces it.
			externalParameters.putAll(analyticsParams.getParameters());
			lorleNiaProvider.getValue().show(adContainer, lorleNiaAdUnit, getViewLifecycleOwner(), externalParameters, MarketsListFragment::ignoreAdResult);
		} else if (lorleNiaData.getTnBroker() != null && lorleNiaData.getTnTUrl() != null) {
			if (getActivity() != null) {
				lorleNiaLauncher.getValue().show(getActivity(), lorleNiaData, adContainer, "Markets Trade Now", null);
			}
		}
	}


	/**
	 * The resource ids compared here are the same ids prepareActionBar passes to initItems for
	 * stock categories: one goes back, the other opens multi-search. Any other item is ignored.
	 */
	private void onActionBarItemClicked(@NonNull ActionBarManager actionBarManager, int index, @NonNull View view) {
        int resId = actionBarManager.getItemResourceId(index);
        if (resId == 2131231002) {
			getActivity().onBackPressed();
		} else if (resId == 2131231026) {
            navigationHandler.getValue().openMultiSearch(null);
        }
	}

	private void onCountryHeaderClicked(int countryId, View v) {
		showDorsaDex(countryId);
	}

	/**
	 * Completion callback for the ad show call; the ad result is not used.
	 */
	private static Unit ignoreAdResult(AdView adView) {
		return null;
	}

	/**
	 * Fills the footer banner builder with the legacy screen path, the first navigation level and
	 * the quotes MMT code. onResume passes it to refreshBanner.
	 */
	private Unit trackQuotesScreen(FooterBannerData.Builder builder) {
		builder.setScreenPath(getScreenPathLegacy())
			.setFirstLevel(getFirstNavigationLevelLegacy())
			.setMmt(Screen2.QUOTES.getCode())
			.build();
		return null;
	}

	/**
	 * Bridges the country picker's callback to selectCountry.
	 */
	private Unit onCountrySelected(Integer i) {
		selectCountry(i);
		return null;
	}

	/**
	 * The adapter is created on the first non-empty list and only refreshed after that. A
	 * non-empty list also hides the country header. An empty list hides the list and shows the
	 * empty view but keeps the existing adapter.
	 */
	private void updateQuoteList(List<Instrument> quoteItems) {
		if (quoteItems.size() > 0) {
			if (adapter == null) {
				adapter = new StockListAdapter(quoteItems, getActivity(), screenId, false);
				listView.setAdapter(adapter);
			} else {
				adapter.updateItems(quoteItems, false);
			}
			loadingView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			countryHeader.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		} else {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Removes all four kinds of list header and clears their fields, so the add methods build them
	 * again.
	 */
	private void clearHeaders() {
		removeBannerHeader();
		removeAdHeader();
		removeExtraHeader();
		removeSectionHeader();
	}

	private void removeExtraHeader() {
		if (headerView != null) {
			listView.removeHeaderView(headerView);
			headerView = null;
		}
	}

	private void removeSectionHeader() {
		if (sectionHeader != null) {
			listView.removeHeaderView(sectionHeader);
			sectionHeader = null;
		}
	}

	private void removeAdHeader() {
		if (adContainer != null) {
			listView.removeHeaderView(adContainer);
			adContainer = null;
		}
	}

	private void removeBannerHeader() {
		if (quaviRoBanner != null) {
			listView.removeHeaderView(quaviRoBanner);
			// The banner's bindContent is called after it leaves the list and before its reference
			// is dropped.
			quaviRoBanner.bindContent();
			quaviRoBanner = null;
		}
	}

	/**
	 * Builds a "/"-joined screen path and sends it as a screen view. For example, FUNDS with a
	 * country other than the language's country gives the funds screen name followed by the
	 * country name. Stock sections add the category title, plus a "?country=" segment when the
	 * country differs. MARKETS sends only the root.
	 */
	private void trackCountrySelection(int countryId) {
		final UrlPathBuilder urlBuilder = new UrlPathBuilder("/");
		final CountryData selectedCountry = meta.getMarketsCountries().get(countryId);

		switch (origin) {

			case FUNDS:
				urlBuilder.add(ScreenType.MARKETS_FUNDS.getScreenName());
				if (languageManager.getValue().getLanguage().getCountryId() != countryId) {
					urlBuilder.add(selectedCountry.getCountryName());
				}
				break;
			case ETF:
				urlBuilder.add(ScreenType.MARKETS_ETFS.getScreenName());
				if (languageManager.getValue().getLanguage().getCountryId() != countryId) {
					urlBuilder.add(selectedCountry.getCountryName());
				}
				break;
			case STOCK_INNER_SECTION:
				urlBuilder.add(ScreenType.MARKETS_STOCKS.getScreenName());
				// getCategoryTitle takes a @NonNull category, so this branch relies on onAttach
				// having read CATEGORY_TYPE.
				urlBuilder.add(getCategoryTitle(false, selectedCategory));
				if (languageManager.getValue().getLanguage().getCountryId() != countryId && selectedCountry != null) {
					urlBuilder.add("?country=" + selectedCountry.getCountryName());
				}
		}

		new AnalyticsEventBuilder(getContext())
			.setScreenName(urlBuilder.toString()).sendScreenView();

		// Stock sections always report the stocks sub-screen. Other origins derive the sub-screen
		// from screenId.
		InstrumentCategory instrumentCategory = (origin == QuoteListOrigin.STOCK_INNER_SECTION)
		? ScreenType.MARKETS_STOCKS.toMarketSubScreen(remoteConfigRepository)
			                        : ScreenType.getByScreenId(screenId).toMarketSubScreen(remoteConfigRepository);
		// The country id is passed only when meta knows the country; otherwise null is sent.
		marketNavigator.getValue().onScreenShown(instrumentCategory.getKey(), selectedCountry == null ? null : selectedCountry.getCountryId());
	}

	/**
	 * The picker view lives in the root layout. Its selection comes back through
	 * onCountrySelected.
	 */
	private void showDorsaDex(int countryId) {
		DorsaDexView dorsaDex = rootView.findViewById(R.id.countries_dialog);
		dorsaDex.showCountries(new NavigationDataModel(countryId, false, true),
		                              this::onCountrySelected);
	}

	/**
	 * The screen, MMT and section values go in first, so any key from the custom targeting map
	 * with the same name overwrites them.
	 */
	@NonNull
	private Map<String, String> getBottomAdCustomParams(String screenId, String mmtId, String section) {
		Map<String, String> customParams = new HashMap<>();
		customParams.put("MMT_ID", mmtId);
		customParams.put("Screen_ID", screenId);
		customParams.put("Section", section);
		customParams.putAll(getCustomTargetingMap());
		return customParams;
	}

	private String getFirstNavigationLevelLegacy() {
		return null;
	}

	/**
	 * Repeats the stock-section path from trackCountrySelection, using the countryId field. Every
	 * other origin yields an empty path.
	 */
	private String getScreenPathLegacy() {
		if (origin == QuoteListOrigin.STOCK_INNER_SECTION) {
			UrlPathBuilder urlBuilder = new UrlPathBuilder("/");
			CountryData selectedCountry = meta.getMarketsCountries().get(countryId);
			urlBuilder.add(ScreenType.MARKETS_STOCKS.getScreenName());
			urlBuilder.add(getCategoryTitle(false, selectedCategory));
			if (languageManager.getValue().getLanguage().getCountryId() != countryId && selectedCountry != null) {
				urlBuilder.add("?country=" + selectedCountry.getCountryName());
			}
			return urlBuilder.toString();
		} else {
			return "";
		}
	}

	/**
	 * Values are stored as strings. The section name is derived from the MMT of the ScreenType
	 * that matches screenId.
	 */
	private HashMap<String, String> initDFPData() {
		HashMap<String, String> lorleNiaAdConfig = new HashMap<>();
		lorleNiaAdConfig.put("Screen_ID", screenId + "");
		lorleNiaAdConfig.put("MMT_ID", ScreenType.getByScreenId(screenId).getMMT() + "");
		lorleNiaAdConfig.put("Section", DateFormatter.getSectionName(mApp, ScreenType.getByScreenId(screenId).getMMT() + ""));
		return lorleNiaAdConfig;
	}

	/**
	 * The banner is sized from the container width read inside the ViewKt.doOnLayout callback. A banner
	 * without a view hides the container.
	 */
	private void initFooterAd(final FrameLayout footerAdContainer, final String screenId, final String mmtId, final String section) {
		ViewKt.doOnLayout(footerAdContainer, view -> {
			// This runs inside doOnLayout so the container has a measured width to size the ad.
			AdView footerAdView = adViewsFactory.getValue().createFooterBoxAd(footerAdContainer.getWidth());
			footerAdView.initialize(requireContext());
			if (footerAdView.getView() != null) {
				footerAdContainer.setVisibility(View.VISIBLE);
				footerAdContainer.removeAllViews();
				footerAdContainer.addView(footerAdView.getView());
				final Map<String, String> customParams = getBottomAdCustomParams(screenId, mmtId, section);
				ScreenAnalyticsParams analyticsParams = new ScreenAnalyticsParams() {
					@NonNull
					@Override
					protected Map<String, String> getCustomParameters() {
						return Collections.emptyMap();
					}

					@Override
					@NonNull
					protected String getScreenKey() {
						// The screen id string is parsed back to an int, so callers must pass a
						// decimal number, as addFooterAd does with screenId + "".
						return ScreenNames.INSTANCE.getName(Integer.parseInt(screenId));
					}

					@Override
					@NonNull
					protected String getScreenPath() {
						return getScreenPathLegacy();
					}

					@Override
					protected Long getInstrumentPairId() {
						return null;
					}

					@Override
					protected String getFirstNavigationLevel() {
						return null;
					}

					@Override
					protected String getSecondNavigationLevel() {
						return null;
					}
				};
				// The analytics parameters are merged last, so they win over the custom parameters
				// on duplicate keys.
				customParams.putAll(analyticsParams.getParameters());
				footerAdView.setListener(new NoOpAdListener() {
					@Override
					public void onAdLoaded() {
						// Lays the container out again once the ad loads, so it fits the ad's real
						// size.
						footerAdContainer.requestLayout();
					}
				});
				footerAdView.setCustomParameters(customParams);
			} else {
				footerAdContainer.setVisibility(View.GONE);
			}
			return null;
		});
	}

	/**
	 * Observers are tied to the view lifecycle, so they detach with the view. The list and the
	 * flow both feed renderItems.
	 */
	private void initObservers() {
		marketsViewModel.getValue().getQuotesHeaderList().observe(getViewLifecycleOwner(), this::onQuotesLoaded);
		marketsViewModel.getValue().getQuotesList().observe(getViewLifecycleOwner(), this::renderItems);
		marketsViewModel.getValue().getQuotesFlow().observe(getViewLifecycleOwner(), this::renderItems);
	}


	private void addFooterAd() {
		// Inflated with listView as parent for layout params but not attached. The footer is added
		// as not selectable, and initFooterAd casts it, so the layout root must be a FrameLayout.
		final View adLayout = LayoutInflater.from(getContext()).inflate(2131558445, listView, false);
		listView.addFooterView(adLayout, null, false);
		initFooterAd(
				(FrameLayout) adLayout,
				screenId + "",
				ScreenType.getByScreenId(screenId).getMMT() + "",
				DateFormatter.getSectionName(mApp, ScreenType.getByScreenId(screenId).getMMT() + "")
		);
	}

	/**
	 * A list equal to the previous one keeps its headers, and the add methods skip headers that
	 * already exist. A different list first removes all headers, then adds them back in item
	 * order. An ad item still re-runs showLorleNiaBanner on an existing container.
	 */
	private void renderItems(List<ListItem> items) {
		if (!items.equals(displayItems)) {
			clearHeaders();
			displayItems = items;
		}
		items.forEach(item -> {
			if (item instanceof ListItem.QuaviRoBannerItem) {
				addBannerHeaderView();
			} else if (item instanceof ListItem.LorleNiaItem) {
				addLorleNiaHeader(((ListItem.LorleNiaItem) item).getLorleNiaData());
			} else if (item instanceof ListItem.SpaceItem) {
				addSectionHeaderView();
			}
		});
	}

	/**
	 * At most one spacer header exists at a time. clearHeaders must run before another can be
	 * added.
	 */
	private void addSectionHeaderView() {
		if (sectionHeader != null) {
			return;
		}
		View header = LayoutInflater.from(getContext()).inflate(2131558672, listView, false);
		listView.addHeaderView(header);
		sectionHeader = header;
	}

	/**
	 * The ad container is inflated and added only once. Later ad items reuse it and only show the
	 * banner again.
	 */
	private void addLorleNiaHeader(@NonNull LorleNiaData lorleNiaData) {
		if (adContainer != null) {
			showLorleNiaBanner(lorleNiaData);
			return;
		}
		adContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(2131559023, listView, false);
		listView.addHeaderView(adContainer);
		showLorleNiaBanner(lorleNiaData);
	}

	/**
	 * At most one banner header exists at a time. The 8s passed to createBanner are its four
	 * spacing values.
	 */
	private void addBannerHeaderView() {
		if (quaviRoBanner != null) {
			return;
		}

		QuaviRoBannerFactory factory = KoinJavaComponent.get(QuaviRoBannerFactory.class);
		quaviRoBanner = factory.createBanner(requireContext(), new BannerScreen.QuotesList(screenId), 8, 8, 8, 8);
		listView.addHeaderView(quaviRoBanner);
	}

	/**
	 * Hides a visible empty view. Only stock sections then ask the view model for quotes by
	 * country and category; other origins reload through loadQuotes.
	 */
	private void refreshCategoryState() {
		if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
			emptyView.setVisibility(View.GONE);
		}
		if (origin == QuoteListOrigin.STOCK_INNER_SECTION) {
			marketsViewModel.getValue().loadStockQuotes(countryId, selectedCategory, origin);
		}
	}

	/**
	 * For example, MOST_ACTIVE with isUrl true gives "most-active-stocks". Any category not listed
	 * gives "".
	 */
	private String getCategoryTitle(boolean isUrl, @NonNull StockListType category) {
		String title;

		switch (category) {
			case TOP_GAINERS:
				title = "Top Stock Gainers";
				break;
			case TOP_LOSERS:
				title = "Top Stock Losers";
				break;
			case WEEKS_HIGH:
				title = "52 Weeks High";
				break;
			case WEEKS_LOW:
				title = "52 Weeks Low";
				break;
			case MOST_ACTIVE:
				title = "Most Active Stocks";
				break;
			default:
				title = "";
		}

		return isUrl ? title.replaceAll(" ", "-").toLowerCase() : title;
	}

	/**
	 * An empty result binds the country header so the user can switch country. Both branches then
	 * pass the list to updateQuoteList.
	 */
	private void onQuotesLoaded(List<Instrument> quoteItems) {
		loadingView.setVisibility(View.GONE);
		if (quoteItems.isEmpty()) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			if (countryHeader != null) {
				bindCountryHeader(countryHeader);
			}
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
		updateQuoteList(quoteItems);
	}

	/**
	 * The country is saved to the same preference slot that onAttach and bindCountryHeader read:
	 * selected for FUNDS, country for ETF, default for stock sections. MARKETS saves and reloads
	 * nothing. The list is made INVISIBLE, keeping its layout, with the spinner shown until the
	 * observers deliver.
	 */
	public void selectCountry(int countryId) {
		this.countryId = countryId;
		switch (origin) {
			case FUNDS -> {
				countryPreferences.getValue().setSelectedCountryId(countryId);
				marketsViewModel.getValue().loadQuotes(ScreenType.MARKETS_FUNDS.getScreenId(), origin);
			}
			case ETF -> {
				countryPreferences.getValue().setCountryId(countryId);
				marketsViewModel.getValue().loadQuotes(ScreenType.MARKETS_ETFS.getScreenId(), origin);
			}
			case STOCK_INNER_SECTION -> {
				countryPreferences.getValue().setDefaultCountryId(countryId);
				refreshCategoryState();
				new AnalyticsEventBuilder(getContext())
					.setCategory("Markets")
					.setAction("Select Market")
					.setLabel(countryId + "").sendEvent();
			}

		}

		trackCountrySelection(countryId);
		// countryHeader must already be bound by onCreateView, since bindCountryHeader
		// dereferences it.
		bindCountryHeader(countryHeader);
		loadingView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.INVISIBLE);
	}

	@Override
	public int getFragmentLayout() {
		return 2131558960;
	}

	@Override
	public void handleActionBarClicks(@NonNull ActionBarManager actionbar) {

		for (int i = 0; i < actionbar.getItemsCount(); i++) {
			if (actionbar.getItemView(i) != null) {
				int finalI = i;
				actionbar.getItemView(i).setOnClickListener(view -> onActionBarItemClicked(actionbar, finalI, view));
			}
		}
	}

	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);

		screenId = getArguments().getInt("screen_id", 0);

		origin = (QuoteListOrigin) getArguments().getSerializable(QUOTE_LIST_ORIGIN);

		if (origin != null) {
			switch (origin) {
				case FUNDS -> countryId = countryPreferences.getValue().getSelectedCountryId();
				case ETF -> countryId = countryPreferences.getValue().getCountryId();
				case STOCK_INNER_SECTION -> {
					selectedCategory = (StockListType) getArguments().getSerializable(CATEGORY_TYPE);
					countryId = countryPreferences.getValue().getDefaultCountryId();
				}
				default -> {
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PerfTrace trace = new PerfTrace(this, "onCreateView");
		trace.start();
		// If there's no saved version
		if (rootView == null) {
			// Inflate the layout
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			listView = rootView.findViewById(R.id.list);
			loadingView = rootView.findViewById(R.id.loading_layout);
			emptyView = rootView.findViewById(R.id.empty);
			countryHeader = rootView.findViewById(R.id.country_header);
			switch (origin) {
				// Funds and ETF lists get a 10dp top margin on the country header.
				case FUNDS, ETF -> {
					RelativeLayout.LayoutParams curParams = (RelativeLayout.LayoutParams) countryHeader.getLayoutParams();
					curParams.setMargins(0, DateFormatter.dpToPx(getContext(), 10), 0, 0);
					countryHeader.setLayoutParams(curParams);
				}
				case STOCK_INNER_SECTION -> {
					// Stock sections start loading at once and show the spinner until data
					// arrives.
					refreshCategoryState();
					loadingView.setVisibility(View.VISIBLE);
				}
			}

			addFooterAd();
		}
		trace.stop();
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Headers are removed and displayItems is reset so the reused list gets fresh headers from
		// the next renderItems.
		super.onDestroyView();
		clearHeaders();
		displayItems = null;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(QuoteUpdateEvent msg) {
		Quote quote = DateFormatter.findQuote(listView, msg.pairId);
		if (quote != null) {
			listView.setVerticalScrollBarEnabled(isScrolling);
			quote.flashUpdate(msg, listView);
			adapter.updateQuote(msg);
		}
	}

	@Override
	public void onResume() {
		PerfTrace trace = new PerfTrace(this, "onResume");
		trace.start();
		super.onResume();
		if (origin == QuoteListOrigin.STOCK_INNER_SECTION) {
			trackCountrySelection(countryId);
		}
		marketsViewModel.getValue().loadQuotes(screenId, origin);
		analyticsTracker.getValue().refreshBanner(ScreenNames.INSTANCE.getName(screenId), this::trackQuotesScreen);
		trace.stop();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration is paired with onStop, so events arrive only while the fragment is started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initObservers();
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				isScrolledDown = visibleItemCount > 0 && firstVisibleItem > 0;
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				isScrolling = scrollState != SCROLL_STATE_IDLE;
			}
		});
	}

	@NonNull
	@Override
	public View prepareActionBar(@NonNull ActionBarManager manager) {
		if (selectedCategory != null) {
			View actionBarView = manager.initItems(new int[]{2131231002, -1, 2131231026});
			manager.setTitleText(meta.getTerm(selectedCategory.getApiName()));
			return actionBarView;
		}

		View maybeActionBarView;
		Fragment frg = getParentFragment();
		if (frg instanceof LegacyAppBarOwner) {
			maybeActionBarView = ((LegacyAppBarOwner) frg).prepareActionBar(manager);
		} else {
			maybeActionBarView = null;
		}
		return maybeActionBarView == null ? manager.initItems(new int[]{2131233597}) : maybeActionBarView;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(QuoteClockEvent event) {
		for (String quoteId : event.quoteIds) {
			if (adapter != null) {
				adapter.updateClock(Long.parseLong(quoteId), event.isOpen);
			}
		}
	}

	/**
	 * MARKETS has no country preference slot, so country selection neither saves nor reloads for
	 * it.
	 */
	public enum QuoteListOrigin {
		MARKETS, ETF, FUNDS, STOCK_INNER_SECTION
	}
}
