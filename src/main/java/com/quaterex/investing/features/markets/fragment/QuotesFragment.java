/*
 * Runs the markets screen: a ViewPager of category tabs, each backed by a list or ETF/funds child
 * fragment, plus a custom action-bar header whose promo, campaign and ads-free views follow
 * LiveData from the quotes view model. onCreateView builds the pager only while the cached root
 * view is null, picks the start tab from arguments, the last saved screen or the layout direction,
 * and wires page-change handling that updates screenId and currentPage and sends screen analytics.
 * Tab order comes from the customize view model's saved order merged with the current category
 * list, and is reversed for right-to-left layouts, where the start tab is the last index.
 * screenId, currentPage and pendingPage are the shared tab state, and analyticsPending links
 * onPause, onCreateView and onResume so a screen view is sent again when the fragment resumes.
 */
package com.quaterex.investing.features.markets.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.analytics3.AnalyticsEventBuilder;
import ba.AnalyticsScreen;
import ba.AnalyticsSource;
import ba.PathBuilder;
import app.analytics3.PerfTrace;

import analysis.container.Screen2;

import coil.target.ImageViewTarget;

import com.crypto.currency.R;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.entities.ScreenMetadata;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.databinding.MarketsActionBarBinding;
import com.quaterex.investing.features.tooltip.BalloonsTooltipHelper;
import com.quaterex.investing.services.ads.InvestingAdView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.pagerIndicator.MarketTabPageIndicator;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eb.MarketTabInfo;

import es.AdsFreeAnalytics;

import g00.CustomizeViewModel;

import ge.DeepLinkHandler;

import gg0.ScreenAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import coil.request.ImageRequest;

import mc.CountrySettings;

import nd0.SubscriptionLauncher;

import ob.ProLandingRouter;

import od.HeaderData;

import ol0.HeaderState;
import ol0.QuotesViewModel;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import pf0.ScreenViewTracker;

import pw.LandingNavigator;

import qc.LanguageUtils;

import rg0.NavigationLevelProvider;

import sd.LandingEntryPoint;
import sd.NavigationParams;
import sd.ProEntryPoint;
import sd.ProFeature;

import sf0.AdsHelper;

import tg0.NavigationLevel;

import kotlin.Lazy;

import xc.OnboardingChecker;

import xc0.PagerScreen;

import markets.MarketTabAdapter;
import markets.MarketTabItem;

import yf0.SubscriptionType;

import z9.AdViewFactory;

import zc0.QuotesTracking;

public class QuotesFragment extends BaseFragment implements PagerScreen, LegacyAppBarOwner {

    // UI

    private MarketsActionBarBinding binding;
    /**
     * Tab strip bound to instrumentPager; its scroll-end state is pushed to the customize view
     * model.
     */
    private MarketTabPageIndicator tabIndicator;
    /**
     * Current ad view; setLorleNiaView replaces it, and onStop destroys it and sets it to null.
     */
    private InvestingAdView publisherAdView;
    /**
     * Cached across view recreations: onCreateView only builds the pager, adapter, listeners and
     * observers while this is still null.
     */
    private View rootView;

    // Live tab model

    public MarketTabAdapter pagerAdapter;
    public ViewPager instrumentPager;

    // Tab state

    private int screenId = -1;
    /**
     * Holds a screen id, not a page index, recorded when selectPageByIndex could not run yet;
     * onCreateView replays it and resets it to -1.
     */
    private int pendingPage = -1;
    /**
     * Selected pager index; -1 means none chosen yet, which resolveInitialPage turns into the
     * first tab in reading direction.
     */
    private int currentPage = -1;

    // Analytics

    private boolean analyticsPending = false;

    // Paging

    private boolean pageSelectionEnabled = true;

    // Dependencies

    private final Lazy<AdsHelper> adsHelper = KoinJavaComponent.inject(AdsHelper.class);
    /**
     * Scoped to this fragment through ViewModelCompat; the other dependencies come from
     * KoinJavaComponent.inject.
     */
    private final Lazy<QuotesViewModel> viewModel =
            ViewModelCompat.viewModel(this, QuotesViewModel.class);
    private final Lazy<ScreenAnalytics> screenAnalytics = KoinJavaComponent.inject(ScreenAnalytics.class);
    private final Lazy<BalloonsTooltipHelper> tooltipHelper = KoinJavaComponent.inject(BalloonsTooltipHelper.class);
    private final Lazy<OnboardingChecker> onboardingChecker = KoinJavaComponent.inject(OnboardingChecker.class);
    private final Lazy<CustomizeViewModel> customizeViewModel = KoinJavaComponent.inject(CustomizeViewModel.class);
    private final Lazy<CountrySettings> countrySettings = KoinJavaComponent.inject(CountrySettings.class);
    private final Lazy<ProLandingRouter> proLandingRouter = KoinJavaComponent.inject(ProLandingRouter.class);
    private final Lazy<QuotesTracking> quotesTracking = KoinJavaComponent.inject(QuotesTracking.class);
    private final Lazy<ScreenViewTracker> screenViewTracker = KoinJavaComponent.inject(ScreenViewTracker.class);
    private final Lazy<AdsFreeAnalytics> adsFreeAnalytics = KoinJavaComponent.inject(AdsFreeAnalytics.class);
    private final Lazy<SubscriptionLauncher> subscriptionLauncher = KoinJavaComponent.inject(SubscriptionLauncher.class);

    // Header observers

    private final Observer<Boolean> rotationObserver =
            this::updateArrowRotation;

    private final Observer<Boolean> visibilityObserver =
            this::updateTopBarVisibility;

    public QuotesFragment() {
        super();
    }

