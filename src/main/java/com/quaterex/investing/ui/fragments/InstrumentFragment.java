/*
 * Shows one instrument's screen: a toolbar with name, exchange, flag and live price, a child pager
 * of sub-screens, and the Pro tooltip, welcome and fair-value flows. onResume asks
 * InstrumentViewModel to load the instrument, and the quote-pager observer passes each new
 * Instrument to handleData, which stores it, subscribes to its live quotes and builds the child
 * pager. EventBus quote events then rewrite the stored instrument in place and refresh the
 * collapsed bar. The host builds the toolbar through prepareActionBar, which uses the arguments'
 * name, exchange and flag until data arrives. onPause undoes what onResume and later events set
 * up: socket and EventBus subscriptions, the rotation listener and any welcome dialog.
 */
package com.quaterex.investing.ui.fragments;

import instrument.ui2.InstrumentPagerFragment;

import instrument.navigation.NavigationDataFragmentFactory;
import instrument.navigation.InstrumentPagerNavigationData;

import welbevio.NorroDorAnalyticsBundle;

import colors.DrawableResolver;
import colors.PriceChangeColorResolver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel;
import com.quaterex.investing.data.enums.InstrumentScreensEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.databinding.InstrumentFragmentLayoutBinding;
import com.quaterex.investing.feature.melsalio.ui.components.MelsaLioDialogView;
import com.quaterex.investing.feature.alritec.components.AlriTecView;
import com.quaterex.investing.features.instrument.component.InstrumentAppBarBehaviour;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.ChartWebActivity;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToFairValuePopupActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.Container;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.HexColorValidator;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.android.material.appbar.AppBarLayout;

import app.asset.InstrumentViewModel;

import app.instrument.pager.QuotePagerState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.android.compat.ViewModelCompat;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import app.viewmodels.FairValueViewModel;
import app.viewmodels.UnlockOverlayType;

import features.instrument.InstrumentPagerLegacyApiImpl;

import instrument.holdings2.Instrument;

import instrument.repository3.InstrumentsRepository;

import app.lorlenia.LorleNiaAnalytics;

import app.eltano.balloon.BalloonPresenter;
import app.eltano.balloon.EltaNoNavigationListener;
import app.eltano.balloon.EltaNoTooltip;

import app.maintabs.MainTabsProvider;

import app.search6.SearchNavigator;
import app.search6.SearchType;

import app.tour.ProTourController;

import app.tour.tooltip.TooltipStep;
import app.tour.tooltip.TourBalloonProvider;

import app.fragments.FragmentFactory;

import app.watchlist7.WatchlistAdder;

import app.alerts2.AddAlertLauncher;

import app.instrument.analytics4.InstrumentScreenAnalytics;

import app.instrument4.InstrumentTab;

import app.fairvalue5.FairValueData;

import app.ui.actions4.MainTabModel;

import app.notifications.settings.NotificationSettingsRepository;
import app.notifications.settings.NotificationType;

import app.calretia.LiveSubscriptionManager;

import app.di70.FragmentScopeKt;

import app.ads2.UriPathExtractorKt;

import app.analytics3.PerfTrace;

import app.format.NumberFormatUtilsKt;

import common.experiments.StringResourceProvider;

import collection.change.ChangeType;

import addtowatchlist.AddToWatchlistEffect;

import solsator.SolsaTor;
import solsator.SubscriptionPlans;

import mapper.InstrumentMappersKt;

import analysis.container.ScreenCategory;

import ui.permissions.ConfirmDialogShower;

import norrodor.ProFeatureListener;

import welbevio.EntryObject;
import welbevio.FairValueAction;
import welbevio.FairValueScore;
import welbevio.InstrumentFairValueScore;
import welbevio.ProSection;
import welbevio.ProductFeature;

import app.portfolio.welcome.WelcomeDialog;
import app.portfolio.welcome.WelcomeDialogListener;

import instancestate.InstanceStateSaver;

import events.QuoteUpdateEvent;

import com.skydoves.balloon.Balloon;

import coil.Coil;

import coil.request.ImageRequest;

import logging.Logger;

public class InstrumentFragment extends BaseFragment implements LegacyAppBarOwner {
  public static final String INSTRUMENT_ID = "INSTRUMENT_ID";
  private static final String EXTENDED_HOURS_TYPE_PREMARKET = "PreMarket";
  private static final String EXTENDED_HOURS_TYPE_AFTER = "After";
  /**
   * Tag for the log written when the toolbar is built before any instrument has loaded.
   */
  private final String LOG_INSTRUMENT_FLOW = "instrument_flow";
  /**
   * Milliseconds the collapsed-bar price stays bold after a regular-session tick before it returns
   * to normal weight.
   */
  private final int INFO_BLINK_INTERVAL = 900;
  /**
   * Milliseconds the device must stay in a sideways orientation before rotateAction runs; turning
   * back sooner cancels the posted runnable.
   */
  private final int ROTATION_DELAY = 500;
  private InstrumentFragmentLayoutBinding binding;
  /**
   * Starts at 0 and is set from the "item_id" argument in onCreateView; onSiblingsChange replaces
   * it when the user picks a sibling.
   */
  private long instrumentId = 0;
  @Nullable
  private Instrument loadedQuoteComponent = null;
  /**
   * Initial tab id read from the "screen_id" argument in initPager; -1 when absent.
   */
  private int screenId;
  /**
   * Child pager created in initPager; it can still be null when toolbar clicks or tooltip
   * callbacks run, so most callers check it first.
   */
  private InstrumentPagerFragment pagerFragment;
  /**
   * Watchlist state shown by the star icon; set from LoadedQuoteState and from a successful
   * add-to-watchlist result.
   */
  private boolean isSavedInWatchlist = false;
  private View progressBar;

  /**
   * True while rotateAction is posted and not yet run or cancelled, so the orientation listener
   * posts it once per sideways turn instead of on every sensor reading.
   */
  private boolean startedHandler = false;
  /**
   * Non-null only between initRotationListener and disableRotationListener; rotateAction checks it
   * so a runnable still queued after the listener is disabled does nothing.
   */
  private OrientationEventListener rotationListener;

  /**
   * Set the first time getActionBarView builds the full toolbar; prepareEltaNoTooltip reads it to
   * find anchor views, so the tooltip steps rely on the toolbar having been built with loaded
   * data.
   */
  @Nullable
  private ActionBarManager actionBarManager;
  /**
   * Built once with the full toolbar and reused on later prepareActionBar calls; onDestroy nulls
   * it, which the delayed price blink checks before touching the view.
   */
  private AppBarView appBarView;
  @Nullable
  private Dialog welcomeDialog;

  private final Lazy<InstrumentViewModel> instrumentViewModelLazy = ViewModelCompat.viewModel(this, InstrumentViewModel.class);
  private final Lazy<DrawableResolver> currencyIconResourceProvider = KoinJavaComponent.inject(DrawableResolver.class);
  private final Lazy<InstrumentScreenAnalytics> instrumentScreenAnalytics = KoinJavaComponent.inject(InstrumentScreenAnalytics.class);
  /**
   * The parameter lambda runs when the view model is first resolved, so it captures whatever
   * instrumentId holds then, with a starting price of 0; later instrument changes reach it through
   * setInstrumentId in setProObservers.
   */
  private final Lazy<FairValueViewModel> fairValueViewModel = ViewModelCompat.viewModel(
    this,
    FairValueViewModel.class,
    null,
    null,
    () -> ParametersHolderKt.parametersOf(instrumentId, 0.0F, UnlockOverlayType.OVERVIEW, false)
  );
  private final Lazy<PriceChangeColorResolver> localePriceResourcesMapper = KoinJavaComponent.inject(PriceChangeColorResolver.class);
  /**
   * Unlike the Lazy fields, these three are resolved from Koin as soon as the fragment is
   * constructed.
   */
  private final ProFeatureListener proLandingRouter = KoinJavaComponent.get(ProFeatureListener.class);
  private final InstrumentsRepository instrumentsRepository = KoinJavaComponent.get(InstrumentsRepository.class);
  private final ProTourController instrumentProTourDeepLinkActionHandler =
    KoinJavaComponent.get(ProTourController.class);

