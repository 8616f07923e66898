/*
 * Builds the overview tab of an instrument screen out of child fragments, one for each block the
 * view model lists, and connects them to scrolling, analytics and ads. After onAttach reads the
 * arguments, onViewCreated sets up the scroll view, registers the LiveData observers and asks
 * OverviewViewModel to load data. Each OverviewScreenLoadedState goes through handleScreenData.
 * That method first creates a container view for every OverviewBlock, then replaces each container
 * with a child fragment and hands the child its data in a runOnCommit callback. Several steps
 * share state kept on this fragment: instrumentPair, pixelData, lastPriceText, anchorView and
 * scrollView.
 */
package instrument.overview;

import instrument.ui2.InstrumentPagerFragment;

import welbevio.FairValueScore;

import welbevio.InstrumentFairValueScore;

import welbevio.ProSection;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.asset.InstrumentViewModel;

import app.asset.OverviewViewModel;

import app.ads2.LazyAdInitializer;

import app.ads2.UriPathExtractorKt;

import app.analytics3.PerfTrace;

import app.chart.ChartSmallFragment;

import app.chart.ControllerContract;

import analytics2.AdViewsFactory;

import overview.holdings.fragment.OverviewHoldingsBlockFragment;

import app.quaviro.banner.QuaviRoBannerFactory;

import app.quaviro.banner.BannerScreen;

import chart.navigation.NavigationFragmentFactory;

import dralevan.fragment.DraleVanBlockFragment;

import app.instrument2.InstrumentFragment2;

import teltaro.fragment.TeltaRoFragment;

import relatednews.RelatedNewsFragment;

import dranelin.InstrumentCallback;
import app.core2.Callback;

import app.comments.data.ContentType;

import app.instrument4.InstrumentTab;

import api.response.CommentResponse;

import instrument.navigation3.InstrumentPageController;

import app.keystatistics.navigation.KeyStatisticsFragmentFactory;

import app.storage.CachedRepository;

import app.keystatistics.model.KeyStatisticSettingsAction;

import overview.technical.TechnicalBlockFragment;

import app.snackbar.SnackbarHost;

import welletec.WelleTecFragment;

import app.lorlenia.ui.LorleNiaFragment;

import app.tour.tooltip.TooltipStep;

import mapper.InstrumentMappersKt;

import app.comments.ui.CommentsFragment;

import app.instrument8.InstrumentType;

import app.outbrain.widget.OutbrainWidgetConfigModel;

import app.overview2.ScreenState;

import app.overview2.OverviewScreenLoadedState;

import app.overview2.InitialState;

import brokers.EvtaToNavigator;

import app.core2.ParentFragmentViewModels;

import app.core2.DateFormatter;

import app.outbrain.ui3.OutbrainFragment;

import app.overview.blocks.OverviewBlock;

import app.overview.blocks.BlockLayoutBuilder;

import app.sentiments2.OverviewSentimentsFragment;

import app.overview.contracts.ContractsBlockFragment;

import app.melrinia.LorleNiaResponseMapper;

import app.lorlenia.LorleNiaData;

import ads.dfp.DfpCustomParams;

import logging.Logger;

import instrument.holdings2.InstrumentHoldingsResponse;

import instrument.holdings2.Instrument;

import lorlenia.LorleNiaResponse;

import analysis.container.Screen2;

import screen.ui.OverviewFabBlockFragment;

import instrument.repository3.InstrumentsRepository;

import app.drarolor.DraroLorFragment;

import app.di70.FragmentScopeKt;

import app.ads.targeting.RandomDelayProvider;

import app.router.RateUsRouter;

import kotlinx.collections.immutable.ImmutableMap;

import com.quaterex.investing.R;
import com.quaterex.investing.api.quaviro.banner.QuaviRoBannerCompatibleView;
import com.quaterex.investing.data.entities.Contract;
import com.quaterex.investing.data.entities.OverviewTableValue;
import com.quaterex.investing.data.entities.RelatedArticle;
import com.quaterex.investing.data.entities.Screen;
import com.quaterex.investing.data.entities.TechnicalData;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.data.realm.RealmInitManager;
import com.quaterex.investing.data.responses.CryptoExchange;
import com.quaterex.investing.features.chart.small.navigation.NavigationDataModel;
import com.quaterex.investing.features.comments.model.CommentInstrumentData;
import com.quaterex.investing.features.overview.block.table.router.KeyStatisticsNavigationData;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.feature.instrument.tab.historical.ui.components.LockableScrollView;
import com.quaterex.investing.ui.fragments.InstrumentFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.Container;
import com.quaterex.investing.ui.fragments.valdaTo.OverviewCarouselFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

/**
 * The fields meta, languageManager, mExceptionReporter and mApp are not declared here, so they
 * come from the BaseFragment superclass chain. Most block methods look up a container id in the
 * OverviewBlock map and return quietly when the block is absent.
 */
public class InstrumentOverviewFragment extends BaseFragment {

  /**
   * Fetched eagerly when the fragment is constructed. handleScreenData writes the first pair into
   * this repository through RealmInitManager and then reads it back by itemId.
   */
  private final InstrumentsRepository quoteRepository = JavaDI.get(InstrumentsRepository.class);
  /**
   * Resolved through ParentFragmentViewModels with InstrumentFragment, supplied by
   * getInstrumentFragmentClass, as the owner class. Because it is Lazy, nothing is resolved until
   * the first getValue call.
   */
  private final Lazy<InstrumentViewModel> instrumentViewModel = ParentFragmentViewModels.parentViewModel(this, InstrumentViewModel.class, this::getInstrumentFragmentClass, null, null);
  /**
   * The view model's parameters come from getOverviewViewModelParameters, which reads itemId on
   * the first getValue. That first call happens in onViewCreated, after onAttach has copied
   * item_id from the arguments.
   */
  private final Lazy<OverviewViewModel> overviewViewModel = ParentFragmentViewModels.parentViewModel(this, OverviewViewModel.class, this::getInstrumentFragmentClass, null, this::getOverviewViewModelParameters);

  /**
   * Each Koin dependency is injected lazily and resolved on its first getValue. screenTracker
   * receives screen ids and is locked while the chart has the gesture. alertsManager handles
   * navigation to instruments, charts, URLs and EvtaTo.
   */
  private final Lazy<SnackbarHost> snackbarManager = KoinJavaComponent.inject(SnackbarHost.class);
  private final Lazy<InstrumentPageController> screenTracker = KoinJavaComponent.inject(InstrumentPageController.class);
  private final Lazy<LazyAdInitializer> adManager = KoinJavaComponent.inject(LazyAdInitializer.class);
  private final Lazy<LorleNiaResponseMapper> lorleNiaHelper = KoinJavaComponent.inject(LorleNiaResponseMapper.class);
  private final Lazy<AdViewsFactory> adFactory = KoinJavaComponent.inject(AdViewsFactory.class);
  private final Lazy<EvtaToNavigator> alertsManager = KoinJavaComponent.inject(EvtaToNavigator.class);
  private final Lazy<InstrumentCallback> recentlyViewedTracker = KoinJavaComponent.inject(InstrumentCallback.class);
  /**
   * The named qualifier picks the comments cache. addCommentsFragment stores the comment list here
   * and passes only the returned key to CommentsFragment.
   */
  private final Lazy<CachedRepository<List<CommentResponse>>> commentsListRepository = KoinJavaComponent.inject(CachedRepository.class, QualifierKt.named("commentsListRepository"));
  /**
   * Kept across view destruction. onCreateView inflates only while this is null, so a recreated
   * view reuses the same hierarchy.
   */
  private View rootView;
  private LockableScrollView scrollView;
  /**
   * Non-null means a banner is already in its container, and addQuaviRoBanner skips while that
   * holds. onDestroyView sets it back to null.
   */
  QuaviRoBannerCompatibleView quaviRoBanner;
  /**
   * Stays -1 until onAttach reads item_id. loadInstrumentData does nothing unless the value is
   * positive.
   */
  private long itemId = -1;
  /**
   * Null until handleScreenData looks it up. The chart, sentiments, comments, FAB and trade-now
   * blocks all need it, and the analytics getters fall back when it is null.
   */
  private Instrument instrumentPair;
  /**
   * Mapped from the first trade-now response. onResume re-adds the trade-now block and sends the
   * impression pixel only while this is set.
   */
  private LorleNiaData pixelData;
  private String searchTerm;
  private boolean fromSearch;
  /**
   * Starts as the DFP_SECTION argument. getScreenName fills it in from parentScreenId the first
   * time it is empty and reuses that value afterwards.
   */
  private String dfpSection = null;
  /**
   * Set from the instrument's last price in updateUiData. Until then addArticleAd returns early,
   * and getPairIdOrDefault yields "0".
   */
  private String lastPriceText = null;
  private int parentScreenId;
  /**
   * A one-shot flag, so prineLorFragment.analyticsYScrollReached is called at most once per
   * fragment instance.
   */
  private boolean analyticsScrollReached = false;
  /**
   * Non-null once the comments block has been added. That makes the block a one-time addition, and
   * the pause, resume and scroll hooks act on it only after that.
   */
  private CommentsFragment commentsFragment;
  /**
   * Non-null after the carousel has been added, which blocks any second carousel on later data
   * loads.
   */
  private OverviewCarouselFragment prineLorFragment;
  /**
   * The PRO_CAROUSEL container view. The scroll offsets for the tooltip steps are measured from
   * its position and height.
   */
  private FrameLayout anchorView;
  /**
   * The footer box ad created in loadQuaviRoAd. It is paused and resumed with the fragment and
   * destroyed with the view.
   */
  private AdView adView;