    /**
     * Shows the campaign image only after its URL loads; on a load error, or when hidden, the view
     * is gone and its drawable cleared. An empty URL returns early and leaves the view as
     * initActionBarBinding set it from isValdaTo.
     */
    private void updateBackgroundImage(boolean visibility) {
        if (binding == null) {
            return;
        }

        if (visibility) {
            String value = viewModel.getValue().getCampaignImageUrl();

            if (TextUtils.isEmpty(value)) {
                return;
            }

            ImageRequest request = new ImageRequest.Builder(requireContext())
                    .data(value)
                    .target(new ImageViewTarget(binding.campaignImage) {
                        @Override
                        public void onSuccess(@NonNull Drawable d) {
                            super.onSuccess(d);

                            // Reads the binding field when the load completes rather than a value
                            // captured at request time.
                            getBinding(QuotesFragment.this).campaignImage
                                    .setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Drawable d) {
                            super.onError(d);

                            // A failed load hides the view and clears it, so no earlier image
                            // stays on screen.
                            getBinding(QuotesFragment.this).campaignImage
                                    .setVisibility(View.GONE);
                            getBinding(QuotesFragment.this).campaignImage
                                    .setImageResource(0);
                        }
                    })
                    .build();
            coil.Coil.imageLoader(requireContext()).enqueue(request);

        } else {
            binding.campaignImage.setVisibility(View.GONE);
            binding.campaignImage.setImageResource(0);
        }
    }

    /**
     * Swaps the plain logo for the promo logo. The promo view is made visible before loading; a
     * successful load hides the plain logo, a failed one restores it, and the hidden state shows
     * only the plain logo. An empty URL returns without changing either view.
     */
    private void updateBannerImage(boolean visibility) {
        if (binding == null) {
            return;
        }

        if (visibility) {
            String value = viewModel.getValue().getLogoPromoImageUrl();

            if (TextUtils.isEmpty(value)) {
                return;
            }

            binding.logoPromo.setVisibility(View.VISIBLE);
            ImageRequest request = new ImageRequest.Builder(requireContext())
                    .data(value)
                    .target(new ImageViewTarget(binding.logoPromo) {
                        // Click target for the promo; it goes through openLinkFromBanner to
                        // openLink.
                        private void onUnlockClick(View v) {
                            openLinkFromBanner(QuotesFragment.this);
                        }

                        @Override
                        public void onSuccess(@NonNull Drawable d) {
                            super.onSuccess(d);

                            getBinding(QuotesFragment.this).logoPromo.setVisibility(View.VISIBLE);
                            getBinding(QuotesFragment.this).logo.setVisibility(View.GONE);

                            // The click listener is attached only when the view model marks the
                            // promo as clickable; when it does not, no listener is set here.
                            if (((QuotesViewModel) getViewModelLazy(QuotesFragment.this).getValue()).isLogoPromoClickable()) {

                                getBinding(QuotesFragment.this)
                                        .logoPromo
                                        .setOnClickListener(this::onUnlockClick);
                            }
                        }

                        @Override
                        public void onError(Drawable d) {
                            super.onError(d);

                            getBinding(QuotesFragment.this).logo.setVisibility(View.VISIBLE);
                            getBinding(QuotesFragment.this).logoPromo.setVisibility(View.GONE);
                        }
                    })
                    .build();
            coil.Coil.imageLoader(requireContext()).enqueue(request);

        } else {
            binding.logo.setVisibility(View.VISIBLE);
            binding.logoPromo.setVisibility(View.GONE);
        }
    }