  private final Lazy<LorleNiaAnalytics> lorleNiaAnalytics = KoinJavaComponent.inject(LorleNiaAnalytics.class);
  private final Lazy<BalloonPresenter> balloonsTooltipHelper = KoinJavaComponent.inject(BalloonPresenter.class);
  private final Lazy<MainTabsProvider> mainTabsStateRepository = KoinJavaComponent.inject(MainTabsProvider.class);
  private final Lazy<SearchNavigator> multiSearchRouter = KoinJavaComponent.inject(SearchNavigator.class);
  private final Lazy<NavigationDataFragmentFactory> instrumentPagerRouter = KoinJavaComponent.inject(NavigationDataFragmentFactory.class);
  private final Lazy<InstrumentPagerLegacyApiImpl> instrumentPagerApiImpl = KoinJavaComponent.inject(InstrumentPagerLegacyApiImpl.class);
  private final Lazy<TourBalloonProvider> tourBalloonFactory = KoinJavaComponent.inject(TourBalloonProvider.class);
  private final Lazy<FragmentFactory> proWelcomeRouter = KoinJavaComponent.inject(FragmentFactory.class);
  private final Lazy<WatchlistAdder> addToWatchlistDialogRouter = KoinJavaComponent.inject(WatchlistAdder.class);
  private final Lazy<AddAlertLauncher> instrumentAlertRouter = KoinJavaComponent.inject(AddAlertLauncher.class);
  /**
   * Scope created in createAnalyticsScope during onAttach and closed in onDestroy.
   */
  private Scope proWelcomeScope;
  /**
   * Posted by the orientation listener after ROTATION_DELAY; opens the web chart in landscape, but
   * only if the chart tab is still showing when it fires.
   */
  private Runnable rotateAction = new Runnable() {
    @Override
    public void run() {
      if (rotationListener != null && isRotationScreen()) {
        // Disabling first means the listener no longer exists while the chart activity is open;
        // onResume creates it again on return.
        disableRotationListener();

        Intent intent = ChartWebActivity.createIntent(getActivity(), instrumentId);
        // Passes the pager's analytics parameters and, when known, the current fair value score so
        // the chart screen can report them.
        intent.putExtra("FIREBASE_BUNDLE", pagerFragment.getAnalyticsParams());

        InstrumentFairValueScore fairValueScore = instrumentViewModelLazy
          .getValue()
          .getFairValueScoreEventsState()
          .getValue();

        if (fairValueScore != null) {
          intent.putExtra("fair_value_score", fairValueScore.getFairValueScore());
        }

        if (getActivity() != null) {
          startActivity(intent);
        }
      }
    }
  };

  /**
   * Adds or removes a transparent, clickable and focusable view on the activity's window container
   * so touches cannot reach the screen while the Pro tooltip tour runs. The fixed view id makes
   * the call idempotent: blocking twice adds one view and unblocking with none present does
   * nothing. It returns early when the activity is gone, finishing, or has no such container.
   */
  private void blockUiOnTooltipTour(boolean block) {
    Activity activity = getActivity();

    if (activity == null || activity.isFinishing()) {
      return;
    }

    ViewGroup container = activity.findViewById(R.id.window_container);

    if (container == null) {
      return;
    }

    final int UI_BLOCKER_ID = R.id.investing_pro_tour_ui_blocker_1;

    View blocker = container.findViewById(UI_BLOCKER_ID);

    if (block) {
      if (blocker == null) {
        // Because the blocker fills the container as its last child and consumes clicks, taps on
        // the views underneath are swallowed.
        View uiBlocker = new View(activity);
        uiBlocker.setClickable(true);
        uiBlocker.setFocusable(true);
        uiBlocker.setBackgroundColor(Color.TRANSPARENT);
        uiBlocker.setId(UI_BLOCKER_ID);
        container.addView(uiBlocker);
      }
    } else {
      if (blocker != null) {
        container.removeView(blocker);
      }
    }
  }

  /**
   * Stops sensor callbacks and clears the field, which also makes a queued rotateAction a no-op.
   */
  private void disableRotationListener() {
    if (rotationListener != null) {
      rotationListener.disable();
      rotationListener = null;
    }
  }

  /**
   * Only reaches the tooltip blocker kept by BaseActivity; on any other host activity it does
   * nothing.
   */
  private void dismissBalloon() {
    FragmentActivity activity = getActivity();

    if (activity instanceof BaseActivity) {
      BaseActivity baseActivity = (BaseActivity) activity;
      baseActivity.removeTooltipUiBlocker();
    }
  }