  private Class<InstrumentFragment> getInstrumentFragmentClass() {
    return InstrumentFragment.class;
  }

  /**
   * Wraps the current itemId as the OverviewViewModel's construction parameter. For example, an
   * item_id of 8830 creates the view model with 8830.
   */
  private ParametersHolder getOverviewViewModelParameters() {
    return ParametersHolderKt.parametersOf(itemId);
  }

  /**
   * Must run after setupScrollListeners and after the view exists, because the callbacks use
   * rootView and scrollView. The screen state is observed with the view lifecycle owner; the other
   * streams use the fragment itself as owner.
   */
  private void initObservers() {
    SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    overviewViewModel.getValue().getScreenDataState().observe(getViewLifecycleOwner(), state -> onScreenStateChanged(swipeRefreshLayout, state));
    overviewViewModel.getValue().getPrineLorShownFlow().observe(this, this::onGalvaLixRequested);
    overviewViewModel.getValue().getScreenTypeState().observe(this, this::trackScreen);
    overviewViewModel.getValue().getInstrumentIdState().observe(this, this::onPairIdChanged);

    // The tooltip streams are observed only when the carousel feature is on, which matches the
    // carousel guard in addPrineLorFragment.
    if (instrumentViewModel.getValue().isCarouselEnabled()) {
      instrumentViewModel.getValue().getProTooltipDismissState().observe(this, this::onFullScrollRequested);
      instrumentViewModel.getValue().getTooltipActionStepState().observe(this, this::handleProTooltipStep);
    }
  }