    /**
     * Parses back the number that selectPageByIndex formatted; a parse failure leaves pendingPage
     * unchanged and only prints the stack trace.
     */
    private void setPendingPageFromString(String pageNameId) {
        try {
            pendingPage = Integer.parseInt(pageNameId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Static accessors let the anonymous page listener and image targets reach private state
     * through an explicit fragment reference.
     */
    static boolean isPageSelectionEnabled(QuotesFragment quotesFragment) {
        return quotesFragment.pageSelectionEnabled;
    }

    /**
     * Posting to the main looper defers the tooltip check until the current onResume work has
     * returned; nothing happens when the fragment has no activity.
     */
    private void postActivityTooltips() {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        new Handler(Looper.getMainLooper()).post(() -> showTooltipsIfNeeded(activity));
    }

    static MarketsActionBarBinding getBinding(QuotesFragment quotesFragment) {
        return quotesFragment.binding;
    }

    static Lazy getViewModelLazy(QuotesFragment quotesFragment) {
        return quotesFragment.viewModel;
    }

    static Lazy getCustomizeViewModel(QuotesFragment quotesFragment) {
        return quotesFragment.customizeViewModel;
    }

    /**
     * Writes the field directly and bypasses goToPage, so the pager is not moved; the page
     * listener uses it after the pager has already changed page.
     */
    static void setCurrentPage(QuotesFragment quotesFragment, int page) {
        quotesFragment.currentPage = page;
    }

    static void setPageSelectionEnabled(QuotesFragment quotesFragment,
                                        boolean enabled) {

        quotesFragment.pageSelectionEnabled = enabled;
    }

    static void setScreenId(QuotesFragment quotesFragment, int id) {
        quotesFragment.screenId = id;
    }

    static void runFireAnalytics(QuotesFragment fragment) {
        fragment.fireAnalytics();
    }

    static void openLinkFromBanner(QuotesFragment fragment) {
        fragment.openLink();
    }

    /**
     * Driven by the customize view model's visibility LiveData; each time the button is shown it
     * reports the current tab info, which reads pagerAdapter at currentPage.
     */
    private void updateCustomizeButton(boolean visible) {
        FloatingActionButton fab = rootView.findViewById(R.id.customize_market_tabs);
        if (visible) {
            fab.show();
            customizeViewModel.getValue().onCustomizeButtonShown(buildMarketTabInfo());
        } else {
            fab.hide();
        }
    }

    /**
     * Returns a country id only for stock, ETF and fund tabs, otherwise -1. A child reporting 0
     * has no country of its own, so the saved per-section default is used: a stocks list with id 0
     * yields the stocks country id from countrySettings. Any other fragment type, including null,
     * gives -1.
     */
    private int getCountryIdForFragment(ScreenType screenType,
                                        Fragment fragment) {

        if (screenType != ScreenType.MARKETS_STOCKS
                && screenType != ScreenType.MARKETS_ETFS
                && screenType != ScreenType.MARKETS_FUNDS) {

            return -1;
        }

        if (fragment instanceof QuotesListFragment) {

            QuotesListFragment listFragment =
                    (QuotesListFragment) fragment;

            return listFragment.getCountryId() != 0
                    ? listFragment.getCountryId()
                    : countrySettings.getValue().getStocksCountryId();

        } else if (fragment instanceof EtfFundsFragment) {

            EtfFundsFragment etfFragment =
                    (EtfFundsFragment) fragment;

            return etfFragment.getCountryId() != 0
                    ? etfFragment.getCountryId()
                    : countrySettings.getValue().getEtfFundsCountryId();
        }

        return -1;
    }

    /**
     * Position lookup by screen id; resolveInitialPage reads -1 as not found.
     */
    private int findPageIndex(long id) {
        return pagerAdapter.getPositionByScreenId(id);
    }

    /**
     * Yields a country name only when the tab has a country that differs from the language
     * manager's country, so the default country stays out of the screen path. Returns null with no
     * adapter, no country or no entry in the markets countries.
     */
    private String getCountryNameForPage(ScreenType screenType) {
        if (pagerAdapter == null) {
            return null;
        }

        Fragment fragment =
                pagerAdapter.getFragment(currentPage);

        int countryId =
                getCountryIdForFragment(screenType, fragment);

        if (countryId != -1
                && languageManager.getValue().getCountryId() != countryId) {

            CountryData countryData = (CountryData) meta.getMarketsCountries().get(countryId);
            if (countryData != null) {
                return countryData.getCountryName();
            }
        }

        return null;
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
    }

    /**
     * Returns the current header root, or null before the first onCreateView.
     */
    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Pairs the current tab's market sub-screen with its country name; unlike
     * getCountryNameForPage it keeps the country even when it matches the user's own. It needs
     * pagerAdapter and a screenId that ScreenType can resolve.
     */
    private MarketTabInfo buildMarketTabInfo() {
        ScreenType type =
                ScreenType.getByScreenId(screenId);

        Fragment fragment =
                pagerAdapter.getFragment(currentPage);

        String country = null;

        int countryId =
                getCountryIdForFragment(type, fragment);

        CountryData countryData = countryId != -1
                ? (CountryData) meta.getMarketsCountries().get(countryId)
                : null;

        if (countryData != null) {
            country = countryData.getCountryName();
        }

        return new MarketTabInfo(
                type.toMarketSubScreen(remoteConfigRepository),
                country);
    }

    /**
     * Null when the adapter is missing or the current tab is not a list fragment, for example an
     * ETF or funds tab.
     */
    private QuotesListFragment getCurrentSubFragment() {
        return pagerAdapter != null
                && pagerAdapter.getFragment(currentPage) instanceof QuotesListFragment
                ? (QuotesListFragment) pagerAdapter.getFragment(currentPage)
                : null;
    }

    /**
     * Starts from currentPage, or, when that is unset, from the first tab in reading direction (6
     * tabs in right-to-left give 5). A screen_id argument that is found overrides this; with no
     * such key, the last screen saved in onPause is used when the adapter has it. The result is
     * also stored in currentPage.
     */
    private int resolveInitialPage() {
        int page = currentPage;

        if (page == -1) {
            if (languageManager.getValue().isRtlLayout()) {
                page = pagerAdapter.getCount() - 1;
            } else {
                page = 0;
            }
        }

        Bundle args = getArguments();
        // When the key exists but its id is not in the adapter, neither the argument nor the saved
        // last screen changes the page.
        if (args != null && args.containsKey("screen_id")) {
            int targetScreenId = args.getInt("screen_id");

            int index = findPageIndex(targetScreenId);

            if (index != -1) {
                page = index;
                // Overwriting the key consumes the request, so onViewCreated, which reads the same
                // key, does not navigate to it again.
                args.putInt("screen_id", -1);
            }
        } else if (findPageIndex(quotesTracking.getValue().getLastScreenId()) != -1) {
            page = findPageIndex(quotesTracking.getValue().getLastScreenId());
        }

        currentPage = page;

        return page;
    }

    /**
     * Merges the saved tab order with the current categories, keyed by display text. Example:
     * saved [A, B, X] and categories [A, B, C] give deletions [X], additions [C] and order [A, B,
     * C], so new categories go to the end. The saved list is edited in place and saved back
     * unreversed; only the returned list is reversed for right-to-left.
     */
    private List<ScreenMetadata> buildSortedCategories() {
        List<String> savedOrder =
                customizeViewModel.getValue().getSavedTabOrder();

        if (savedOrder == null || savedOrder.size() == 0) {
            if (languageManager.getValue().isRtlLayout()) {
                // A reversed copy is returned, so the shared category list keeps its order.
                List<ScreenMetadata> reversed = new ArrayList<>(meta.sQuotesCategories);
                Collections.reverse(reversed);
                return reversed;
            }

            return meta.sQuotesCategories;
        }

        LinkedList<String> toDelete = new LinkedList<>();
        LinkedList<String> toAdd = new LinkedList<>();
        LinkedHashMap<String, ScreenMetadata> display = new LinkedHashMap<>();
        LinkedList<ScreenMetadata> result = new LinkedList<>();

        for (ScreenMetadata value : meta.sQuotesCategories) {
            display.put(value.getDisplayText(), value);

            if (!savedOrder.contains(value.getDisplayText())) {
                toAdd.add(value.getDisplayText());
            }
        }

        for (String key : savedOrder) {
            if (!display.containsKey(key)) {
                toDelete.add(key);
            }
        }

        // Removing before appending keeps surviving tabs in their saved order, and added
        // categories follow category-list order.
        savedOrder.removeAll(toDelete);
        savedOrder.addAll(toAdd);

        for (String key : savedOrder) {
            result.add(display.get(key));
        }

        if (languageManager.getValue().isRtlLayout()) {
            Collections.reverse(result);
        }

        customizeViewModel.getValue().saveTabOrder(savedOrder);

        return result;
    }

    /**
     * Selects the tab first, because the scroll flags act on the child at the updated currentPage.
     */
    private void navigateToScreen(int screenId,
                                  Bundle args) {

        selectPageByIndex(screenId);
        handleScrollArguments(args);
    }

    /**
     * The fair-value top list flag wins when both flags are set; either one only acts when the
     * current tab is a list fragment.
     */
    private void handleScrollArguments(Bundle args) {
        if (args == null) {
            return;
        }

        if (args.getBoolean("scroll_to_fair_value_top_list", false)) {
            scrollToSection(QuotesListFragment.ScrollMode.SCROLL);
        } else if (args.getBoolean("SHOW_MOST_UNDERVALUED", false)) {
            scrollToSection(QuotesListFragment.ScrollMode.OPEN);
        }
    }

    /**
     * Derived from the selected tab's market sub-screen; null when the provider has no level for
     * it.
     */
    @Override
    public String getFirstNavigationLevel() {
        NavigationLevel level =
                NavigationLevelProvider.getNavigationLevel(ScreenType.getByScreenId(screenId).toMarketSubScreen(remoteConfigRepository));

        return level != null ? level.getName() : null;
    }

    /**
     * The two corner images swap which one gets the angle resource, and the other is reset to 0.
     */
    private void updateArrowRotation(Boolean hasAdsFree) {
        if (binding != null) {
            if (hasAdsFree) {
                binding.adsFreeLeftCorner.setRotation(getResources().getInteger(R.integer.angle_picture));
                binding.adsFreeRightCorner.setRotation(0);
            } else {
                binding.adsFreeLeftCorner.setRotation(0);
                binding.adsFreeRightCorner.setRotation(getResources().getInteger(R.integer.angle_picture));
            }
        }
    }

    /**
     * The fair value button follows the pro-user state observed in initActionBarBinding.
     */
    private void updateTopBarVisibility(Boolean hasAdsFree) {
        if (binding != null) {
            binding.fairValueButton.setVisibility(hasAdsFree ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The emitted list is not read; tabs are rebuilt through buildSortedCategories, which rereads
     * and saves the order held by the customize view model.
     */
    private void onCategoriesChanged(List<String> categories) {
        pagerAdapter.setItems(buildTabItems());
        tabIndicator.notifyDataSetChanged();
        customizeViewModel.getValue().setIndicatorScrollEnd(tabIndicator.isScrollEnd());
    }

    /**
     * Deep-link callback: passes the link's extras to the host BaseActivity unless the activity is
     * finishing.
     */
    private void handleNewIntent(Bundle extras) {
        Activity activity = getActivity();

        if (activity != null
                && !activity.isFinishing()
                && activity instanceof BaseActivity) {

            ((BaseActivity) activity).initNewIntent(extras);
        }
    }

    /**
     * The header click handlers do nothing here beyond notifying the view model.
     */
    private void onFirstIconClick(View it) {
        viewModel.getValue().onAdsFreeTextClicked();
    }

    private void onSecondIconClick(View it) {
        viewModel.getValue().onFairValueButtonClicked();
    }

    private void onThirdIconClick(View it) {
        viewModel.getValue().onCampaignImageClicked();
    }

    /**
     * Sends two screen views for the selected tab: a path-based event and one through
     * ScreenAnalytics. The path starts with the lowercased screen name and gains the country name
     * only when the tab has a country other than the one LanguageUtils maps the current language
     * to. Clearing analyticsPending here keeps onResume from sending a second copy.
     */
    private void fireAnalytics() {

        AnalyticsScreen.track(screenId);
        ScreenType type =
                ScreenType.getByScreenId(screenId);

        PathBuilder screenName = new PathBuilder("/");
        screenName.add(type.getScreenName().toLowerCase());

        Fragment fragment =
                pagerAdapter.getFragment(currentPage);

        int countryId =
                getCountryIdForFragment(type, fragment);

        if (countryId != -1) {
            CountryData pathCountry = (CountryData) meta.getMarketsCountries().get(countryId);

            if (LanguageUtils.getCountryIdByLanguage(languageManager.getValue().getLangId()) != countryId
                    && pathCountry != null) {
                screenName.add(pathCountry.getCountryName());
            }
        }

        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder(getActivity())
                .setScreenPath(screenName.toString());

        QuotesViewModel quotesViewModel = viewModel.getValue();

        // The toolbar-hiding flag is added as custom dimension 44 only when its LiveData holds a
        // value.
        if (quotesViewModel != null) {
            Boolean parentNeededToHideToolbar = quotesViewModel.getParentNeededToHideToolbar().getValue();

            if (parentNeededToHideToolbar != null) {
                eventBuilder.addCustomDimension(44,
                        String.valueOf(parentNeededToHideToolbar));
            }
        }

        eventBuilder.sendScreen();
        analyticsPending = false;

        boolean isProUser = viewModel.getValue().isAdsFree();
        boolean isBribeVo = viewModel.getValue().isValdaTo();

        // isValdaTo takes precedence: both true gives INV_PRO, only isAdsFree gives ADS_FREE,
        // neither gives NONE.
        SubscriptionType subscription = SubscriptionType.NONE;
        if (isBribeVo) {
            subscription = SubscriptionType.INV_PRO;
        } else if (isProUser) {
            subscription = SubscriptionType.ADS_FREE;
        }

        // Unlike the path, the tracked country name is sent for every tab that has a country,
        // including the language's own country.
        CountryData countryData = null;
        if (countryId != -1) {
            countryData = (CountryData) meta.getMarketsCountries().get(countryId);
        }

        screenAnalytics.getValue().trackScreenView(ScreenType.getByScreenId(screenId).toMarketSubScreen(remoteConfigRepository),
                null,
                countryData != null ? countryData.getCountryName() : null,
                languageManager.getValue().getLangId(),
                subscription);
    }

    private void onFourthIconClick(View it) {
        viewModel.getValue().onSearchButtonClicked();
    }

    /**
     * Reports the click with the current tab info before opening the customize landing screen.
     */
    private void onCustomizeClick(View v) {
        customizeViewModel.getValue().onCustomizeClicked(buildMarketTabInfo());
        openCustomizeScreen();
    }

    /**
     * Keeps the view model's scroll-end state in step as the tab strip scrolls.
     */
    private void onIndicatorScroll(boolean scrollEnd) {
        customizeViewModel.getValue().setIndicatorScrollEnd(scrollEnd);
    }

    private void onScrollEndChanged() {
        customizeViewModel.getValue().setIndicatorScrollEnd(tabIndicator.isScrollEnd());
    }

    /**
     * Tags the ads-free flow with the markets ads-free icon as its source before opening it.
     */
    private void onAdsFreeIconClick(Unit unit) {
        Bundle bundle = new Bundle();
        bundle.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", AnalyticsSource.Markets_ads_free_icon.getValue());
        adsFreeAnalytics.getValue().open(bundle);
    }

    /**
     * Refresh events only reach list tabs; an ETF or funds tab at currentPage is left as it is.
     */
    private void onFragmentRefresh(Unit unit) {
        Fragment fragment = pagerAdapter.getFragment(currentPage);
        if (fragment instanceof QuotesListFragment) {
            ((QuotesListFragment) fragment).refresh();
        }
    }

    private void onSubscriptionRequested(Unit unit) {
        subscriptionLauncher.getValue().launch(null);
    }

    /**
     * Pro users do not see the ads-free container.
     */
    private void updateHeaderVisibility(Boolean proUser) {
        if (binding != null) {
            binding.adsFreeContainerLayout.setVisibility(proUser ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hidden and Shown toggle the ads-free text and both corners together, and WithData restyles
     * them through applyHeaderData. Any other state leaves the header unchanged.
     */
    private void updateHeaderState(HeaderState state) {
        if (binding == null) {
            return;
        }

        if (state instanceof HeaderState.Hidden) {
            binding.adsFreeText.setVisibility(View.GONE);
            binding.adsFreeLeftCorner.setVisibility(View.GONE);
            binding.adsFreeRightCorner.setVisibility(View.GONE);
        } else if (state instanceof HeaderState.Shown) {
            binding.adsFreeText.setVisibility(View.VISIBLE);
            binding.adsFreeLeftCorner.setVisibility(View.VISIBLE);
            binding.adsFreeRightCorner.setVisibility(View.VISIBLE);

        } else if (state instanceof HeaderState.WithData) {
            HeaderState.WithData withData =
                    ((HeaderState.WithData) state);

            applyHeaderData(withData.getData());
        }
    }

    /**
     * Opens the pro landing with the markets header icon as entry point and unlock-value as the
     * feature.
     */
    private void onUnlockValueClicked(Unit unit) {
        NavigationParams params = new NavigationParams(null, null, ProEntryPoint.MARKETS_HEADER_ICON,
                null, ProFeature.UNLOCK_VALUE, null, null);

        proLandingRouter.getValue().open(getActivity(), params);
    }

    /**
     * Continuation passed to the tooltip sequence: it checks the markets-tooltip condition again
     * and returns null as its Unit result.
     */
    private Unit showOnboardingTooltip() {
        if (onboardingChecker.getValue().shouldShowMarketsTooltip()) {
            tooltipHelper.getValue().showMarketsTooltip(getParentFragment());
        }
        return null;
    }

    /**
     * Picks at most one tooltip flow, in this order: the intent extra, then the sequence, then the
     * single markets tooltip. The extra is removed after use, so the onboarding tooltips show once
     * per intent.
     */
    private void showTooltipsIfNeeded(Activity activity) {
        if (activity.getIntent()
                .hasExtra("SHOW_INTENT_ONBOARDING_TOOLTIPS")) {

            tooltipHelper.getValue().showOnboardingTooltips(getParentFragment());
            activity.getIntent()
                    .removeExtra("SHOW_INTENT_ONBOARDING_TOOLTIPS");

        } else if (onboardingChecker.getValue().shouldShowTooltipsSequence()) {
            tooltipHelper.getValue().showTooltipsSequence(getParentFragment(), this::showOnboardingTooltip);

        } else if (onboardingChecker.getValue().shouldShowMarketsTooltip()) {
            tooltipHelper.getValue().showMarketsTooltip(this);
        }
    }

    /**
     * Destroys and then drops the ad view; with no ad view, a later onStop does nothing here.
     */
    private void resetLorleNiaPublisherAdView() {
        if (publisherAdView != null) {
            publisherAdView.destroy();
        }

        publisherAdView = null;
    }


    /**
     * The navigator is fetched through JavaDI on each call, and requireActivity throws when the
     * fragment is detached.
     */
    private void openCustomizeScreen() {
        JavaDI.get(LandingNavigator.class).open(requireActivity(), LandingEntryPoint.CUSTOMIZE_ICON);
    }

    /**
     * These observers use the fragment as owner rather than the view lifecycle, and they are
     * registered only from the first onCreateView, inside the cached-root branch.
     */
    private void setObservers() {
        viewModel.getValue().getAdsFreeIconClickEvent()
                .observe(this, this::onAdsFreeIconClick);

        viewModel.getValue().getRefreshEvent().observe(this, this::onFragmentRefresh);

        viewModel.getValue().getSubscriptionRequestEvent()
                .observe(this, this::onSubscriptionRequested);

        viewModel.getValue().getProUserState()
                .observe(this, this::updateHeaderVisibility);

        viewModel.getValue().getHeaderState()
                .observe(this, this::updateHeaderState);

        viewModel.getValue().getCampaignImageVisibility().observe(this, this::updateBackgroundImage);
        viewModel.getValue().getLogoPromoVisibility().observe(this, this::updateBannerImage);
        viewModel.getValue().getUnlockValueClickEvent().observe(this, this::onUnlockValueClicked);
    }

    // Open link on click banner

    private void openLink() {
        // An empty promo link does nothing; otherwise the parsed URI goes to a DeepLinkHandler
        // with handleNewIntent as its callback.
        String url = viewModel.getValue().getLogoPromoLinkUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        new DeepLinkHandler(true, Uri.parse(url),
                requireContext(),
                this::handleNewIntent);
    }

    // Inflate/attach custom header layout & bind actions

    private void initActionBarBinding(
            LayoutInflater inflater,
            ViewGroup container) {

        // Runs on every onCreateView: inflates a new header, binds its clicks and installs it as
        // the support action bar's custom view. The campaign image starts visible only for
        // isValdaTo users, before its LiveData reports.
        binding = MarketsActionBarBinding.inflate(inflater, container, false);

        final boolean isPro = viewModel.getValue().isValdaTo();

        binding.adsFreeText.setOnClickListener(this::onFirstIconClick);

        binding.fairValueButton.setOnClickListener(this::onSecondIconClick);

        binding.campaignImage.setOnClickListener(this::onThirdIconClick);
        binding.campaignImage.setVisibility(isPro
                ? View.VISIBLE
                : View.GONE);

        binding.searchButton.setOnClickListener(this::onFourthIconClick);

        // Registered each time the header is rebuilt; onDestroyView removes these two observers
        // before the next call adds them again.
        viewModel.getValue().getRotationState().observe(this, rotationObserver);

        viewModel.getValue().getProUserState().observe(this, visibilityObserver);

        // Requires an AppCompatActivity host with a support action bar set.
        AppCompatActivity activity =
                (AppCompatActivity) getActivity();

        ActionBar bar =
                activity.getSupportActionBar();

        bar.setCustomView(binding.getRoot());
    }

    /**
     * Builds one tab per sorted category and skips the cryptocurrency tab when buildData says to
     * hide it. Each item keeps its display text and screen id, so the adapter can map positions
     * back to screen ids.
     */
    private List<MarketTabItem> buildTabItems() {
        List<MarketTabItem> items = new ArrayList<>();
        List<ScreenMetadata> categories = buildSortedCategories();
        List<String> skipScreens = new ArrayList<>();

        for (ScreenMetadata category : categories) {
            if (buildData.shouldHideCryptoTab()
                    && category.getScreenId()
                    == ScreenType.MARKETS_CRYPTOCURRENCY.getScreenId()) {
                continue;
            }

            int screenId = category.getScreenId();
            if (skipScreens.contains("" + screenId)) {
                items.add(new MarketTabItem(
                        QuotesListFragment.newInstance(screenId),
                        category.getDisplayText(),
                        screenId
                ));
            } else {
                // ETF and funds screens get their own fragment types; every other screen uses
                // MARKETS.
                EtfFundsFragment.FragmentType fragmentType =
                        screenId == ScreenType.MARKETS_ETFS.getScreenId()
                                ? EtfFundsFragment.FragmentType.ETF
                                : screenId == ScreenType.MARKETS_FUNDS.getScreenId()
                                ? EtfFundsFragment.FragmentType.FUNDS
                                : EtfFundsFragment.FragmentType.MARKETS;

                items.add(new MarketTabItem(
                        EtfFundsFragment.newInstance(screenId, fragmentType),
                        category.getDisplayText(),
                        screenId
                ));
            }
        }

        return items;
    }

    /**
     * INVISIBLE rather than GONE keeps the corners' space while the image replaces the tab
     * background, and the text view's background changes only when the load succeeds.
     */
    private void loadTabBackground(String url) {
        binding.adsFreeLeftCorner.setVisibility(View.INVISIBLE);
        binding.adsFreeRightCorner.setVisibility(View.INVISIBLE);
        binding.adsFreeText.setVisibility(View.VISIBLE);

        ImageRequest request = new ImageRequest.Builder(requireContext())
                .data(url)
                .target(new coil.target.Target() {
                    @Override
                    public void onSuccess(@NonNull Drawable d) {
                        coil.target.Target.super.onSuccess(d);

                        getBinding(QuotesFragment.this).adsFreeText.setBackground(d);
                    }
                })
                .build();
        coil.Coil.imageLoader(requireContext()).enqueue(request);
    }

    /**
     * Restyles the ads-free tab from header data. With the background image enabled and a URL
     * present, the start drawable is removed and the image loaded; otherwise the views are shown
     * and text, font, icon, colours and size come from the data, using the dark or light values
     * for the current theme.
     */
    private void applyHeaderData(HeaderData data) {
        if (binding == null) {
            return;
        }

        String backgroundImageUrl = data.getBackgroundImageUrl();
        boolean hasBackgroundUrl = data.isBackgroundImageEnabled() && !TextUtils.isEmpty(backgroundImageUrl);

        MarketsActionBarBinding innerBinding =
                binding;

        TextViewExtended tvAdsFreeText = innerBinding.adsFreeText;
        ImageView ivAdsFreeLeftCorner = innerBinding.adsFreeLeftCorner;
        ImageView ivAdsFreeRightCorner = innerBinding.adsFreeRightCorner;

        if (tvAdsFreeText != null
                && ivAdsFreeLeftCorner != null
                && ivAdsFreeRightCorner != null) {

            // The text is cleared first, so the image path shows no label and an early return
            // below leaves the tab without text.
            tvAdsFreeText.setText("");
            if (hasBackgroundUrl) {
                tvAdsFreeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                loadTabBackground(backgroundImageUrl);
            } else {
                binding.adsFreeText.setVisibility(View.VISIBLE);
                binding.adsFreeLeftCorner.setVisibility(View.VISIBLE);
                binding.adsFreeRightCorner.setVisibility(View.VISIBLE);

                // Tinting needs the text view's existing ColorDrawable background; when there is
                // none, styling stops here.
                ColorDrawable background = (ColorDrawable) tvAdsFreeText.getBackground();

                if (background == null) {
                    return;
                }

                tvAdsFreeText.setText(meta.getTerm(data.getTextStyle().getTermKey()));
                tvAdsFreeText.setCustomFont(data.getTextStyle().getFont());
                if (!TextUtils.isEmpty(data.getIconUrl())) {
                    ImageRequest request = new ImageRequest
                            .Builder(requireContext())
                            .data(data.getIconUrl())
                            .target(new coil.target.Target() {
                                @Override
                                public void onSuccess(@NonNull Drawable d) {
                                    coil.target.Target.super.onSuccess(d);
                                    tvAdsFreeText.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
                                }
                            })
                            .build();
                    coil.Coil.imageLoader(requireContext()).enqueue(request);
                }

                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so the data needs valid colour strings for the current theme.
                if (appSettings.isDarkTheme()) {
                    tvAdsFreeText.setTextColor(Color.parseColor(data.getTextStyle().getDarkTextColor()));
                    background.setTint(Color.parseColor(data.getDarkBackgroundColor()));
                    ivAdsFreeLeftCorner.setColorFilter(Color.parseColor(data.getDarkBackgroundColor()));
                    ivAdsFreeRightCorner.setColorFilter(Color.parseColor(data.getDarkBackgroundColor()));
                } else {
                    tvAdsFreeText.setTextColor(Color.parseColor(data.getTextStyle().getLightTextColor()));
                    background.setTint(Color.parseColor(data.getLightBackgroundColor()));
                    ivAdsFreeLeftCorner.setColorFilter(Color.parseColor(data.getLightBackgroundColor()));
                    ivAdsFreeRightCorner.setColorFilter(Color.parseColor(data.getLightBackgroundColor()));
                }

                tvAdsFreeText.setTextSize(data.getTextStyle().getTextSize());

                if (hasBackgroundUrl) {
                    loadTabBackground(backgroundImageUrl);
                }
            }
        }
    }

    /**
     * The first scroll-end report is posted to the indicator, so it runs only after this setup has
     * returned.
     */
    private void setupTabControls() {
        FloatingActionButton fab = rootView.findViewById(R.id.customize_market_tabs);
        fab.setOnClickListener(this::onCustomizeClick);
        tabIndicator.setIndicatorScrollListener(this::onIndicatorScroll);
        tabIndicator.post(this::onScrollEndChanged);

        customizeViewModel.getValue()
                .getCustomizeButtonVisibility()
                .observe(this, this::updateCustomizeButton);
    }

    private void scrollToSection(QuotesListFragment.ScrollMode mode) {
        QuotesListFragment quotesListFragment = getCurrentSubFragment();
        if (quotesListFragment != null) {
            quotesListFragment.scrollTo(mode);
        }
    }

    /**
     * Sorting is enabled only for list tabs: enabled=true on an ETF tab still sends false. Page
     * changes and onResume call this with false.
     */
    public void updateSortState(boolean enabled) {
        final boolean isListScreen = pagerAdapter.getFragment(currentPage) instanceof QuotesListFragment;
        viewModel.getValue().updateSortState(isListScreen && enabled);
    }

    /**
     * Takes a screen id, not an index. An id the adapter does not have falls back to position 0.
     * If the lookup throws, for example before the adapter exists, the id is kept in pendingPage
     * for onCreateView.
     */
    public void selectPageByIndex(int screenId) {
        try {
            int pageIndex =
                    pagerAdapter.getPositionByScreenId(screenId);
            goToPage(pageIndex < 0 ? 0 : pageIndex);
        } catch (Exception e) {
            setPendingPageFromString(Integer.toString(screenId));
        }
    }

    /**
     * Constant analytics name for the whole pager, whichever tab is selected.
     */
    @Override
    public String getAnalyticsScreenName() {
        return "Markets";
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.market_pager;
    }

    @Override
    public int getScreenId() {
        return screenId;
    }

    @Override
    public String getScreenPath() {
        // Same path rule as fireAnalytics, but the country check uses getCountryNameForPage, which
        // compares against the language manager's country id.
        ScreenType type = ScreenType.getByScreenId(screenId);
        PathBuilder screenPath = new PathBuilder("/");

        screenPath.add(type.getScreenName().toLowerCase());
        String country = getCountryNameForPage(type);
        if (country != null) {
            screenPath.add(country);
        }

        return screenPath.toString();
    }

    /**
     * Does nothing when page already equals currentPage, so code that sets currentPage first, as
     * resolveInitialPage does, keeps this from moving the pager. A NullPointerException, such as
     * from a pager not yet created, is only printed.
     */
    public void goToPage(int page) {
        try {
            if (this.currentPage != page) {
                this.currentPage = page;
                instrumentPager.setCurrentItem(page);
                instrumentPager.dispatchSetSelected(true);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first returns to the first tab in reading direction (index 0, or the last index in
     * right-to-left) and consumes the event; when already there, or with no pager, it returns
     * false so back handling goes on.
     */
    @Override
    public boolean onBackPressed() {
        if (instrumentPager == null) {
            return false;
        }

        if (languageManager.getValue().isRtlLayout()) {
            if (instrumentPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                return false;
            }
            instrumentPager.setCurrentItem(pagerAdapter.getCount() - 1);
        } else {
            if (instrumentPager.getCurrentItem() == 0) {
                return false;
            }
            instrumentPager.setCurrentItem(0);
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The trace covers the whole method and is stopped just before returning.
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        // The header is rebuilt on every call, even when rootView is reused.
        initActionBarBinding(inflater, container);

        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            instrumentPager = rootView.findViewById(R.id.instrument_pager);
            instrumentPager.setPageMargin(2);
            instrumentPager.setPageMarginDrawable(R.color.component_fragment_separator);

            // Tab fragments live in the child fragment manager, so they belong to this fragment.
            pagerAdapter = new MarketTabAdapter(getChildFragmentManager());
            instrumentPager.setAdapter(pagerAdapter);
            // Keeps one neighbouring page on each side alive.
            instrumentPager.setOffscreenPageLimit(1);

            tabIndicator = rootView.findViewById(R.id.indicator);

            List<MarketTabItem> tabItems = buildTabItems();
            pagerAdapter.setItems(tabItems);

            if (tabIndicator != null) {
                tabIndicator.setViewPager(instrumentPager);
                tabIndicator.setHorizontalFadingEdgeEnabled(false);
            }

            // resolveInitialPage here also records the start index in currentPage; an empty
            // adapter leaves screenId at -1 and analyticsPending false.
            if (pagerAdapter.getCount() > 0) {
                screenId =
                        pagerAdapter.getItem(resolveInitialPage()).getScreenId();
                // Analytics
                analyticsPending = !languageManager.getValue().isRtlLayout();
            }

            instrumentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position,
                                           float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // In right-to-left layouts the first selection event after setup clears the
                    // flag and is otherwise ignored; later events run normally.
                    if (isPageSelectionEnabled(QuotesFragment.this)
                            && languageManager.getValue().isRtlLayout()) {

                        setPageSelectionEnabled(QuotesFragment.this, false);
                        return;
                    }

                    // Adapter order matches the built items, so the position gives the tab's
                    // screen id.
                    if (pagerAdapter.getCount() > 0) {
                        setScreenId(
                                QuotesFragment.this,
                                pagerAdapter.getItem(position).getScreenId()
                        );
                    }

                    // currentPage must be set before fireAnalytics and updateSortState, which both
                    // read the adapter at currentPage.
                    setCurrentPage(QuotesFragment.this, position);

                    runFireAnalytics(QuotesFragment.this);

                    updateSortState(false);

                    ((CustomizeViewModel) getCustomizeViewModel(QuotesFragment.this)
                            .getValue())
                            .onTabSelected(QuotesFragment.this, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Set current page (including RTL calculations)
            instrumentPager.setCurrentItem(resolveInitialPage(), false);

            // Hide tab bar if there is only one tab
            if (pagerAdapter != null
                    && tabIndicator != null
                    && pagerAdapter.getCount() <= 1) {

                tabIndicator.setVisibility(View.GONE);
                rootView.findViewById(R.id.left_fade).setVisibility(View.GONE);
                rootView.findViewById(R.id.right_fade).setVisibility(View.GONE);

                // Remove ViewPager margins to make the content fill the entire space
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) instrumentPager.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
            }

            // Check if a specific screen has been requested
            if (pendingPage != -1) {
                // Replays a screen id stored by an earlier selectPageByIndex that threw, now that
                // the adapter exists.
                selectPageByIndex(pendingPage);
                pendingPage = -1;
            }

            // Setup tab-related UI controls & observers (selected tab)
            setupTabControls();

            setObservers();
        }

        trace.stop();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Only the header observers are removed; the ones from setObservers stay tied to the
        // fragment lifecycle and outlive view recreation.
        viewModel.getValue().getRotationState().removeObserver(rotationObserver);
        viewModel.getValue().getProUserState().removeObserver(visibilityObserver);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Marks quotes as the active section whenever the fragment is shown again; onResume
            // does the same.
            quotesTracking.getValue().setActiveSection(Screen2.QUOTES.getCode());
        }
    }

    @Override
    public void onPause() {
        // The last screen id is saved for resolveInitialPage's fallback, except when the arguments
        // say the user came from market movers or there are no arguments. Setting analyticsPending
        // after super.onPause makes the next onResume send the screen view again.
        isFromOnPause = true;

        if (getArguments() != null) {
            if (!getArguments().getBoolean("from_market_movers", false)) {
                quotesTracking.getValue().saveLastScreenId(screenId);
            }
        }

        super.onPause();
        analyticsPending = true;
    }

    @Override
    public void onResetPagerPosition() {
        // Resets to the first tab in reading direction; goToPage skips this when that tab is
        // already current.
        if (pagerAdapter != null) {
            goToPage(languageManager.getValue().isRtlLayout()
                    ? pagerAdapter.getCount() - 1
                    : 0);
        }
    }

    @Override
    public void onResume() {
        // The sort state is reset and the view model told first, then a pending screen view is
        // sent, the section marked active and the tooltips posted.
        PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();

        super.onResume();

        updateSortState(false);
        viewModel.getValue().onScreenResumed();

        if (analyticsPending) {
            fireAnalytics();
        }

        quotesTracking.getValue().setActiveSection(Screen2.QUOTES.getCode());

        postActivityTooltips();

        trace.stop();
    }

    @Override
    public boolean onScrollToTop() {
        // Delegates to the current child; returns false with no adapter or when the child is
        // neither a list nor an ETF/funds fragment.
        if (pagerAdapter == null) {
            return false;
        }

        Fragment fragment = pagerAdapter.getFragment(currentPage);

        if (fragment instanceof QuotesListFragment) {
            return ((QuotesListFragment) fragment).scrollToTop();
        } else if (fragment instanceof EtfFundsFragment) {
            return ((EtfFundsFragment) fragment).scrollToTop();
        }

        return false;
    }

    @Override
    public void onStop() {
        // Socket subscriptions are dropped and the ad view destroyed every time the fragment
        // stops.
        super.onStop();
        socketUnsubscribe();

        resetLorleNiaPublisherAdView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Scroll flags are applied here for the start tab. Tab order changes are observed with the
        // view lifecycle, so that observer ends with the view.
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        handleScrollArguments(args);

        customizeViewModel.getValue()
                .getTabOrderChanges()
                .observe(getViewLifecycleOwner(), this::onCategoriesChanged);
        customizeViewModel.getValue().onTabSelected(this, null);
        screenViewTracker.getValue().trackScreen(this, Screen2.QUOTES.getCode());

        // A screen_id still set here was not found by resolveInitialPage, since found ids were set
        // to -1; selectPageByIndex then falls back to position 0.
        int requestedScreenId = args != null ? args.getInt("screen_id", -1) : -1;
        if (requestedScreenId != -1) {
            navigateToScreen(requestedScreenId, args);
        }
    }

    public void setLorleNiaView(ViewGroup layout,
                                @NonNull HashMap<String, String> adParams,
                                @NonNull String tabADSlot) {

        // The previous ad view is passed to the factory, and its result replaces it. onStop
        // destroys it through resetLorleNiaPublisherAdView.
        publisherAdView =
                AdViewFactory.createLorleNiaView(QuotesFragment.this,
                        publisherAdView,
                        layout,
                        adParams,
                        tabADSlot,
                        adsHelper.getValue(),
                        QuotesFragment.this);
    }
}