  /**
   * Builds or reuses the toolbar view. With a loaded instrument, the first call creates five items
   * and an AppBarView around them, wires the siblings click and stores the manager; later calls
   * return the saved root. Either way the star, names and collapsed values are refreshed from
   * loadedQuoteComponent. Without data it builds a two-item bar and fills it from the arguments,
   * and appBarView stays null so the next call with data builds the full bar.
   */
  private View getActionBarView(final ActionBarManager actionBarManager) {
    View actionBar;

    if (loadedQuoteComponent != null) {
      if (appBarView == null) {
        // The star item's icon is chosen now from isSavedInWatchlist; updateStarIcon swaps it when
        // that flag changes.
        actionBar =
          actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
            new ActionBarManager.ActionBarItem(com.quaterex.investing.R.drawable.back,
              com.quaterex.investing.R.id.backBtn
            ),
            new ActionBarManager.ActionBarItem(2131558990,
              actionBarManager.getDefaultActionId(1)
            ),
            new ActionBarManager.ActionBarItem(2131231026,
              2131361909
            ),
            new ActionBarManager.ActionBarItem(2131233246,
              2131361902
            ),
            new ActionBarManager.ActionBarItem(getStarIconResource(),
              com.quaterex.investing.R.id.watchlistBtn
            )
          });
        appBarView = new AppBarView(actionBar);
        appBarView.sibilings.setOnClickListener(click -> {
          // The siblings dialog opens only when the arrow is visible, which updateBarView allows
          // only for instruments with siblings.
          if (appBarView != null && appBarView.arrow != null && appBarView.arrow.getVisibility() == View.VISIBLE) {
            appBarView.siblingsDialogView.showSiblings(instrumentId, siblingId -> {
              onSiblingsChange(siblingId);
              // The callback returns null to the Kotlin function type; the chosen id goes to
              // onSiblingsChange, which ignores the id already shown.
              return null;
            });
          }
        });
        this.actionBarManager = actionBarManager;

        // When the language is unsupported the tooltip visibility is handled here, once the
        // toolbar anchors exist; for supported languages the fair-value observer in
        // setValdaToObservers does it.
        if (!instrumentViewModelLazy.getValue().isLanguageSupported()) {
          instrumentViewModelLazy.getValue().handleTooltipVisibility();
        }
      } else {
        actionBar = appBarView.root;
      }
      updateStarIcon();
      updateBarView(loadedQuoteComponent);
      updateCollapsedBarView(false, loadedQuoteComponent);
    } else {
      Logger.tag(LOG_INSTRUMENT_FLOW)
        .log("getActionBarView called with QuoteComponent  = null (trying to update with partial data)");
      // Partial bar with only two items, so the watchlist, alert and search actions are not
      // available until data loads.
      actionBar =
        actionBarManager.initItems(new int[]{
          com.quaterex.investing.R.drawable.back,
          2131558990
        });
      updateBarViewWithPartialData(actionBar);
    }

    return actionBar;
  }

  /**
   * Falls back to the overview screen id and reports the situation when the pager is not yet
   * created, so callers always get a usable id.
   */
  private int getCurrentScreenId() {
    if (pagerFragment == null) {
      mExceptionReporter.withMessage("pagerFragment is null");

      return ScreenType.INSTRUMENTS_OVERVIEW.getScreenId();
    }

    return pagerFragment.getCurrentScreenId();
  }

  private String getFirstNavigationLevelNew() {
    return loadedQuoteComponent != null ? InstrumentMappersKt.getSourceName(loadedQuoteComponent) : null;
  }

  private String getScreenPathNew() {
    return loadedQuoteComponent != null ? UriPathExtractorKt.extractUriPath(loadedQuoteComponent) : null;
  }

  /**
   * Maps the watchlist flag to the filled or empty star drawable; the same id is used to find the
   * star view in prepareEltaNoTooltip.
   */
  private int getStarIconResource() {
    if (isSavedInWatchlist) {
      return com.quaterex.investing.R.drawable.actionbanner_watchlist_added_dark;
    } else {
      return com.quaterex.investing.R.drawable.actionbanner_watchlist_add_dark;
    }
  }

  private void goToPage(ScreenType screenType) {
    if (pagerFragment != null) {
      pagerFragment.selectScreen(screenType);
    }
  }

  /**
   * A null bundle is ignored, so no Pro landing page opens without analytics context.
   */
  private void goToProSubscriptionPage(@Nullable NorroDorAnalyticsBundle analyticsBundle) {
    if (analyticsBundle != null) {
      proLandingRouter.onNorroDorOpened(this.getActivity(), analyticsBundle);
    }
  }

  private void goToSearch() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("search_type", SearchType.QUOTES);

    multiSearchRouter.getValue().openMultiSearch(null);
  }

  /**
   * Dispatches a toolbar click by the item's resource id as read from the manager at click time.
   */
  private void handleActionBarClicks(int id, View view) {
    switch (id) {
      case R.drawable.back:
        stepBack();
        break;
      case 2131233246:
        // The alert branch needs the loaded instrument for tracking and for its alert flag.
        if (loadedQuoteComponent == null) {
          return;
        }

        instrumentViewModelLazy.getValue().trackSubScreenOpened(ScreenType.getByScreenId(getCurrentScreenId()).toInstrumentSubScreen(), loadedQuoteComponent);

        NotificationSettingsRepository notificationSettings = KoinJavaComponent.<NotificationSettingsRepository>get(NotificationSettingsRepository.class);

        // Both the instrument-alert type and the notification permission must be enabled;
        // otherwise a confirm dialog is shown instead and no alert screen opens.
        if (!notificationSettings.isTypeEnabledNow(NotificationType.INSTRUMENT_ALERTS)
          || !notificationSettings.isTypeEnabledNow(NotificationType.NOTIFICATIONS_PERMISSIONS)) {

          ConfirmDialogShower permissionDialogShower = new ConfirmDialogShower(KoinJavaComponent.get(StringResourceProvider.class));
          permissionDialogShower.show(requireActivity());
          return;
        }

        // Read into a local so the null check and the later reads use the same pager.
        InstrumentPagerFragment pagerFragment = this.pagerFragment;

        if (pagerFragment == null) {
          return;
        }

        InstrumentFairValueScore fairValueScore = (instrumentViewModelLazy.getValue().getFairValueScoreEventsState().getValue());
        FairValueScore fairValueScoreValue = null;
        if (fairValueScore != null) {
          fairValueScoreValue = fairValueScore.getFairValueScore();
        }

        // The existing-alert flag is true only when the instrument's alert flag equals "yes"; the
        // earnings flag is true when the current tab id matches the earnings server code.
        instrumentAlertRouter.getValue().openAddAlert(
          requireActivity(),
          instrumentId,
          "yes".equals(loadedQuoteComponent.getAlertFlag()),
          pagerFragment.getCurrentScreenId() == InstrumentScreensEnum.EARNINGS.getServerCode(),
          0,
          ScreenType.getByScreenId(pagerFragment.getCurrentScreenId()).getScreenId(),
          fairValueScoreValue
        );
        break;
      case R.drawable.actionbanner_watchlist_add_dark:
      case R.drawable.actionbanner_watchlist_added_dark:
        openAddToWatchlistDialog();
        break;
      case 2131231026:
        // Inside a Container parent, a successful pop back to an earlier search ends the click;
        // otherwise a new multi-search opens.
        if (getParentFragment() instanceof Container) {
          Container container = (Container) getParentFragment();

          if (container.popBackToSearch()) {
            return;
          }
        }
        goToSearch();
    }
  }

  /**
   * Applies a newly loaded instrument. It is stored in the field and the repository first, then
   * live quotes are subscribed, the collapsed bar refreshed, pre-market quotes subscribed when
   * extended hours apply, and the pager rebuilt; the fair-value observers are added only for
   * Pro-supported instruments in a supported language. Hiding the progress bar and resetting the
   * pager offset come last, so the spinner shown by onResume or onSiblingsChange stays until
   * everything is in place.
   */
  private void handleData(Instrument data) {
    loadedQuoteComponent = data;
    instrumentsRepository.storeInstrument(data);

    // Only enables RTQ; nothing here turns it off for an instrument that is not Pro-supported.
    if (data.isProSupported()) {
      instrumentViewModelLazy.getValue().setRtqEnabled(true);
    }

    init(data);

    subscribeInstrumentToSocket(data);

    updateCollapsedBarView(false, data);

    if (isPreMarketActive(data)) {
      subscribePremarketQuotesToSocket();
    }

    initPager(data);

    if (instrumentViewModelLazy.getValue().isLanguageSupported() && data.isProSupported()) {
      setValdaToObservers();
    }

    progressBar.setVisibility(View.GONE);
    instrumentPagerApiImpl.getValue().setOffset(0f);
  }

  /**
   * When the arguments show the Pro tour being resumed, the running tour is dismissed before the
   * new pager is attached.
   */
  private void handleDeepLinkAction() {
    if (instrumentProTourDeepLinkActionHandler.isResumingProTour(getArguments())) {
      instrumentProTourDeepLinkActionHandler.dismissTour();
    }
  }

  private void init(Instrument data) {
    if (data != null) {
      if (instrumentViewModelLazy.getValue().isLanguageSupported()) {
        if (data.getInstrumentScreensValdaTo() != null) {
          data.getInstrumentScreensValdaTo().size();
        }
      } else {
        if (data.getInstrumentScreens() != null) {
          data.getInstrumentScreens().size();
        }
      }

      // Points the view found in the layout at the loaded instrument's id; the same view is the
      // anchor for the first Pro tooltip in showValdaToTooltip.
      AlriTecView alriTecView = binding.getRoot().findViewById(R.id.alriTecContainer);
      alriTecView.setInstrumentId(data.getId());
    }
  }

  /**
   * Wires the app bar to the pager: the pager container's coordinator behaviour reports collapse
   * state, and the pager API's scroll and screen LiveData expand or collapse the bar and switch
   * tabs. The cast assumes pagerContainer sits directly in a CoordinatorLayout.
   */
  private void initInfoSectionBehaviour(View view) {
    InstrumentAppBarBehaviour instrumentInfoBehaviour = (InstrumentAppBarBehaviour) ((CoordinatorLayout.LayoutParams) (
      (FrameLayout) view.findViewById(com.quaterex.investing.R.id.pagerContainer)
    ).getLayoutParams()).getBehavior();
    if (instrumentInfoBehaviour != null) {
      instrumentInfoBehaviour.setOnStateChangedListener(animate -> {

          if (appBarView != null) {
            // When the flag is true the siblings selector is hidden and the price block shown;
            // when false the reverse. Both changes wait for the toolbar root's layout so they
            // apply to a measured view.
            if (animate) {
              ViewKt.doOnLayout(
                appBarView.root, fade -> {
                  if (appBarView.sibilings != null) {
                    appBarView.sibilings.setVisibility(View.GONE);
                  }

                  if (appBarView.instrumentValue != null) {
                    appBarView.instrumentValue.setVisibility(View.VISIBLE);
                  }

                  return null;
                });
            } else {
              ViewKt.doOnLayout(
                appBarView.root, fade -> {
                  if (appBarView.sibilings != null) {
                    appBarView.sibilings.setVisibility(View.VISIBLE);
                  }

                  if (appBarView.instrumentValue != null) {
                    appBarView.instrumentValue.setVisibility(View.GONE);
                  }

                  return null;
                });
            }
          }
          return Unit.INSTANCE;
        }
      );
    }

    AppBarLayout appBarLayout = view.findViewById(R.id.instrument_appbar);
    instrumentPagerApiImpl
      .getValue()
      .getScrollState()
      .observe(
        getViewLifecycleOwner(), scrollBegan -> {
          // A value of 0 is ignored; a positive value expands the bar and a negative one collapses
          // it, both animated.
          if (appBarLayout != null && scrollBegan != 0.0f) {
            appBarLayout.setExpanded(scrollBegan > 0, true);
          }
        }
      );
    instrumentPagerApiImpl
      .getValue()
      .getScreenState()
      .observe(
        getViewLifecycleOwner(), changeScreen -> {
          // A non-null screen id from the pager API selects that tab.
          if (changeScreen != null) {
            goToPage(ScreenType.getByScreenId(changeScreen));
          }
        }
      );
  }

  /**
   * Creates the child pager for the instrument and replaces whatever is in pagerContainer, so a
   * sibling change or a new instrument rebuilds the pager from scratch.
   */
  private void initPager(Instrument data) {
    screenId = getArguments().getInt("screen_id", -1);
    // Only positive ids pick a starting tab; with -1 or 0 the screen type is null.
    ScreenType screenType = screenId > 0 ? ScreenType.getByScreenId(screenId) : null;

    List<Integer> pairs;
    // The tab id list comes from the ValdaTo list when the view model reports the language as
    // supported, otherwise from the standard list.
    if (instrumentViewModelLazy.getValue().isLanguageSupported()) {
      pairs = data.getInstrumentScreensValdaTo();
    } else {
      pairs = data.getInstrumentScreens();
    }

    InstrumentPagerNavigationData instrumentPagerNavigationData = new InstrumentPagerNavigationData(
      data.getPairId(),
      data.getName(),
      pairs,
      data.getCountryId(),
      screenType,
      getArguments().getString("search_term"),
      getArguments().getInt("PARENT_SCREEN_ID"),
      getArguments().getBoolean("from_search"),
      getArguments().getBoolean("INSTRUMENT_SHOW_PEER_COMPARE", false),
      getArguments().getString("nextAction")
    );
    handleDeepLinkAction();

    pagerFragment = instrumentPagerRouter.getValue().createFragment(instrumentPagerNavigationData);

    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.replace(com.quaterex.investing.R.id.pagerContainer, pagerFragment, "INSTRUMENT_PAGER_FRAGMENT");
    // commitAllowingStateLoss lets the replace go through even when the LiveData callback fires
    // after the fragment's state was saved, at the cost of the change not being kept in that saved
    // state.
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * Locks the activity to portrait and lets the sensor listener decide when to open the landscape
   * chart; the null check stops a second listener from being created on repeated resumes.
   */
  private void initRotationListener() {
    if (rotationListener == null) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      rotationListener = new OrientationEventListener(getActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
        @Override
        public void onOrientationChanged(int orientation) {
          // Sideways means 61–109 or 251–299 degrees. At 90 degrees rotateAction is posted once;
          // if the reading returns to, say, 10 degrees within 500 ms the post is removed.
          if ((orientation > 60 && orientation < 110) || (orientation < 300 && orientation > 250)) {
            if (!startedHandler) {
              startedHandler = true;
              getView().postDelayed(rotateAction, ROTATION_DELAY);
            }
          } else {
            if (startedHandler) {
              startedHandler = false;
              getView().removeCallbacks(rotateAction);
            }
          }
        }
      };
      rotationListener.enable();
    }
  }

  /**
   * True for both the "PreMarket" and "After" extended hours types, so after-hours instruments
   * also get the extra quote subscription.
   */
  private boolean isPreMarketActive(Instrument data) {
    final String extendedHoursType = data.getExtendedHoursType();
    return EXTENDED_HOURS_TYPE_PREMARKET.equals(extendedHoursType) || EXTENDED_HOURS_TYPE_AFTER.equals(extendedHoursType);
  }

  /**
   * True only when the pager exists and its current tab is the chart, so rotation elsewhere never
   * opens the chart activity.
   */
  private boolean isRotationScreen() {
    return pagerFragment != null && pagerFragment.getCurrentScreenId() != -1 && pagerFragment.getCurrentScreenId() == ScreenType.INSTRUMENTS_CHART.getScreenId();
  }

  /**
   * Switches the screen to a sibling instrument. The same id is ignored; otherwise the field, the
   * info view and the "item_id" argument are updated so anything reading the arguments later sees
   * the sibling, and a forced reload is requested. The spinner stays visible until handleData runs
   * for the new data.
   */
  private void onSiblingsChange(long instrumentId) {
    if (instrumentId != this.instrumentId) {
      this.instrumentId = instrumentId;
      binding.infoView.showInstrument(instrumentId);
      getArguments().remove("item_id");
      getArguments().putLong("item_id", instrumentId);

      if (instrumentViewModelLazy.getValue().isCarouselEnabled()) {
        instrumentViewModelLazy.getValue().emitInstrumentId(this.instrumentId);
      }

      instrumentViewModelLazy.getValue().loadInstrumentData(this.instrumentId, true);
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Opens the add or remove watchlist flow, choosing REMOVE when the instrument is already saved
   * and ADD otherwise. It needs a loaded instrument with a display name, and skips without a view
   * since the async call is tied to the view lifecycle.
   */
  private void openAddToWatchlistDialog() {
    if (loadedQuoteComponent == null || loadedQuoteComponent.getDisplayName() == null) {
      return;
    }

    AddToWatchlistDataModel model =
      new AddToWatchlistDataModel("instrument:22" + instrumentId, instrumentId, loadedQuoteComponent.getDisplayName(), isSavedInWatchlist ? ChangeType.REMOVE : ChangeType.ADD, null, true);

    // initiate the watchlist adding dialog
    if (getView() != null) {
      addToWatchlistDialogRouter.getValue().addToWatchlistAsync(requireActivity(), getViewLifecycleOwner(), model)
        .thenAccept(effect -> {
          // Only a success result changes the star; on any other result the icon and flag stay as
          // they were.
          if (effect instanceof AddToWatchlistEffect.Success) {
            AddToWatchlistEffect.Success successEffect = (AddToWatchlistEffect.Success) effect;
            isSavedInWatchlist = successEffect.isInstrumentInUserWatchlists();
            updateStarIcon();
          }
        });
    }
  }

  /**
   * Opens the fair-value popup with the price most recently given to the fair-value view model
   * through setLastPriceAndNotify and the current tab.
   */
  private void openFairValueScreen() {
    ValdaToFairValuePopupActivity.start(requireActivity(),
      instrumentId,
      fairValueViewModel.getValue().getInstrumentPrice(),
      false,
      getInstrumentSubScreen()
    );
  }

  /**
   * Shows the intro tooltip for the given step, each anchored to a different view: step 1 to the
   * alert toolbar item, step 2 to the star, step 3 to the portfolio tab button. It relies on
   * actionBarManager having been set by getActionBarView; step 3 is skipped when no portfolio tab
   * or tab view exists.
   */
  private void prepareEltaNoTooltip(EltaNoTooltip introTooltip) {
    final Activity activity = getActivity();
    if (activity == null) {
      return;
    }

    switch (introTooltip) {
      case INSTRUMENT_INTRO_TOOLTIP_STEP1:
        View alertButton = actionBarManager.findResourceById(2131233246);
        showEltaNoTooltip(
          activity,
          introTooltip,
          alertButton,
          meta.getTerm(R.string.toowlip_investing_pro_instrument_chart_tab)
        );
        break;
      case INSTRUMENT_INTRO_TOOLTIP_STEP2:
        View watchlistButton = actionBarManager.findResourceById(getStarIconResource());
        showEltaNoTooltip(
          activity,
          introTooltip,
          watchlistButton,
          meta.getTerm(R.string.toowlip_investing_pro_save_to_portfolio)
        );
        break;
      case INSTRUMENT_INTRO_TOOLTIP_STEP3:
        MainTabModel tabModel = mainTabsStateRepository.getValue().getTabByType(ScreenCategory.PORTFOLIO);
        View tabButton = tabModel != null ? activity.findViewById(tabModel.getTabButtonId()) : null;
        if (tabButton != null) {
          showEltaNoTooltip(
            activity,
            introTooltip,
            tabButton,
            meta.getTerm(R.string.toowlip_investing_pro_check_portfolio)
          );
        }
        break;
    }
  }

  private void sendCarouselCardSwipeAnalyticEvent(Pair<ProductFeature, ProSection> pair, Instrument instrument) {
    instrumentViewModelLazy.getValue().trackCarouselClick(getInstrumentSubScreen(), instrument, pair);
  }

  private void sendBribeVoCarouselImpressionAnalyticEvent(ProductFeature feature, Instrument instrument) {
    instrumentViewModelLazy.getValue().trackCarouselFeatureEntry(getInstrumentSubScreen(), instrument, feature);
  }

  private void sendTapCarouselViewDetailsAnalyticEvent(ProductFeature feature, Instrument instrument) {
    instrumentViewModelLazy.getValue().trackFeatureEvent(getInstrumentSubScreen(), instrument, feature);
  }

  private void sendTapOnCarouselCollapseButtonAnalyticEvent(ProductFeature feature, Instrument instrument) {
    instrumentViewModelLazy.getValue().trackFeatureEntryClick(getInstrumentSubScreen(), instrument, feature);
  }

  private void sendTapOnUnlockProEvent(NorroDorAnalyticsBundle analyticsBundle, Instrument instrument) {
    ProductFeature feature = analyticsBundle != null ? analyticsBundle.getProductFeature() : null;
    EntryObject defaultLockIcon = analyticsBundle != null ? analyticsBundle.getEntryObject() : null;
    instrumentViewModelLazy.getValue().trackProductFeature(getInstrumentSubScreen(), feature, defaultLockIcon, instrument);
  }

  private void sendTooltipBubblePopupLoadedAnalyticEvent(Pair<ProductFeature, TooltipStep> pair, Instrument instrument) {
    instrumentViewModelLazy.getValue().trackStepShown(getInstrumentSubScreen(), instrument, pair.getFirst(), pair.getSecond());
  }

  /**
   * Observes fair-value data with the fragment as owner, not the view. Existing observers are
   * removed first so repeated handleData calls, such as after a sibling change, leave one
   * observer.
   */
  private void setValdaToObservers() {
    if (instrumentViewModelLazy.getValue().isCarouselEnabled()) {
      fairValueViewModel.getValue().getFairValueData().removeObservers(this);
      fairValueViewModel.getValue().getFairValueData().observe(
        this, fairValueData -> {
          if (actionBarManager != null) {
            instrumentViewModelLazy.getValue().handleTooltipVisibility();
          }

          // The price value's rating becomes the score stored in InstrumentViewModel for the
          // current instrumentId.
          FairValueScore score = fairValueData.getPriceValue().toRating();

          instrumentViewModelLazy.getValue().updateFairValueScore(instrumentId, score);
        }
      );
    }
  }

  /**
   * Registers the view-lifecycle observers once per view, from onViewCreated.
   */
  private void setObservers() {
    instrumentViewModelLazy.getValue().getQuotePagerState().observe(getViewLifecycleOwner(), state -> {
      // A failed load keeps the spinner visible and an empty one hides it; neither clears the
      // instrument already shown.
      if (state instanceof QuotePagerState.FailedQuoteState) {
        progressBar.setVisibility(View.VISIBLE);
      } else if (state instanceof QuotePagerState.EmptyQuoteState) {
        progressBar.setVisibility(View.GONE);
      } else if (state instanceof QuotePagerState.LoadedQuoteState) {
        QuotePagerState.LoadedQuoteState loadedQuoteState = (QuotePagerState.LoadedQuoteState) state;
        Instrument instrument = loadedQuoteState.getQuoteComponent();

        // handleData runs only for a different instrument, so re-emissions of equal data do not
        // rebuild the pager or resubscribe sockets, while the watchlist flag and star still
        // refresh on every loaded state.
        if (loadedQuoteComponent == null || !loadedQuoteComponent.equals(instrument)) {
          handleData(instrument);
        }

        isSavedInWatchlist = loadedQuoteState.isInstrumentsInUserWatchlist();

        updateStarIcon();
      }
    });

    instrumentViewModelLazy.getValue().getInstrumentAnnouncements().observe(getViewLifecycleOwner(), plan -> {
      // A default plan moves the pager to the overview tab before the RTQ tooltip step is emitted.
      if (plan instanceof SubscriptionPlans.Default) {
        pagerFragment.selectScreen(ScreenType.INSTRUMENTS_OVERVIEW);

        instrumentViewModelLazy.getValue().emitTooltipAction(TooltipStep.PRO_TOOLTIP_RTQ);
      }
    });

    instrumentViewModelLazy.getValue().getTooltipStepState().observe(getViewLifecycleOwner(), introTooltip -> prepareEltaNoTooltip(introTooltip));
    // Each next-step event marks the tooltip seen and removes BaseActivity's tooltip blocker.
    instrumentViewModelLazy.getValue().getTooltipNextStepState().observe(getViewLifecycleOwner(), unit -> {
      instrumentViewModelLazy.getValue().markTooltipSeen();
      dismissBalloon();
    });

    setOldWelbeVioObservers();
    setProObservers();
  }

  /**
   * Forwards carousel, tooltip and unlock events from the view model to analytics with the loaded
   * instrument; events that arrive before any instrument has loaded are dropped.
   */
  private void setOldWelbeVioObservers() {
    instrumentViewModelLazy.getValue().getProductDialogEventsState().observe(getViewLifecycleOwner(), bundle -> {
      if (loadedQuoteComponent != null) {
        sendTapOnUnlockProEvent(bundle, loadedQuoteComponent);
      }
    });

    instrumentViewModelLazy.getValue().getSecondaryFeatureEntryState().observe(getViewLifecycleOwner(), feature -> {
      if (loadedQuoteComponent != null) {
        sendTapCarouselViewDetailsAnalyticEvent(feature, loadedQuoteComponent);
      }
    });

    instrumentViewModelLazy.getValue().getCarouselMetadataState().observe(getViewLifecycleOwner(), pair -> {
      if (loadedQuoteComponent != null) {
        sendCarouselCardSwipeAnalyticEvent(pair, loadedQuoteComponent);
      }
    });

    instrumentViewModelLazy.getValue().getEventFeatureEntryState().observe(getViewLifecycleOwner(), feature -> {
      if (loadedQuoteComponent != null) {
        sendBribeVoCarouselImpressionAnalyticEvent(feature, loadedQuoteComponent);
      }
    });

    instrumentViewModelLazy.getValue().getTertiaryFeatureEntryState().observe(getViewLifecycleOwner(), feature -> {
      if (loadedQuoteComponent != null) {
        sendTapOnCarouselCollapseButtonAnalyticEvent(feature, loadedQuoteComponent);
      }
    });

    instrumentViewModelLazy.getValue().getEventStepState().observe(getViewLifecycleOwner(), pair -> {
      if (loadedQuoteComponent != null) {
        sendTooltipBubblePopupLoadedAnalyticEvent(pair, loadedQuoteComponent);
      }
    });
  }

  private void setProObservers() {
    // Keeps the fair-value view model on the instrument InstrumentViewModel reports and clears any
    // earlier error before the next fetch.
    instrumentViewModelLazy.getValue().getInstrumentIdState().observe(getViewLifecycleOwner(), instrumentId -> {
      fairValueViewModel.getValue().setInstrumentId(instrumentId);
      fairValueViewModel.getValue().resetErrorState();
    });

    // A generic error marks the score as unsupported and a not-found result as an error; both also
    // dismiss the Pro tooltip.
    fairValueViewModel.getValue().getGenericErrorState().observe(getViewLifecycleOwner(), e -> showUnsupportedInstrumentStrip(e));
    fairValueViewModel.getValue().getNotFoundState().observe(getViewLifecycleOwner(), e -> showErrorStrip(e));
    instrumentViewModelLazy.getValue().getPurchaseCompleteState().observe(getViewLifecycleOwner(), unit -> openFairValueScreen());
    // Builds an analytics bundle with the pair id, reading loadedQuoteComponent without a null
    // check, so this path expects an instrument to have loaded.
    instrumentViewModelLazy.getValue().getProductEventsState().observe(getViewLifecycleOwner(),
      productEvents -> goToProSubscriptionPage(new NorroDorAnalyticsBundle(
        String.valueOf(loadedQuoteComponent.getPairId()), productEvents.getProductFeature(), "inv_pro", productEvents.getEntryObject(), FairValueAction.UNLOCK_VALUE,
        null, null, null, null))
    );

    // Both dismiss paths remove the fragment's own touch blocker and mark the Pro tooltip seen;
    // the activity's tooltip blocker is cleared only when the dismissal came from the tooltip tour
    // or from the welcome event.
    instrumentViewModelLazy.getValue().getProTooltipDismissState().observe(getViewLifecycleOwner(), isTooltipTour -> {
      blockUiOnTooltipTour(false);
      instrumentViewModelLazy.getValue().markProTooltipSeen();

      if (isTooltipTour) {
        dismissBalloon();
      }
    });

    instrumentViewModelLazy.getValue().getProWelcomeEventsState().observe(getViewLifecycleOwner(), unit -> {
      blockUiOnTooltipTour(false);
      instrumentViewModelLazy.getValue().markProTooltipSeen();
      dismissBalloon();
    });

    instrumentViewModelLazy.getValue().getTooltipActionStepState().observe(getViewLifecycleOwner(), this::showValdaToWelcomeDialog);
    instrumentViewModelLazy.getValue().getTooltipActionState().observe(getViewLifecycleOwner(), this::showProTooltip);
  }

  /**
   * Does nothing for false; true dismisses the Pro tooltip and stores the ERROR score for the
   * current instrument.
   */
  private void showErrorStrip(Boolean error) {
    if (error) {
      instrumentViewModelLazy.getValue().dismissProTooltip();

      instrumentViewModelLazy.getValue().updateFairValueScore(instrumentId, FairValueScore.ERROR);
    }
  }

  /**
   * Creates a balloon for the intro step whose click dismisses it and advances the step; the view
   * model then emits the next step, which comes back through getTooltipStepState to
   * prepareEltaNoTooltip.
   */
  private void showEltaNoTooltip(Activity activity, EltaNoTooltip introTooltip,
                                          View targetView, String message) {
    Balloon balloon = balloonsTooltipHelper.getValue()
      .getBalloonFactory()
      .createBalloon(
        activity, getViewLifecycleOwner(), introTooltip, message, balloon1 -> {
          balloon1.dismiss();
          instrumentViewModelLazy.getValue().advanceTooltipStep();
        }
      );

    balloonsTooltipHelper.getValue().showAligned(this, balloon, targetView, BalloonPresenter.Alignment.BOTTOM, 0, 0);
  }

  /**
   * Shows the first Pro tour balloon under the alriTec view, pushed down by the tooltip
   * top-spacing dimension, and reports the fair-value step as shown.
   */
  private void showValdaToTooltip(EltaNoNavigationListener navigationListener) {
    FragmentActivity activity = getActivity();

    if (activity == null) {
      return;
    }

    TooltipStep toolTipStep = TooltipStep.PRO_TOOLTIP_STEP1;
    Balloon balloon = tourBalloonFactory.getValue().createBalloon(activity, getViewLifecycleOwner(), toolTipStep, navigationListener);

    View liveBalloonTarget = binding.getRoot().findViewById(R.id.alriTecContainer);

    int yOffset = (int) getResources().getDimension(R.dimen.instrument_tooltip_top_spacing);

    balloonsTooltipHelper.getValue().showAligned(this, balloon, liveBalloonTarget, BalloonPresenter.Alignment.BOTTOM, 0, yOffset);
    instrumentViewModelLazy.getValue().emitStepEvent(ProductFeature.FAIR_VALUE, toolTipStep);
  }

  /**
   * Handles the Pro step-1 and RTQ tooltip actions; other steps and calls before an instrument has
   * loaded are ignored. RTQ-eligible instruments get the RTQ welcome fragment in dialog_container,
   * or step 1 when the factory returns none. Otherwise, after a purchase or when the tour is being
   * resumed, the welcome dialog is shown; in any other case nothing happens.
   */
  private void showValdaToWelcomeDialog(TooltipStep step) {
    if (step != TooltipStep.PRO_TOOLTIP_STEP1 && step != TooltipStep.PRO_TOOLTIP_RTQ) {
      return;
    }

    FragmentActivity activity = getActivity();

    if (activity == null || loadedQuoteComponent == null) {
      return;
    }

    if (instrumentViewModelLazy.getValue().checkRtqEligibility(loadedQuoteComponent.getRtqData())) {
      Fragment rtqWelcome = proWelcomeRouter.getValue().createFragment(SolsaTor.RTQ);
      if (rtqWelcome != null) {
        getChildFragmentManager().beginTransaction()
          .replace(R.id.dialog_container, rtqWelcome)
          .commit();
      } else {
        instrumentViewModelLazy.getValue().emitTooltipAction(TooltipStep.PRO_TOOLTIP_STEP1);
      }
      return;
    }

    if (instrumentViewModelLazy.getValue().isAfterPurchaseInstrument(instrumentId) || instrumentProTourDeepLinkActionHandler.isResumingProTour(getArguments())) {
      instrumentViewModelLazy.getValue().trackInstrumentSubScreen(getInstrumentSubScreen(), loadedQuoteComponent);

      welcomeDialog = WelcomeDialog.Companion.create(
        activity,
        new WelcomeDialogListener() {
          @Override
          public void onValdaToWelcomeDialogDismiss() {
            instrumentViewModelLazy.getValue().markProTooltipSeen();
          }

          @Override
          public void onValdaToWelcomeDialogDismissStartTooltipTour() {
            // Starting the tour moves the pager to the overview tab first, then emits step 1,
            // which showProTooltip turns into the first balloon.
            pagerFragment.selectScreen(ScreenType.INSTRUMENTS_OVERVIEW);

            instrumentViewModelLazy.getValue().emitTooltipAction(TooltipStep.PRO_TOOLTIP_STEP1);
          }
        }
      );
      welcomeDialog.show();
      return;
    }
  }

  /**
   * Only step 1 is handled. Removing and re-adding the blocker puts it again as the container's
   * last child, above anything added since, before the balloon is shown.
   */
  private void showProTooltip(TooltipStep step) {
    if (step == TooltipStep.PRO_TOOLTIP_STEP1) {
      blockUiOnTooltipTour(false);
      blockUiOnTooltipTour(true);

      EltaNoNavigationListener navigationListener = new EltaNoNavigationListener() {
        @Override
        public void onCloseClick() {
          // Closing the tour triggers the welcome event, which removes the blocker and marks the
          // tooltip seen; Next advances within the tour.
          instrumentViewModelLazy.getValue().triggerProWelcome();
        }

        @Override
        public void onNextClick() {
          instrumentViewModelLazy.getValue().advanceProTooltip();
        }
      };

      showValdaToTooltip(navigationListener);

      return;
    }
  }

  /**
   * Does nothing for false; true dismisses the Pro tooltip and stores the UNSUPPORTED score for
   * the current instrument.
   */
  private void showUnsupportedInstrumentStrip(boolean e) {
    if (e) {
      instrumentViewModelLazy.getValue().dismissProTooltip();

      instrumentViewModelLazy.getValue().updateFairValueScore(instrumentId, FairValueScore.UNSUPPORTED);
    }
  }

  private void stepBack() {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  /**
   * Drops every live quote subscription first, so only this instrument's quotes arrive; with null
   * data everything is unsubscribed.
   */
  private void subscribeInstrumentToSocket(Instrument data) {
    JavaDI.get(LiveSubscriptionManager.class).unsubscribeAll();
    if (data != null) {
      ArrayList<Long> arrayList = new ArrayList<>();
      arrayList.add(data.getId());
      JavaDI.get(LiveSubscriptionManager.class).subscribeToQuotes(arrayList);
    }
  }

  /**
   * Uses the instrumentId field, which handleData's caller keeps in step with the loaded
   * instrument.
   */
  private void subscribePremarketQuotesToSocket() {
    ArrayList<Long> arrayList = new ArrayList<>();
    arrayList.add(instrumentId);
    JavaDI.get(LiveSubscriptionManager.class).subscribeToPreMarketQuotes(arrayList);
  }

  /**
   * Fills the expanded toolbar: the name, then the description for instruments that use their name
   * as symbol or the exchange name otherwise, then the exchange flag. A drawable id of 0 means no
   * bundled icon, so the flag is loaded from its URL without crossfade and with a placeholder. The
   * siblings arrow is shown only when siblings exist.
   */
  private void updateBarView(Instrument data) {
    if (data != null && appBarView != null) {
      appBarView.name.setText(data.getName());

      if (data.usesNameAsSymbol()) {
        appBarView.subtext.setText(data.getDescription());
      } else {
        appBarView.subtext.setText(data.getExchangeName());
      }

      int drawableId = currencyIconResourceProvider.getValue().getDrawableId(data.getExchangeFlagCi());

      if (drawableId == 0) {
        Coil.imageLoader(appBarView.flag.getContext())
          .enqueue(new ImageRequest.Builder(appBarView.flag.getContext()).data(data.getFlagUrl()).placeholder(R.drawable.ic_hex_volume_placeholder_large)
            .target(appBarView.flag)
            .crossfade(false)
            .build());
      } else {
        appBarView.flag.setImageResource(drawableId);
      }

      appBarView.arrow.setVisibility((data.hasSiblings() ? View.VISIBLE : View.GONE));
    }
  }

  /**
   * Fills the partial toolbar from the arguments, with empty strings when a key is missing.
   */
  private void updateBarViewWithPartialData(View view) {
    ((AutoResizeTextView) view.findViewById(com.quaterex.investing.R.id.instrumentName))
      .setText(getArguments().getString("instrument_name", ""));
    ((TextViewExtended) view.findViewById(com.quaterex.investing.R.id.instrumentExchangeName))
      .setText(getArguments().getString("INSTRUMENT_EXCHANGE_NAME", ""));
    ((FlagImageView) view.findViewById(com.quaterex.investing.R.id.instrumentExchangeFlag))
      .setImageResource(currencyIconResourceProvider.getValue()
        .getDrawableId(getArguments().getString("INSTRUMENT_EXCHANGE_FLAG", "")));
  }

  /**
   * Fills the collapsed bar's symbol, last price and change percent, coloured from the
   * instrument's change colour. With animate set the price turns bold and a delayed task restores
   * normal weight after INFO_BLINK_INTERVAL, skipping it if appBarView was cleared in between.
   */
  private void updateCollapsedBarView(boolean animate, Instrument data) {
    if (data != null && appBarView != null) {
      if (data.usesNameAsSymbol()) {
        appBarView.symbol.setText(data.getName());
      } else {
        appBarView.symbol.setText(data.getPairSymbol());
      }

      appBarView.value.setText(data.getLast());
      appBarView.changePercent.setText(data.getChangePercent());
      appBarView.changePercent.setTextColor(HexColorValidator.parseColor(data.getPairChangeColor()));
      if (animate) {
        appBarView.value.setTypeface(Typeface.DEFAULT_BOLD);
        appBarView.value.requestLayout();
        new Handler().postDelayed(() -> {
          if (appBarView != null) {
            appBarView.value.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          }
        }, INFO_BLINK_INTERVAL);
      }
    }
  }

  /**
   * Writes a socket tick into the instrument in place, into the extended-hours fields or the
   * regular ones, then stores it in the repository. The colour keeps only its low 24 bits, so
   * 0xFF12AB34 becomes "#12AB34"; the change percent X becomes "(X)"; the timestamp is divided by
   * 1000, so 12345678 becomes 12345. A null instrument is returned unchanged.
   */
  @Nullable
  private Instrument updateQuote(QuoteUpdateEvent data, Instrument instrument) {
    if (instrument != null) {
      if (data.isExtendedHours) {
        instrument.setExtendedChangeColor(String.format("#%06X", (0xFFFFFF & data.color)));
        instrument.setExtendedPrice(data.last);
        instrument.setExtendedChange(data.change);
        instrument.setExtendedChangePercent("(" + data.changePercent + ")");
        instrument.setExtendedTime("" + data.timestamp / 1000);
        instrument.setExtendedHoursLabel(data.priceType);
      } else {
        instrument.setLast(data.last);
        instrument.setChange(data.change);
        instrument.setChangePercent("(" + data.changePercent + ")");
        instrument.setLastTimestamp(data.timestamp / 1000);
        instrument.setChangeColor(String.format("#%06X", (0xFFFFFF & data.color)));
      }

      instrumentsRepository.storeInstrument(instrument);
    }

    return instrument;
  }

  /**
   * Finds the star by id inside the toolbar root; before the full toolbar exists there is nothing
   * to update.
   */
  private void updateStarIcon() {
    ImageView starIcon = appBarView != null ? appBarView.root.findViewById(R.id.watchlistBtn) : null;
    if (starIcon != null) {
      starIcon.setImageResource(getStarIconResource());
    }
  }

  /**
   * Called from both onAttach and onViewCreated; keeps the pro-welcome scope so onDestroy can
   * close it and also obtains the analytics data scope.
   */
  public void createAnalyticsScope() {
    proWelcomeScope = FragmentScopeKt.getOrCreateScope(this, "PRO_WELCOME_SCOPE");
    FragmentScopeKt.getOrCreateScope(this, "ANALYTICS_DATA_SCOPE_ID");
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.instrument_fragment_layout;
  }

  public long getInstrumentId() {
    return instrumentId;
  }

  /**
   * Maps the current tab to an analytics sub-screen, using UNKNOWN when the id has no ScreenType.
   */
  public InstrumentTab getInstrumentSubScreen() {
    ScreenType nullableScreenType = ScreenType.getByScreenIdOrNull(getCurrentScreenId());
    return nullableScreenType != null ? nullableScreenType.toInstrumentSubScreen() : InstrumentTab.UNKNOWN;
  }

  public int getProTooltip2ScrollHeight() {
    return binding.appBar.getHeight();
  }

  @Override
  public void onAttach(
    @NotNull
    Context context) {
    super.onAttach(context);
    createAnalyticsScope();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Restores fields saved through InstanceStateSaver before super.onCreate, since
    // onSaveInstanceState leaves the system bundle empty.
    InstanceStateSaver.restore(this, savedInstanceState);

    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
    perfTrace.start();

    // The binding is created only once and kept across view recreation, so instrumentId and the
    // spinner are set only on the first call; without arguments the id read is 0.
    if (binding == null) {
      binding = InstrumentFragmentLayoutBinding.inflate(inflater, container, false);

      Bundle args = getArguments() != null ? getArguments() : new Bundle();
      instrumentId = args.getLong("item_id");

      progressBar = binding.progressBar;
      progressBar.setVisibility(View.VISIBLE);
    }

    perfTrace.stop();

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // The touch blocker lives on the activity's container, so it is removed here or it would
    // outlive this fragment.
    blockUiOnTooltipTour(false);
    super.onDestroy();

    appBarView = null;
    // Closes the scope created in onAttach; onDestroy relies on onAttach having run first.
    proWelcomeScope.close();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Undoes the setInstrumentId call made in onViewCreated.
    lorleNiaAnalytics.getValue().clearInstrumentId();
  }

  /**
   * Applies live quote ticks on the main thread, only for the loaded instrument's id; regular
   * ticks blink the price and extended-hours ticks redraw without blinking.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(QuoteUpdateEvent data) {
    if (loadedQuoteComponent != null && loadedQuoteComponent.getId() == data.pairId) {
      Instrument instrument = updateQuote(data, loadedQuoteComponent);

      if (instrument != null) {
        updateCollapsedBarView(!data.isExtendedHours, instrument);
      }
    }
  }

  @Override
  public void onPause() {
    // Everything registered in onResume is released here, so no ticks or sensor callbacks arrive
    // while paused.
    socketUnsubscribe();

    EventBus.getDefault().unregister(this);

    if (welcomeDialog != null) {
      welcomeDialog.dismiss();
      welcomeDialog = null;
    }

    super.onPause();

    // The rotation listener is stopped on pause; onResume creates it again.
    disableRotationListener();

    JavaDI.get(LiveSubscriptionManager.class).unsubscribeAll();
    // Removing "nextAction" keeps that action from being passed again when initPager reads the
    // arguments after a later load.
    getArguments().remove("nextAction");
  }

  @Override
  public void onResume() {
    PerfTrace perfTrace = new PerfTrace(this, "onResume");
    perfTrace.start();

    // Registered before loading so quote events for the instrument are not missed once it loads.
    EventBus.getDefault().register(this);

    super.onResume();

    initRotationListener();

    binding.infoView.showInstrument(instrumentId);

    // A non-forced load on each resume; the quote-pager observer ignores an equal instrument, so
    // the pager is not rebuilt on every resume.
    instrumentViewModelLazy.getValue().loadInstrumentData(instrumentId, false);

    perfTrace.stop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // The framework's entries are copied out, handed to InstanceStateSaver, and outState is
    // cleared, so the bundle returned to the system stays empty.
    Bundle temp = new Bundle();
    temp.putAll(outState);
    InstanceStateSaver.save(this, temp);
    outState.clear();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Reports the view with the id read in onCreateView and binds analytics to it before observers
    // can receive data.
    instrumentScreenAnalytics.getValue().sendInstrumentViewed(instrumentId);

    createAnalyticsScope();

    lorleNiaAnalytics.getValue().setInstrumentId(instrumentId);
    initInfoSectionBehaviour(view);
    setObservers();
  }

  /**
   * Called by the host to get the toolbar; it builds or reuses the view, then attaches click
   * listeners to every item.
   */
  @NonNull
  @Override
  public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
    View actionBar = getActionBarView(actionBarManager);
    handleActionBarClicks(actionBarManager);

    return actionBar;
  }

  /**
   * Parses the last price with the decimal separator the language manager reports and passes it to
   * the fair-value view model; a null price leaves the previous value in place.
   */
  public void setLastPriceAndNotify(Instrument instrument) {
    String priceString = instrument.getLast();

    if (priceString == null) {
      return;
    }

    float price = NumberFormatUtilsKt.parseFloatLocalized(priceString, languageManager.getValue().isCommaDecimalSeparator());

    fairValueViewModel.getValue().setInstrumentPrice(price);
  }

  @Override
  public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
    // Each listener captures its position and reads the item's resource id only when clicked, so
    // the dispatch in the id-based overload follows whatever the manager holds at that moment.
    for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
      if (actionBarManager.getItemView(i) != null) {
        int position = i;
        actionBarManager.getItemView(i).setOnClickListener(view -> {
          int id = actionBarManager.getItemResourceId(position);
          handleActionBarClicks(id, actionBarManager.getItemViewById(id));
        });
      }
    }
  }

  /**
   * Holds the toolbar child views, looked up once from the root; any lookup can be null when the
   * root lacks that id, which is why callers check fields such as sibilings and instrumentValue
   * first.
   */
  public static class AppBarView {
    public View root;
    public View sibilings;
    public MelsaLioDialogView siblingsDialogView;
    public AutoResizeTextView name;
    public TextView subtext;
    public ImageView flag;
    public ImageView arrow;

    public View instrumentValue;
    public TextView symbol;
    public TextView value;
    public TextView changePercent;

    public AppBarView(@NonNull View view) {
      root = view;
      sibilings = view.findViewById(R.id.navBarSiblingsRoot);
      siblingsDialogView = view.findViewById(R.id.appBarSiblingsDialog);
      name = view.findViewById(R.id.instrumentName);
      subtext = view.findViewById(R.id.instrumentExchangeName);
      flag = view.findViewById(R.id.instrumentExchangeFlag);
      arrow = view.findViewById(R.id.siblingsArrow);

      instrumentValue = view.findViewById(R.id.instrumentValue);
      symbol = view.findViewById(R.id.instrumentSymbol);
      value = view.findViewById(R.id.symbolValue);
      changePercent = view.findViewById(R.id.symbolChangePercent);
    }
  }
}