  /**
   * A loaded state builds the blocks, and InitialState shows the connection-failed snackbar. The
   * refresh spinner stops in both cases; other state types leave it unchanged.
   */
  private void onScreenStateChanged(SwipeRefreshLayout swipeRefreshLayout, ScreenState state) {
    if (state instanceof OverviewScreenLoadedState) {
      handleScreenData((OverviewScreenLoadedState) state);
      swipeRefreshLayout.setRefreshing(false);
    } else if (state instanceof InitialState) {
      snackbarManager.getValue().show(meta.getTerm(com.quaterex.investing.R.string.connection_failed), null, 0, null);
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * The Unit value only signals the event. scrollToGalvaLix decides from the arguments whether to
   * scroll at all.
   */
  private void onGalvaLixRequested(Unit unit) {
    scrollToGalvaLix();
  }

  /**
   * Each new instrument id emitted by the view model is handed to the navigator to open that
   * instrument.
   */
  private void onPairIdChanged(Long pairId) {
    alertsManager.getValue().openInstrument(pairId);
  }

  /**
   * A true value turns scrolling back on and flings the content up. A false value is ignored.
   */
  private void onFullScrollRequested(Boolean requiresFullScroll) {
    if (requiresFullScroll)
      enableAndFlingUp();
  }

  /**
   * Scrolls to the step's target first, and only when that scroll finishes is the step emitted
   * back to InstrumentViewModel.
   */
  private void handleProTooltipStep(TooltipStep tooltipStep) {
    scrollToProTooltipStep(tooltipStep, () -> onProTooltipStepChanged(tooltipStep));
  }

  /**
   * Reports the screen id of each screen type the view model emits to the page controller.
   */
  private void trackScreen(ScreenType screenType) {
    screenTracker.getValue().selectScreen(screenType.getScreenId());
  }

  /**
   * Container views must exist before any child fragment is placed, so setupFragmentContainers
   * runs first. Every read of pairs_data.get(0) in the try block can fail on a null screen or an
   * empty pairs_data list. Such a failure is logged and the method returns, so nothing after the
   * try runs.
   */
  private void handleScreenData(OverviewScreenLoadedState state) {
    setupFragmentContainers(state.getScreenBlocksMap());
    Screen screen = state.getData();
    try {
      if (screen.pairs_data.get(0).overview_news_new != null) {
        addNewsFragment(screen.pairs_data.get(0).overview_news_new, state.getScreenBlocksMap());
      }
      if (screen.pairs_data.get(0).overview_analysis_new != null) {
        addAnalysisFragment(screen.pairs_data.get(0).overview_analysis_new, state.getScreenBlocksMap());
      }

      if (screen.pairs_data.get(0).technical_summary != null) {
        addTechnicalFragment(screen.pairs_data.get(0).technical_summary, state.getScreenBlocksMap());
      }
      if (screen.pairs_data.get(0).crypto_market_data != null) {
        addCryptoMarketsFragment(screen.pairs_data.get(0).crypto_market_data, state.getScreenBlocksMap());
      }
      if (screen.pairs_data.get(0).contracts != null) {
        addContractsFragment(screen.pairs_data.get(0).contracts, state.getScreenBlocksMap());
      }
      if (screen.pairs_data.get(0).holdingsInfo != null) {
        addHoldingsFragment(screen.pairs_data.get(0).holdingsInfo, state.getScreenBlocksMap());
      }
    } catch (NullPointerException | IndexOutOfBoundsException e) {
      Logger.error(e);
      return;
    }
    // Reached only when all the news, analysis, technical, markets, contracts and holdings checks
    // passed without an exception.
    Logger.tag("instrument_flow").log("Overview: init data");

    // Stores the first pair in quoteRepository and then looks the instrument up by itemId. If the
    // lookup returns null, every block guarded on instrumentPair below is skipped.
    RealmInitManager.initQuotePairData(screen.pairs_data.get(0), null, null, languageManager.getValue(), quoteRepository, null);
    instrumentPair = quoteRepository.findById(itemId);

    // Real table data replaces the empty placeholder that setupFragmentContainers put in the TABLE
    // container. Without table data, that placeholder is removed.
    if (screen.pairs_data.get(0).overview_table != null) {
      addOverviewTable(screen.pairs_data.get(0).overview_table, state.getScreenBlocksMap());
    } else {
      removeTableFragment(state.getScreenBlocksMap());
    }
    // Called even when instrumentPair is null, because addPrineLorFragment checks the instrument,
    // the feature flag and its own earlier addition itself.
    addPrineLorFragment(instrumentPair, state.getScreenBlocksMap());

    // A null context means the fragment is no longer attached, so no further children are added.
    if (getContext() != null && instrumentPair != null) {
      addSentimentsFragment(instrumentPair, state.getScreenBlocksMap());

      // Defaults to an empty list, so the comments block is still created when the response
      // carries no comments.
      ArrayList<CommentResponse> comments = new ArrayList<>();
      if (screen.pairs_data.get(0).comments != null) {
        comments = screen.pairs_data.get(0).comments.data;
      }
      updateUiData(instrumentPair, state.getScreenBlocksMap(), comments);
      addFabFragment(instrumentPair, state.getScreenBlocksMap());

      // Only the first trade-now entry is used. pixelData must be set before addLorleNiaFragment,
      // since bindLorleNiaParams and sendImpressionPixel read it.
      ArrayList<LorleNiaResponse> lorleNiaList = screen.lorlenia;
      if (lorleNiaList != null) {
        LorleNiaResponse lorleNiaResponse = lorleNiaList.get(0);
        if (lorleNiaResponse != null) {
          pixelData = lorleNiaHelper.getValue().map(lorleNiaResponse);
          addLorleNiaFragment(instrumentPair, state.getScreenBlocksMap());
        }
      }
    }

    // instrumentPair.getUrl() throws when instrumentPair is null. The catch reports that exception
    // with language, item id and function keys instead of stopping the chart and banner steps
    // below.
    try {
      addOutbrainFragment(screen.pairs_data.get(0).instrumentType, instrumentPair.getUrl(), state.getScreenBlocksMap());
    } catch (Exception e) {
      mExceptionReporter.withCustomKey("language_id", languageManager.getValue().getLangId());
      mExceptionReporter.withCustomKey("item_id", itemId);
      mExceptionReporter.withCustomKey("function", "handleScreenData");
      mExceptionReporter.withException(new Exception(e));
    }

    // The chart comes after the other blocks. Its commit callback tells the view model the chart
    // is loaded.
    addChartFragment(itemId, state.getScreenBlocksMap());
      // The banner is placed one second later by scheduleQuaviRoBanner.
      scheduleQuaviRoBanner(state.getScreenBlocksMap());
  }

  /**
   * Acts only on adView: it resumes on true and pauses on false. Before loadQuaviRoAd has created
   * an ad, nothing happens.
   */
  private void setAdPlaybackState(boolean shouldPlayAd, Map<OverviewBlock, Integer> fragmentMap) {
    if (adView != null) {
      if (shouldPlayAd) {
        adView.resume();
      } else {
        adView.pause();
      }
    }
  }

  /**
   * Forwards a finished tooltip step to InstrumentViewModel, which other observers of the tooltip
   * flow can react to.
   */
  private void onProTooltipStepChanged(TooltipStep tooltipStep) {
    instrumentViewModel.getValue().emitTooltipAction(tooltipStep);
  }

  /**
   * Skipped without a CHART container or a loaded instrumentPair, because the chart type comes
   * from the instrument. Once the replace commits, refreshOverviewState tells the view model the
   * chart is loaded.
   */
  private void addChartFragment(long itemId, Map<OverviewBlock, Integer> fragmentMap) {
    Integer chartContainer = fragmentMap.get(OverviewBlock.CHART);
    if (chartContainer == null || instrumentPair == null)
      return;
    ChartSmallFragment chartSmallFragment = JavaDI.get(NavigationFragmentFactory.class).createFragment(new NavigationDataModel(itemId, instrumentPair.getChartType()));

    getChildFragmentManager().beginTransaction().replace(chartContainer, chartSmallFragment).runOnCommit(this::refreshOverviewState).commitAllowingStateLoss();

    // The chart controls the page through this listener. start and reset lock and unlock scrolling
    // together with the page controller, stop opens the full web chart, and getStatus reports the
    // current scroll position.
    chartSmallFragment.setListener(new ControllerContract() {
      @Override
      public void start() {
        // Freezes vertical scrolling and page switching while the chart has the gesture. reset
        // must undo both, or the page stays frozen.
        scrollView.setScrollingEnabled(false);
        screenTracker.getValue().lock();
      }

      @Override
      public void stop() {
        // Analytics arguments are forwarded only when the parent is an InstrumentPagerFragment;
        // otherwise null is passed.
        Bundle navigationData = getParentFragment() instanceof InstrumentPagerFragment ? ((InstrumentPagerFragment) getParentFragment()).getAnalyticsParams() : null;
        alertsManager.getValue().openChartWeb(getActivity(), getInstrumentPairInfo(), itemId, navigationData);
      }

      @Override
      public int getStatus() {
        // Returns the scroll view's current vertical offset in pixels.
        return scrollView.getScrollY();
      }

      @Override
      public void reset() {
        scrollView.setScrollingEnabled(true);
        screenTracker.getValue().unlock();
      }
    });
  }

  private void refreshOverviewState() {
    overviewViewModel.getValue().onChartLoaded();
  }

  /**
   * Waits 1000 ms after data handling before placing the banner, and does nothing without a
   * WARREN_BANNER container.
   */
  private void scheduleQuaviRoBanner(Map<OverviewBlock, Integer> fragmentMap) {
      Integer adContainer = fragmentMap.get(OverviewBlock.WARREN_BANNER);
      if (adContainer == null) return;
      rootView.postDelayed(() -> addQuaviRoBanner(adContainer), 1000);
  }

  /**
   * The delayed call can run after the fragment has detached, after the container is gone or after
   * a banner was placed. Each of these cases returns without creating a banner. The four integer
   * arguments to createBanner are passed as given.
   */
  private void addQuaviRoBanner(Integer adContainer) {
      Context context = getContext();
      if (context == null) return;
      FrameLayout bannerContainer = rootView.findViewById(adContainer);
      if (bannerContainer == null || quaviRoBanner != null) return;

      quaviRoBanner = ((QuaviRoBannerFactory) KoinJavaComponent.get(QuaviRoBannerFactory.class))
          .createBanner(
              context,
              new BannerScreen.Instrument(itemId),
              8,
              0,
              8,
              16
          );

      // Clears anything already in the container so that only the new banner remains.
      bannerContainer.removeAllViews();
      bannerContainer.addView(quaviRoBanner);
  }

  /**
   * Adds the comments block once per fragment instance. The comments are stored in the cache under
   * a key, and the fragment gets only that key together with the pair's id, name and symbol.
   */
  private void addCommentsFragment(@NonNull Instrument instrument, Map<OverviewBlock, Integer> fragmentMap, List<CommentResponse> comments) {
    if (commentsFragment != null) {
      return;
    }
    Integer commentsContainer = fragmentMap.get(OverviewBlock.COMMENTS);
    if (commentsContainer == null) {
      return;
    }
    final String cacheKey = commentsListRepository.getValue().put(comments);

    commentsFragment = CommentsFragment.newInstance(new CommentInstrumentData(itemId, ContentType.INSTRUMENT.getCode(), instrument.getPairName(), instrument.getPairSymbol(),
            cacheKey));

    // The fixed tag lets the child fragment manager find this preview by tag.
    getChildFragmentManager()
            .beginTransaction()
            .replace(commentsContainer, commentsFragment, "COMMENTS_PREVIEW_FRAGMENT_TAG")
            .commitAllowingStateLoss();
  }

  /**
   * Returns unless the carousel feature is on, the fragment is added, no carousel exists yet, and
   * the instrument has pro data.
   */
  private void addPrineLorFragment(Instrument instrument, Map<OverviewBlock, Integer> fragmentMap) {
    if (!instrumentViewModel.getValue().isCarouselEnabled() || !isAdded() || prineLorFragment != null || instrument == null || !instrument.hasProData()) return;
    Integer fragmentContainer = fragmentMap.get(OverviewBlock.PRO_CAROUSEL);
    if (fragmentContainer == null)
      return;
    // getArguments() must be non-null here. A true INSTRUMENT_SHOW_PEER_COMPARE opens the carousel
    // at PEER_COMPARE; otherwise the section is null.
    boolean isGalvaLixRequested = getArguments().getBoolean("INSTRUMENT_SHOW_PEER_COMPARE", false);
    ProSection proSection = isGalvaLixRequested ? ProSection.PEER_COMPARE : null;
    prineLorFragment = OverviewCarouselFragment.Companion.newInstance(proSection);
    getChildFragmentManager()
            .beginTransaction()
            .replace(fragmentContainer, prineLorFragment)
            .commitAllowingStateLoss();

    // Tells the view model the carousel has been added, right after the transaction is queued.
    overviewViewModel.getValue().onPrineLorShown();
  }

  /**
   * Returns until lastPriceText is known. On the first load, the call from setupFragmentContainers
   * therefore does nothing, and the call from updateUiData places the ad. A positive random delay
   * defers loading to the visibility check; zero or less loads at once.
   */
  private void addArticleAd(Map<OverviewBlock, Integer> fragmentMap) {
    if (lastPriceText == null) {
      return;
    }
    Integer articleAdContainer = fragmentMap.get(OverviewBlock.ARTICLE_AD);
    if (articleAdContainer == null)
      return;
    // This single array is reused by every visibility check as the output buffer of
    // getLocationOnScreen.
    final int[] adViewLocation = new int[2];
    View adBox = rootView.findViewById(articleAdContainer);

    int adLoadDelay = JavaDI.get(RandomDelayProvider.class).getRandomDelay();

    if (adLoadDelay > 0) {
      overviewViewModel.getValue().getPrineLorEventFlow().observe(this, unit -> checkAdVisibility(adBox, adViewLocation, adLoadDelay, articleAdContainer, unit));
    } else {
      loadAdIntoLayout(articleAdContainer);
    }
  }

  /**
   * Returns without a HEADER_AD_BOX container or its view. LazyAdInitializer receives the frame
   * and scroll view and later reports a global position through the callback.
   */
  private void addDraroLorBox(Map<OverviewBlock, Integer> fragmentMap) {
    Integer adContainerId = fragmentMap.get(OverviewBlock.HEADER_AD_BOX);
    if (adContainerId == null)
      return;
    FrameLayout adFrame = rootView.findViewById(adContainerId);
    if(adFrame == null)
      return;

    adManager.getValue().initialize(this, adFrame, scrollView, integer -> onDraroLorPositionReceived(adContainerId, adFrame, integer));
  }

  /**
   * Adapts the Kotlin callback. The position goes on to addDraroLorFragment, and null is returned
   * as the Unit result.
   */
  private Unit onDraroLorPositionReceived(Integer adContainerId, FrameLayout adFrame, Integer globalPos) {
    addDraroLorFragment(adContainerId, adFrame, globalPos);
    return null;
  }

  /**
   * Replaces the header container with a fresh DraroLorFragment on each reported position, then
   * binds it once the transaction commits.
   */
  private void addDraroLorFragment(Integer adContainerId, FrameLayout adFrame, Integer globalPos) {
    DraroLorFragment draroLor = new DraroLorFragment();
    // showDraroLor is gated on Lifecycle.State.RESUMED, so a transaction finishing in the
    // background shows nothing.
    getChildFragmentManager().beginTransaction().replace(adContainerId, draroLor).runOnCommit(() -> bindChartFragment(draroLor, adFrame, globalPos))
            .commitAllowingStateLoss();
  }

  /**
   * Passes the current instrumentPair, itemId, frame and global position at the moment the commit
   * runs.
   */
  private void bindChartFragment(DraroLorFragment draroLor, FrameLayout adFrame, Integer globalPos) {
    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      draroLor.showDraroLor(instrumentPair, itemId, adFrame, globalPos);
    }
  }

  /**
   * Called from doOnLayout, so adFrame.getWidth() already has the laid-out width for the ad size.
   * If the ad has no view, the frame is hidden. Otherwise its content is replaced and the custom
   * targeting built by OverviewAdParameters is applied.
   */
  private Unit loadQuaviRoAd(FrameLayout adFrame, View adBox) {
    adView = adFactory.getValue().createFooterBoxAd(adFrame.getWidth());
    adView.initialize(requireContext());
    if (adView != null && adView.getView() != null) {
      adFrame.removeAllViews();
      adFrame.addView(adView.getView());
      ImmutableMap<String, String> adParams = new OverviewAdParameters(this).getParameters();
      adView.setCustomParameters(adParams);
    } else {
      adFrame.setVisibility(View.GONE);
    }
    return null;
  }

  /**
   * Each track method below reports one instrument sub-screen id to the page controller. They are
   * registered as click or navigation listeners on the matching child block.
   */
  private void trackMarketsScreen() {
    screenTracker.getValue().selectScreen(ScreenType.INSTRUMENTS_MARKETS.getScreenId());
  }

  private void trackAnalysisScreen() {
    screenTracker.getValue().selectScreen(ScreenType.INSTRUMENTS_ANALYSIS.getScreenId());
  }

  private void trackNewsScreen() {
    screenTracker.getValue().selectScreen(ScreenType.INSTRUMENTS_NEWS.getScreenId());
  }

  private void trackHoldingsScreen() {
    screenTracker.getValue().selectScreen(ScreenType.INSTRUMENTS_HOLDINGS.getScreenId());
  }

  private void trackContractsScreen() {
    screenTracker.getValue().selectScreen(ScreenType.INSTRUMENTS_CONTRACTS.getScreenId());
  }

  private void trackTechnicalScreen() {
    screenTracker.getValue().selectScreen(ScreenType.INSTRUMENTS_TECHNICAL.getScreenId());
  }

  /**
   * The sentiment data is bound after the commit, from the instrument captured when the block was
   * added.
   */
  private void addSentimentsFragment(@NonNull Instrument instrument, Map<OverviewBlock, Integer> fragmentMap) {
    Integer fragmentContainerId = fragmentMap.get(OverviewBlock.SENTIMENTS);
    if (fragmentContainerId == null)
      return;
    OverviewSentimentsFragment overviewSentimentsFragment = new OverviewSentimentsFragment();
    getChildFragmentManager().beginTransaction().replace(fragmentContainerId, overviewSentimentsFragment).runOnCommit(() -> bindSentiments(instrument, overviewSentimentsFragment)).commitAllowingStateLoss();
  }

  /**
   * The label falls back from symbol to name to full name, and then to "", so updateSentiment never gets
   * null text.
   */
  private static void bindSentiments(Instrument instrument, OverviewSentimentsFragment overviewSentimentsFragment) {
    String displayText = instrument.getPairSymbol();
    if (TextUtils.isEmpty(displayText)) {
      displayText = instrument.getName();
    }

    if (TextUtils.isEmpty(displayText)) {
      displayText = instrument.getFullName();
    }

    if (TextUtils.isEmpty(displayText)) {
      displayText = "";
    }

    // Passes the exchange-open flag, bearish and bullish values, instrument id and the fallback
    // label to the sentiment widget.
    overviewSentimentsFragment.updateSentiment(instrument.getExchangeIsOpen(), instrument.getBearish(), instrument.getBullish(), instrument.getInstrumentId(), displayText);

    // The sentiment block's listener ends in clearCachedSettings, which shows the rate-us prompt.
    overviewSentimentsFragment.setListener(InstrumentOverviewFragment::clearCachedSettings);
  }

  /**
   * Shows the prompt through RateUsRouter resolved from JavaDI. It touches no fragment state,
   * which is why it can be static.
   */
  private static void clearCachedSettings() {
    JavaDI.get(RateUsRouter.class).show();
  }

  /**
   * The only next action recognised is OPEN_KEY_STATISTICS_SETTINGS. For example, a nextAction
   * argument equal to that action's key name makes the statistics block open its settings. A
   * missing or different value, or no arguments at all, leaves it null.
   */
  private void addOverviewTable(ArrayList<OverviewTableValue> overview, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.TABLE);
    if (containerId == null)
      return;
    KeyStatisticSettingsAction nextAction = null;
    if (getArguments() != null) {
      String nextActionKey = getArguments().getString("nextAction");
      String statisticsActionKey = KeyStatisticSettingsAction.OPEN_KEY_STATISTICS_SETTINGS.getKeyName();
      if (Objects.equals(nextActionKey, statisticsActionKey)) {
        nextAction = KeyStatisticSettingsAction.OPEN_KEY_STATISTICS_SETTINGS;
      }
    }
    Fragment statisticsFragment = JavaDI.get(KeyStatisticsFragmentFactory.class)
            .createDetailFragment(new KeyStatisticsNavigationData(itemId, overview, nextAction));
    getChildFragmentManager()
            .beginTransaction()
            .replace(containerId, statisticsFragment)
            .commitAllowingStateLoss();
  }

  /**
   * Puts an empty key-statistics placeholder in the TABLE container before the data arrives.
   * addOverviewTable or removeTableFragment later replaces or removes it.
   */
  private void addEmptyTableFragment(Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.TABLE);
    if (containerId == null)
      return;

    Fragment statisticsFragment = JavaDI.get(KeyStatisticsFragmentFactory.class)
            .createEmptyFragment();
    getChildFragmentManager()
            .beginTransaction()
            .replace(containerId, statisticsFragment)
            .commitAllowingStateLoss();
  }

  /**
   * Removes whatever child currently sits in the TABLE container. When the container is empty or
   * missing, nothing happens.
   */
  private void removeTableFragment(Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.TABLE);
    if (containerId == null)
      return;
    Fragment fragment = getChildFragmentManager().findFragmentById(containerId);
    if (fragment != null)
      getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
  }

  /**
   * Like the other block methods, the data is submitted in runOnCommit, after the replace
   * transaction has executed.
   */
  private void addAnalysisFragment(ArrayList<RelatedArticle> analysis, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.ANALYSIS);
    if (containerId == null)
      return;
    TeltaRoFragment teltaRoFragment = new TeltaRoFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, teltaRoFragment).runOnCommit(() -> bindAnalysisData(teltaRoFragment, analysis)).commitAllowingStateLoss();
  }

  private void bindAnalysisData(TeltaRoFragment teltaRoFragment, ArrayList<RelatedArticle> analysis) {
    // Passes parentScreenId from the arguments along with the articles.
    teltaRoFragment.submitArticles(analysis, parentScreenId);
    teltaRoFragment.setListener(this::trackAnalysisScreen);
  }

  /**
   * News follows the same replace-then-bind pattern as analysis, with trackNewsScreen as the
   * navigation listener.
   */
  private void addNewsFragment(ArrayList<RelatedArticle> news, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.NEWS);
    if (containerId == null)
      return;
    RelatedNewsFragment relatedNewsFragment = new RelatedNewsFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, relatedNewsFragment).runOnCommit(() -> bindNewsData(relatedNewsFragment, news)).commitAllowingStateLoss();
  }

  private void bindNewsData(RelatedNewsFragment relatedNewsFragment, ArrayList<RelatedArticle> news) {
    relatedNewsFragment.submitRelatedNews(news, parentScreenId);
    relatedNewsFragment.setNavigationListener(this::trackNewsScreen);
  }

  /**
   * The holdings list is bound after the commit, and taps are reported as the holdings screen.
   */
  private void addHoldingsFragment(ArrayList<InstrumentHoldingsResponse.HoldingItem> holdings, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.HOLDINGS);
    if (containerId == null)
      return;
    OverviewHoldingsBlockFragment holdingsFragment = new OverviewHoldingsBlockFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, holdingsFragment).runOnCommit(() -> bindHoldingsData(holdingsFragment, holdings)).commitAllowingStateLoss();
  }

  private void bindHoldingsData(OverviewHoldingsBlockFragment holdingsFragment, ArrayList<InstrumentHoldingsResponse.HoldingItem> holdings) {
    holdingsFragment.setHoldings(holdings);
    holdingsFragment.setListener(this::trackHoldingsScreen);
  }

  /**
   * The contracts list is bound after the commit, and taps are reported as the contracts screen.
   */
  private void addContractsFragment(ArrayList<Contract> contracts, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.CONTRACTS);
    if (containerId == null)
      return;
    ContractsBlockFragment contractsBlockFragment = new ContractsBlockFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, contractsBlockFragment).runOnCommit(() -> bindContractsData(contractsBlockFragment, contracts)).commitAllowingStateLoss();
  }

  private void bindContractsData(ContractsBlockFragment contractsBlockFragment, ArrayList<Contract> contracts) {
    contractsBlockFragment.setContracts(contracts);
    contractsBlockFragment.setListener(this::trackContractsScreen);
  }

  /**
   * The crypto exchange list goes into the MARKETS container, and clicks are reported as the
   * markets screen.
   */
  private void addCryptoMarketsFragment(List<CryptoExchange> cryptoMarketData, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.MARKETS);
    if (containerId == null)
      return;
    DraleVanBlockFragment relatedCryptoMarketsFragment = new DraleVanBlockFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, relatedCryptoMarketsFragment).runOnCommit(() -> bindCryptoMarketsData(relatedCryptoMarketsFragment, cryptoMarketData)).commitAllowingStateLoss();
  }

  private void bindCryptoMarketsData(DraleVanBlockFragment relatedCryptoMarketsFragment, List<CryptoExchange> cryptoMarketData) {
    relatedCryptoMarketsFragment.submitMarkets(cryptoMarketData);
    relatedCryptoMarketsFragment.setClickListener(this::trackMarketsScreen);
  }

  /**
   * Besides placing the FAB block, a check is registered on the view model's event flow. Each
   * event measures the FAB container and may report the quote as clicked.
   */
  private void addFabFragment(@NonNull Instrument instrument, Map<OverviewBlock, Integer> fragmentMap) {
    Integer containerId = fragmentMap.get(OverviewBlock.FAB);
    if (containerId == null)
      return;
    OverviewFabBlockFragment fabBlockFragment = new OverviewFabBlockFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, fabBlockFragment).runOnCommit(() -> setupFabCallbacks(fabBlockFragment, instrument)).commitAllowingStateLoss();

    final int[] fabViewLocation = new int[2];
    View fabBox = rootView.findViewById(containerId);
    overviewViewModel.getValue().getPrineLorEventFlow().observe(this, unit -> checkProTooltipVisible(fabBox, fabViewLocation, instrument, unit));
  }

  /**
   * Wires three actions into the FAB block: favourite, broker or alert link, and changes to the
   * related brokers list.
   */
  private void setupFabCallbacks(OverviewFabBlockFragment fabBlockFragment, Instrument instrument) {
    fabBlockFragment.setupItems(
            () -> onFavoriteClicked(instrument),
            (couponLinkUrl, partnerId) -> onAlertClicked(instrument, couponLinkUrl, partnerId),
            this::onRelatedListChanged
    );
  }

  /**
   * Passes the raw list of found brokers to the view model and returns Unit for the Kotlin caller.
   */
  private Unit onRelatedListChanged(List foundRelatedBrokers) {
    overviewViewModel.getValue().onBrokersChanged(foundRelatedBrokers);
    return Unit.INSTANCE;
  }

  /**
   * Records the quote as viewed before opening EvtaTo through the navigator.
   */
  private Unit onFavoriteClicked(Instrument instrument) {
    overviewViewModel.getValue().onQuoteViewed(instrument);
    alertsManager.getValue().openEvtaTo();
    return Unit.INSTANCE;
  }

  /**
   * Reports the broker click with the partner id, then opens the given URL from the activity.
   */
  private Unit onAlertClicked(Instrument instrument, String url, Integer partnerId) {
    overviewViewModel.getValue().onQuoteBrokerClicked(instrument, partnerId);
    alertsManager.getValue().openUrl(getActivity(), url);
    return Unit.INSTANCE;
  }

  /**
   * Returns without a container, for an instrument type the view model does not support, or when
   * the container already holds a fragment, so a data refresh does not stack widgets. The title
   * parameter receives the instrument URL from handleScreenData.
   */
  private void addOutbrainFragment(InstrumentType instrumentType, String title, Map<OverviewBlock, Integer> fragmentMap) {
    Integer containerId = fragmentMap.get(OverviewBlock.OUTBRAIN);
    if (containerId == null || !overviewViewModel.getValue().isInstrumentTypeSupported(instrumentType))
      return;
    if (getChildFragmentManager().findFragmentById(containerId) != null)
      return;
    OutbrainFragment outbrainFragment = new OutbrainFragment();
    getChildFragmentManager()
            .beginTransaction()
            .replace(containerId, outbrainFragment)
            .runOnCommit(() -> setupOutbrainCallback(title, outbrainFragment, containerId))
            .commitAllowingStateLoss();
  }

  /**
   * Configures the widget with the title and the fixed "SDK_11" value. It then checks the widget's
   * position on each event from the view model's flow.
   */
  private void setupOutbrainCallback(String title, OutbrainFragment outbrainFragment, Integer containerId) {
    outbrainFragment.setConfig(new OutbrainWidgetConfigModel(title, "SDK_11"));
    final int[] adViewLocation = new int[2];
    View adBox = rootView.findViewById(containerId);
    overviewViewModel.getValue().getPrineLorEventFlow().observe(this, unit -> checkPeerScroll(adBox, adViewLocation, outbrainFragment, unit));
  }

  /**
   * The technical summaries are set after the commit, and clicks are reported as the technical
   * screen.
   */
  private void addTechnicalFragment(ArrayList<TechnicalData.TechnicalSummary> technicalSummary, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.TECHNICAL);
    if (containerId == null)
      return;
    TechnicalBlockFragment technicalBlockFragment = new TechnicalBlockFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, technicalBlockFragment).runOnCommit(() -> setupTechnicalFragment(technicalBlockFragment, technicalSummary)).commitAllowingStateLoss();
  }

  private void setupTechnicalFragment(TechnicalBlockFragment technicalBlockFragment, ArrayList<TechnicalData.TechnicalSummary> technicalSummary) {
    technicalBlockFragment.setSummaries(technicalSummary);
    technicalBlockFragment.setClickListener(this::trackTechnicalScreen);
  }

  /**
   * Builds analytics parameters bound to this instrument and then binds the trade-now fragment
   * after the commit. For an instrument id of 8830, the screen key is "overview|instrument:8830"
   * and the custom parameter map is empty.
   */
  private void addLorleNiaFragment(@NonNull Instrument instrument, Map<OverviewBlock, Integer> fragmentMap) {
    Integer containerId = fragmentMap.get(OverviewBlock.TRADE_NOW);
    if (containerId == null)
      return;
    final LorleNiaFragment lorleNiaFragment = new LorleNiaFragment();
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    ScreenAnalyticsParams screenAnalyticsParams = new ScreenAnalyticsParams() {
      @Override
      @NonNull
      protected String getScreenPath() {
        // Path and navigation levels are read from instrumentPair when the parameters are
        // requested, not when this object is created.
        return getScreenPathLegacy();
      }

      @Override
      @NonNull
      protected String getScreenKey() {
        return "overview|instrument:" + instrument.getId();
      }

      @Override
      protected Long getInstrumentPairId() {
        return instrument.getId();
      }

      @Override
      @NonNull
      protected Map<String, String> getCustomParameters() {
        return new HashMap<>();
      }

      @Override
      protected String getFirstNavigationLevel() {
        return getFirstNavigationLevelLegacy();
      }

      @Override
      protected String getSecondNavigationLevel() {
        return getSecondNavigationLevelLegacy();
      }
    };
    fragmentTransaction.replace(containerId, lorleNiaFragment).runOnCommit(() -> bindLorleNiaParams(lorleNiaFragment, instrument, screenAnalyticsParams)).commitAllowingStateLoss();
  }

  /**
   * Reads pixelData when the commit runs, so it must have been set before the transaction, as
   * handleScreenData does.
   */
  private void bindLorleNiaParams(LorleNiaFragment lorleNiaFragment, Instrument instrument, ScreenAnalyticsParams screenAnalyticsParams) {
    lorleNiaFragment.showLorleNia(instrument.getPairSymbol(), pixelData, screenAnalyticsParams.getParameters());
  }

  /**
   * Gives the source name of the loaded pair, or null while instrumentPair is not loaded.
   */
  private String getFirstNavigationLevelLegacy() {
    if (instrumentPair != null)
      return InstrumentMappersKt.getSourceName(instrumentPair);
    return null;
  }

  private String getSecondNavigationLevelLegacy() {
    // The second navigation level is always the exchange name mapped from the OVERVIEW tab.
    return InstrumentMappersKt.getExchangeName(InstrumentTab.OVERVIEW);
  }

  private String getScreenPathLegacy() {
    return UriPathExtractorKt.extractUriPath(instrumentPair);
  }

  /**
   * Ad targeting parameters for the footer box ad. They read the fragment's fields on each call,
   * and the custom DFP map comes from buildCustomParameters.
   */
  class OverviewAdParameters extends ScreenAnalyticsParams {

    final InstrumentOverviewFragment fragment;

    OverviewAdParameters(InstrumentOverviewFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    @NonNull
    protected Map<String, String> getCustomParameters() {
      return fragment.buildCustomParameters();
    }

    @Override
    protected @NonNull String getScreenPath() {
      return UriPathExtractorKt.extractUriPath(fragment.instrumentPair);
    }

    @Override
    protected @NonNull String getScreenKey() {
      // Uses itemId, so the key exists even before instrumentPair loads. For example, 8830 gives
      // "overview|instrument:8830".
      return "overview|instrument:" + fragment.itemId;
    }

    @Override
    protected Long getInstrumentPairId() {
      // Returns null while the pair is not loaded.
      return fragment.instrumentPair != null ? fragment.instrumentPair.getId() : null;
    }

    @Override
    protected String getFirstNavigationLevel() {
      if (fragment.instrumentPair != null)
        return InstrumentMappersKt.getSourceName(fragment.instrumentPair);
      return null;
    }

    @Override
    protected String getSecondNavigationLevel() {
      return InstrumentMappersKt.getExchangeName(InstrumentTab.OVERVIEW);
    }
  }

  /**
   * BlockLayoutBuilder adds one view per block to the overview layout, so later lookups by
   * container id succeed. The steps after it only need itemId or a container: header ad, article
   * ad, empty table, the people-also-watch list and the pro strategies block.
   */
  private void setupFragmentContainers(Map<OverviewBlock, Integer> fragmentMap) {
    ViewGroup contractsLayout = rootView.findViewById(R.id.instrument_overview_layout);
    BlockLayoutBuilder blockLayoutBuilder = new BlockLayoutBuilder();
    blockLayoutBuilder.addBlockViews(contractsLayout, fragmentMap);
    Integer prineLorContainer = fragmentMap.get(OverviewBlock.PRO_CAROUSEL);
    if (prineLorContainer != null) {
      // Records the carousel container for the scroll offset calculations. Without a PRO_CAROUSEL
      // block, the earlier anchor is kept.
      anchorView = rootView.findViewById(prineLorContainer);
    }

    addDraroLorBox(fragmentMap);
    addArticleAd(fragmentMap);
    addEmptyTableFragment(fragmentMap);
    addWelleTecFragment(itemId, fragmentMap);
    addCyriVikFragment(itemId, fragmentMap);
  }

  /**
   * Places an InstrumentFragment2 in the PRO_STRATEGIES container and gives it the instrument id
   * after the commit.
   */
  private void addCyriVikFragment(long itemId, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.PRO_STRATEGIES);
    if (containerId == null)
      return;
    InstrumentFragment2 cyriVikFragment = new InstrumentFragment2();
    getChildFragmentManager().beginTransaction().replace(containerId, cyriVikFragment).runOnCommit(() -> bindCyriVikData(cyriVikFragment, itemId)).commitAllowingStateLoss();
  }

  private static void bindCyriVikData(InstrumentFragment2 cyriVikFragment, long itemId) {
    cyriVikFragment.setInstrumentId(itemId);
  }

  /**
   * Places a WelleTecFragment in the PEOPLE_ALSO_WATCH container and tells it to load the
   * instrument once committed.
   */
  private void addWelleTecFragment(long itemId, Map<OverviewBlock, Integer> fragments) {
    Integer containerId = fragments.get(OverviewBlock.PEOPLE_ALSO_WATCH);
    if (containerId == null)
      return;
    WelleTecFragment welleTecFragment = new WelleTecFragment();
    getChildFragmentManager().beginTransaction().replace(containerId, welleTecFragment).runOnCommit(() -> bindWelleTecData(welleTecFragment, itemId)).commitAllowingStateLoss();
  }

  private static void bindWelleTecData(WelleTecFragment welleTecFragment, long itemId) {
    welleTecFragment.loadInstrument(itemId);
  }

  // Loads the ad once its container is within the delay distance of the visible scroll area.
  private void checkAdVisibility(View adBox, int[] adViewLocation, int adDelay, Integer articleAdContainer, Unit unit) {
    adBox.getLocationOnScreen(adViewLocation);
    // The ad loads only while adView is still null. For example, with a delay of 300 and a scroll
    // view height of 1800, a box top at 2000 gives 1700 and loads; a box top at 2200 gives 1900
    // and waits for a later event.
    if (adView == null && (adViewLocation[1] - adDelay) < scrollView.getHeight()) {
      loadAdIntoLayout(articleAdContainer);
    }
  }

  /**
   * doOnLayout runs the ad load right away if the frame is already laid out; otherwise it waits
   * for the next layout, so the width is known.
   */
  private void loadAdIntoLayout(Integer articleAdContainer) {
    FrameLayout adFrame = rootView.findViewById(articleAdContainer);
    if (adFrame == null) return;

    ViewKt.doOnLayout(adFrame, v -> loadQuaviRoAd(adFrame, v));
  }

  /**
   * When the whole box is above the bottom of the scroll view, the widget is told to scroll. For
   * example, a top of 900 and height of 600 give 1500, which is below a height of 1800, so
   * scrollToPosition(1800) is called.
   */
  private void checkPeerScroll(View adBox, int[] adViewLocation, OutbrainFragment outbrainFragment, Unit unit) {
    adBox.getLocationOnScreen(adViewLocation);
    if ((adViewLocation[1] + adBox.getHeight()) < scrollView.getHeight()) {
      outbrainFragment.scrollToPosition(scrollView.getHeight());
    }
  }

  /**
   * Reports the quote whenever the FAB container's top is above the scroll view's height. For
   * example, a top of 1200 against a height of 1800 triggers onQuoteClicked.
   */
  private void checkProTooltipVisible(View fabBox, int[] fabViewLocation, Instrument instrument, Unit unit) {
    fabBox.getLocationOnScreen(fabViewLocation);
    if (fabViewLocation[1] < scrollView.getHeight()) {
      overviewViewModel.getValue().onQuoteClicked(instrument);
    }
  }

  /**
   * lastPriceText is set first, so the addArticleAd call below can go ahead. Any exception is
   * reported with language, item id, class name and function keys, and is not passed on.
   */
  private void updateUiData(@NonNull Instrument instrument, Map<OverviewBlock, Integer> fragments,
                            List<CommentResponse> comments) {
    try {
      lastPriceText = instrument.getLastPrice();
      if (instrumentViewModel.getValue().isCarouselEnabled()) {
        // The parent InstrumentFragment's last price is updated only when the carousel feature is
        // on and that fragment can be found.
        InstrumentFragment instrumentFragment = getInstrumentFragment();
        if (instrumentFragment != null) {
          instrumentFragment.setLastPriceAndNotify(instrument);
        }
      }
      addCommentsFragment(instrument, fragments, comments);
      addArticleAd(fragments);
    } catch (Exception e) {
      mExceptionReporter.withCustomKey("language_id", languageManager.getValue().getLangId());
      mExceptionReporter.withCustomKey("item_id", itemId);
      mExceptionReporter.withCustomKey("class name", InstrumentOverviewFragment.this.getClass().getName());
      mExceptionReporter.withCustomKey("function", "updateUiData");
      mExceptionReporter.withException(new Exception(e));
    }
  }

  /**
   * getArguments() must be non-null. Without the peer-compare argument nothing happens. Otherwise
   * the scroll is posted to the scroll view's queue instead of running inside the observer.
   */
  private void scrollToGalvaLix() {
    if (!getArguments().getBoolean("INSTRUMENT_SHOW_PEER_COMPARE", false)) {
      return;
    }
    scrollView.post(this::scrollToProTooltip);
  }

  /**
   * Flings, then animates over 700 ms to the tooltip offset. When the animation ends, it logs the
   * pair view when needed.
   */
  private void scrollToProTooltip() {
    animateScroll(true, 700, getProTooltipScrollOffset(), this::logPairViewIfNeeded);
  }

  /**
   * The instrument is recorded as selected only for a pro user whose pair symbol is known.
   */
  private void logPairViewIfNeeded() {
    if (overviewViewModel.getValue().isProUser() && overviewViewModel.getValue().getPairSymbol() != null) {
      recentlyViewedTracker.getValue().onInstrumentSelected(itemId);
    }
  }

  /**
   * Gives the scroll position that brings the carousel's bottom into view above the tooltip. For
   * example, an anchor y of 1500, height of 400, scroll height of 1200 and tooltip height of 200
   * give 500. Without the InstrumentFragment or anchorView, the result is 0.
   */
  private int getProTooltipScrollOffset() {
    InstrumentFragment instrumentFragment = getInstrumentFragment();
    if (instrumentFragment != null && anchorView != null) {
      return (int) anchorView.getY() + anchorView.getHeight() - scrollView.getHeight() - instrumentFragment.getProTooltip2ScrollHeight();
    }
    return 0;
  }

  /**
   * Step 2 flings to the tooltip offset, and step 3 scrolls to the top of the carousel anchor.
   * Other steps, or a target of 0 or less, skip the scroll, and finalCompleter is then never
   * called.
   */
  public void scrollToProTooltipStep(TooltipStep step, Callback finalCompleter) {
    int endY = 0;
    boolean doFling = false;
    switch (step) {
      case PRO_TOOLTIP_STEP2:
        endY = getProTooltipScrollOffset();
        doFling = true;
        break;
      case PRO_TOOLTIP_STEP3:
        endY = getAnchorY();
        break;
    }
    if (endY > 0) {
      animateScroll(doFling, 700, endY, () -> scheduleDelayedAction(finalCompleter));
    }
  }

  private int getAnchorY() {
    if (anchorView == null) {
      return 0;
    }
    return (int) anchorView.getY();
  }

  /**
   * A speed of 0 jumps straight to endY and completes at once. Otherwise speed is the animation
   * length in ms, and scrollY is animated with an accelerating interpolator.
   */
  private void animateScroll(boolean doFling, int speed, int endY, Callback finalCompleter) {
    if (speed == 0) {
      scrollView.scrollTo(0, endY);
      finalCompleter.onComplete();
    } else {
      if (doFling) {
        // Starts a fling of 4000 px/s before the scrollY animation begins.
        scrollView.fling(4000);
      }

      ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollY", endY);
      animator.setDuration(speed);
      animator.setInterpolator(new AccelerateInterpolator());
      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          // Only the end of the animation runs the completer. Cancel and repeat do nothing.
          finalCompleter.onComplete();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
      });
      animator.start();
    }
  }

  /**
   * Calls the completer 700 ms after the scroll animation ends, through a handler on the main
   * looper.
   */
  private void scheduleDelayedAction(Callback finalCompleter) {
    postDelayedAction(finalCompleter);
  }

  private void postDelayedAction(Callback finalCompleter) {
    new Handler(Looper.getMainLooper()).postDelayed(() -> runDelayedAction(finalCompleter), 700L);
  }

  private static void runDelayedAction(Callback finalCompleter) {
    finalCompleter.onComplete();
  }

  /**
   * Turns scrolling back on, then flings at -8000 px/s, which moves the content toward the top.
   */
  public void enableAndFlingUp() {
    scrollView.setScrollingEnabled(true);
    scrollView.fling(-8000);
  }

  /**
   * Registered as the View scroll listener, so it runs on every scroll change. Each call asks the
   * view model to try showing the carousel and asks the ad initializer to load.
   */
  private void onScrollStopped(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    overviewViewModel.getValue().tryShowPrineLor();
    adManager.getValue().requestLoad();
  }

  /**
   * With the carousel feature on, the first time scrollY passes the tooltip offset the flag is set
   * and the carousel is told. For example, an offset of 500 and a scrollY of 520 fire once. The
   * keyboard of the comments block is hidden on every scroll. Exceptions are reported, not passed
   * on.
   */
  private void onNestedScroll(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    try {
      if (instrumentViewModel.getValue().isCarouselEnabled()) {
        int proTooltipScrollY = getProTooltipScrollOffset();
        if (!analyticsScrollReached && scrollY > proTooltipScrollY) {
          analyticsScrollReached = true;
          if (prineLorFragment != null) {
            prineLorFragment.analyticsYScrollReached();
          }
        }
      }
      if (commentsFragment != null) {
        commentsFragment.hideKeyboard();
      }
    } catch (Exception e) {
      mExceptionReporter.withException(new Exception(e));
    }
  }

  /**
   * Gets or creates the fragment-bound scope with the id ANALYTICS_DATA_SCOPE_ID.
   */
  public void createAnalyticsScope() {
    FragmentScopeKt.getOrCreateScope(this, "ANALYTICS_DATA_SCOPE_ID");
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.instrument_overview_fragment3;
  }

  /**
   * The analytics scope is created and the arguments are copied before any view exists. Without
   * arguments, itemId stays -1 and the other fields keep their defaults.
   */
  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    createAnalyticsScope();
    if (getArguments() != null) {
      itemId = getArguments().getLong("item_id");
      searchTerm = getArguments().getString("search_term");
      fromSearch = getArguments().getBoolean("from_search");
      dfpSection = getArguments().getString("DFP_SECTION");
      parentScreenId = getArguments().getInt("PARENT_SCREEN_ID");
    }
  }

  /**
   * Inflates only when rootView is null and returns the same view on later calls. The work is
   * timed with PerfTrace.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
    perfTrace.start();
    if (rootView == null) {
      rootView = inflater.inflate(getFragmentLayout(), container, false);
    }
    perfTrace.stop();
    return rootView;
  }

  /**
   * Installs both the NestedScrollView listener and the View listener, then starts with scrolling
   * disabled until enableAndFlingUp or the chart's reset turns it back on. A missing scroll view
   * is reported under the key "initUI".
   */
  private void setupScrollListeners() {
    try {
      scrollView = rootView.findViewById(R.id.instrument_overview_scrollview);
      scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onNestedScroll);
      scrollView.setScrollingEnabled(false);
      scrollView.setOnScrollChangeListener((View.OnScrollChangeListener)this::onScrollStopped);
    } catch (NullPointerException e) {
      mExceptionReporter.withCustomKey("language_id", languageManager.getValue().getLangId());
      mExceptionReporter.withCustomKey("item_id", itemId);
      mExceptionReporter.withCustomKey("class name", InstrumentOverviewFragment.this.getClass().getName());
      mExceptionReporter.withCustomKey("function", "initUI");
      mExceptionReporter.withException(new Exception(e));
    }
  }

  /**
   * Reports the instrument as searched or as viewed, depending on from_search. Ids of 0 or less,
   * including the unset -1, are skipped.
   */
  private void loadInstrumentData() {
    if (itemId > 0) {
      if (fromSearch) {
        overviewViewModel.getValue().onInstrumentSearched(itemId);
      } else {
        overviewViewModel.getValue().onInstrumentViewed(itemId);
      }
    }
  }

  /**
   * The refresh listener captures itemId and searchTerm as they are when the view is created.
   */
  private void setupSwipeRefresh(long itemId, String searchTerm) {
    SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setOnRefreshListener(() -> reloadPairData(itemId, searchTerm));
  }

  /**
   * Reloads through the view model with true as the third argument, while the first load in
   * onViewCreated passes false.
   */
  private void reloadPairData(long itemId, String searchTerm) {
    overviewViewModel.getValue().loadData(itemId, searchTerm, true);
  }

  /**
   * Removes the View scroll listener and destroys any footer ad.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) null);
    if (adView != null) {
      adView.destroy();
    }
    // Dropping the reference lets addQuaviRoBanner create a new banner for the next view.
    if (quaviRoBanner != null) {
      quaviRoBanner.bindContent();
      quaviRoBanner = null;
    }
  }

  /**
   * Pauses the footer ad only when the screen data has loaded. When comments exist, their draft
   * text is copied to the parent.
   */
  @Override
  public void onPause() {
    super.onPause();
    ScreenState state = overviewViewModel.getValue().getScreenDataState().getValue();
    if (state instanceof OverviewScreenLoadedState) {
      setAdPlaybackState(false, ((OverviewScreenLoadedState) state).getScreenBlocksMap());
    }
    if (commentsFragment != null) {
      syncCommentsPreviewState(false);
    }
  }

  /**
   * Requires the parent to be an InstrumentPagerFragment, because the cast fails otherwise. True
   * copies the parent's stored text into the comments input; false saves the input's text to the
   * parent.
   */
  private void syncCommentsPreviewState(boolean updateCommentPreview) {
    if (updateCommentPreview) {
      final String commentText = ((InstrumentPagerFragment) getParentFragment()).getSectionName();
      commentsFragment.setCommentText(commentText);
    } else {
      ((InstrumentPagerFragment) getParentFragment()).setSectionName(commentsFragment.getCommentText());
    }
  }

  /**
   * Re-adds the trade-now block when pixelData exists, the InstrumentFragment is found and data
   * has loaded. It refreshes comments while the menu is visible, sends the impression pixel on
   * every resume, resumes the ad and restores the comment draft.
   */
  @Override
  public void onResume() {
    PerfTrace perfTrace = new PerfTrace(this, "onResume");
    perfTrace.start();
    super.onResume();

    InstrumentFragment instrumentFragment = getInstrumentFragment();
    ScreenState state = overviewViewModel.getValue().getScreenDataState().getValue();
    if (pixelData != null && instrumentFragment != null && state instanceof OverviewScreenLoadedState) {
      addLorleNiaFragment(instrumentPair, ((OverviewScreenLoadedState) state).getScreenBlocksMap());
    }

    if (isMenuVisible() && commentsFragment != null) {
      commentsFragment.refreshData();
    }

    sendImpressionPixel();
    if (state instanceof OverviewScreenLoadedState) {
      setAdPlaybackState(true, ((OverviewScreenLoadedState) state).getScreenBlocksMap());
    }

    if (commentsFragment != null) {
      syncCommentsPreviewState(true);
    }

    perfTrace.stop();
  }

  /**
   * Looks up R.id.fragment in the activity. If that fragment is a Container, it looks one level
   * down in the container's child manager. Any result other than an InstrumentFragment gives null.
   */
  private InstrumentFragment getInstrumentFragment() {
    FragmentActivity fragmentActivity = getActivity();
    if (fragmentActivity == null) {
      return null;
    }
    final Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    final Fragment containerContent = fragment instanceof Container ? fragment.getChildFragmentManager().findFragmentById(R.id.fragment) : fragment;
    return containerContent instanceof InstrumentFragment ? (InstrumentFragment) containerContent : null;
  }

  /**
   * Sends the pixel only for a non-empty pixel URL. The pair symbol is attached only when
   * tnIsPairName is exactly true, so a null or false flag sends null.
   */
  private void sendImpressionPixel() {
    if (pixelData != null && pixelData.getTnPixel() != null && pixelData.getTnPixel().length() > 0) {
      String customId = instrumentPair != null ? instrumentPair.getPairSymbol() : null;
      String idBoolean = Boolean.TRUE.equals(pixelData.getTnIsPairName()) ? customId : null;

      NetworkUtil.sendPixel(mApp, pixelData.getTnPixel(), idBoolean);
    }
  }

  /**
   * Order matters: scroll listeners first, because the observers use scrollView. Then the first
   * load without the true flag, the viewed or searched report, and the swipe refresh.
   */
  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setupScrollListeners();
    initObservers();
    overviewViewModel.getValue().loadData(itemId, searchTerm, false);
    loadInstrumentData();
    setupSwipeRefresh(itemId, searchTerm);
  }

  /**
   * Each call builds a new map with the MMT code, overview screen id, section name, price or "0",
   * the lowercase "yes" video flag and a lazy-loading distance.
   */
  @NonNull
  private Map<String, String> buildCustomParameters() {
    // The SectionInstrument slot gets lastPriceText or "0". The delay is a fresh random value and may
    // differ from the one used in addArticleAd.
    return DfpCustomParams.builder()
            .setMmtId(String.valueOf(Screen2.INSTRUMENTS.getCode()))
            .setScreenId(String.valueOf(ScreenType.INSTRUMENTS_OVERVIEW.getScreenId()))
            .setSection(getScreenName())
            .setSectionInstrument(getPairIdOrDefault())
            .setSupportVideo("Yes".toLowerCase())
            .setLazyLoadingDistance("" + JavaDI.get(RandomDelayProvider.class).getRandomDelay())
            .build();
  }

  /**
   * Derives the section name from the parent screen type once, when the DFP_SECTION argument was
   * empty, and caches it in dfpSection.
   */
  private String getScreenName() {
    if (TextUtils.isEmpty(dfpSection)) {
      dfpSection = DateFormatter.getSectionName(mApp, ScreenType.getByScreenId(parentScreenId) + "");
    }
    return dfpSection;
  }

  /**
   * Returns lastPriceText when it is non-empty, for example "1.0842", and "0" when it is null or
   * empty.
   */
  private String getPairIdOrDefault() {
    if (!TextUtils.isEmpty(lastPriceText)) {
      return lastPriceText;
    } else {
      return "0";
    }
  }

  /**
   * Returns null until InstrumentViewModel has emitted a fair value event.
   */
  private FairValueScore getInstrumentPairInfo() {
    InstrumentFairValueScore baseFairValueScore = instrumentViewModel.getValue().getFairValueScoreEventsState().getValue();
    return baseFairValueScore == null ? null : baseFairValueScore.getFairValueScore();
  }
}
