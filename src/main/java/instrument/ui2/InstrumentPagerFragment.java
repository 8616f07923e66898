/*
 * Shows an instrument's sub-screens as swipeable tabs. Arguments parsed in onAttach decide which
 * screens initPager builds in onViewCreated, and one ScreenPagerAdapter feeds both the
 * LockableViewPager and the TabPageIndicator. The indicator's page listener stores pagerPosition,
 * and getCurrentScreenId reads it for analytics, banner refresh and selectScreen. The parent
 * InstrumentViewModel carries tooltip-tour steps in both directions, and the pager view model's
 * lock state toggles swiping. instrumentArgs must be set in onAttach before onViewCreated runs,
 * and selectScreen returns false until initPager has created the adapter.
 */
package instrument.ui2;

import app.instrument.screens.InstrumentScreensBuilder;

import app.footer.FooterBannerData;
import app.footer.FooterBannerManager;

import app.instrument.holdings.InstrumentTypeMapper;

import app.eltano.balloon.BalloonPresenter;
import app.eltano.balloon.EltaNoNavigationListener;

import com.skydoves.balloon.Balloon;

import app.tour.tooltip.TooltipStep;
import app.tour.tooltip.TourBalloonProvider;

import app.ads2.UriPathExtractorKt;

import analysis.container.Screen2;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.analytics3.SectionType;
import app.analytics3.UrlPathBuilder;

import app.analytics15.MarketSection;

import app.asset.InstrumentViewModel;

import app.core2.DateFormatter;
import app.core2.ParentFragmentViewModels;

import app.instrument.pager.InstrumentPagerConfigModel;
import app.instrument.pager.InstrumentPagerModel;

import app.screens2.ScreenNames;

import app.screens3.ScreenPagerAdapter;

import mapper.InstrumentMappersKt;

import welbevio.ProductFeature;

import logging.Logger;

import instancestate.InstanceStateSaver;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.ScreenMetadata;
import com.quaterex.investing.data.enums.InstrumentScreensEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.view.components.LockableViewPager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;
import com.quaterex.investing.ui.fragments.InstrumentFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import features.instrument.InstrumentPagerLegacyApiImpl;

import instrument.holdings2.Instrument;

import instrument.navigation.InstrumentNavigationDataBundleParser;
import instrument.navigation.InstrumentPagerNavigationData;

import instrument.repository3.InstrumentsRepository;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class InstrumentPagerFragment extends BaseFragment {
    private final Lazy<BalloonPresenter> tooltipManager = KoinJavaComponent.inject(BalloonPresenter.class);
    private final Lazy<TourBalloonProvider> tooltipFactory = KoinJavaComponent.inject(TourBalloonProvider.class);
    private final Lazy<InstrumentScreensBuilder>    pagerScreensProvider  = KoinJavaComponent.inject(InstrumentScreensBuilder.class);
    /**
     * Despite its name this resolves an InstrumentTypeMapper, used only to turn the instrument's
     * sub type into the instrument type inside the pager config.
     */
    private final Lazy<InstrumentTypeMapper>         instrumentRepository  = KoinJavaComponent.inject(InstrumentTypeMapper.class);
    private final Lazy<InstrumentNavigationDataBundleParser> instrumentArgsParser  = KoinJavaComponent.inject(InstrumentNavigationDataBundleParser.class);

    /**
     * Receives the screen id list in onViewCreated and publishes the lock state that initObservers
     * turns into swipe locking.
     */
    private final Lazy<InstrumentPagerLegacyApiImpl> pagerViewModel =
            KoinJavaComponent.inject(InstrumentPagerLegacyApiImpl.class);

    /**
     * Obtained through ParentFragmentViewModels with InstrumentFragment as the parent class. It is
     * the one view model used for tooltip steps, per-page analytics and setScreenId.
     */
    private final Lazy<InstrumentViewModel> analyticsViewModel =
            ParentFragmentViewModels.parentViewModel(
                    this,
                    InstrumentViewModel.class,
                    this::getFragmentClass,
                    null,
                    null);

    public InstrumentPagerFragment() {
        super();
    }

    private Class<InstrumentFragment> getFragmentClass() {
        return InstrumentFragment.class;
    }
    /**
     * Index of the selected page, starting at 0. initPager and onPageSelected update it through
     * setCurrentPosition, and getCurrentScreenId and selectScreen read it.
     */
    private int pagerPosition = 0;
    private ScreenPagerAdapter pagerAdapter;
    private String instrumentName;
    private View rootView;
    /**
     * Screen requested through the INTENT_INSTRUMENT_SCREEN_TYPE argument. onResume applies it
     * once and then sets it back to null.
     */
    private ScreenType screenType;
    private String sectionName;
    private TabPageIndicator tabIndicator;
    private String searchTerm;
    private LockableViewPager viewPager;
    private String dfpSection;
    private String dfpInstrumentSection;
    /**
     * Rebuilt by trackScreenView whenever the URL parses. A parse failure keeps the previous
     * value, and while it is null the reported screen_url is "NA".
     */
    private URL instrumentUrl;

    private Instrument instrument;

    /**
     * Created lazily by ensureAnalyticsBundle and copied before any per-screen keys are added, so
     * screen_id and screen_url never stay in it. onInstrumentChanged later overwrites
     * instrument_type here.
     */
    private Bundle analyticsBundle;

    /**
     * Marked non-null, but it is only assigned in onAttach, so it must not be read before the
     * fragment is attached.
     */
    @NonNull
    private InstrumentPagerNavigationData instrumentArgs;

    /**
     * Replaced on every trackScreenView call. Observers of the previous LiveData are removed
     * first, so at most one subscription is active.
     */
    private LiveData<Instrument> instrumentLiveData;

    /**
     * Resolved eagerly with get, while the other dependencies are lazy inject calls resolved on
     * first getValue.
     */
    private final InstrumentsRepository instrumentsRepository = KoinJavaComponent.get(InstrumentsRepository.class);

    private final Lazy<FooterBannerManager> pageLoader = KoinJavaComponent.inject(FooterBannerManager.class);

    /**
     * Boxed id, or null when the repository found no instrument. String concatenation then yields
     * keys such as "overview|instrument:null".
     */
    private Long getInstrumentIdValue() {
        return instrument != null ? instrument.getId() : null;
    }

    /**
     * Keeps observing until a non-empty label arrives, then detaches itself and stores the label
     * as instrument_type. analyticsBundle already exists here because trackScreenView calls
     * ensureAnalyticsBundle before subscribing.
     */
    private void onInstrumentChanged(Instrument instrument) {
        if (!TextUtils.isEmpty(instrument.getLabel())) {
            instrumentLiveData.removeObservers(getViewLifecycleOwner());
            analyticsBundle.putString("instrument_type", instrument.getLabel());
        }
    }

    private void onOverviewRequested(Boolean isShowOverview) {
        if (isShowOverview) {
            showOverviewPage();
        }
    }

    /**
     * The flag is inverted: a true lock state calls setPagingEnabled(false), so the user cannot
     * swipe while locked.
     */
    private void onPagingEnabledChanged(Boolean isPagingEnabled) {
        if (viewPager != null) {
            viewPager.setPagingEnabled(!isPagingEnabled);
        }
    }

    /**
     * Uses the instrument_type argument as a screen name. When no ScreenType matches,
     * fromMarketSubScreen receives null.
     */
    private MarketSection getMarketSubScreen() {
        var instrumentScreen =
                ScreenType.getByScreenName(requireArguments().getString("instrument_type"));

        return MarketSection.Companion.fromMarketSubScreen(instrumentScreen != null ? instrumentScreen.toMarketSubScreen(remoteConfigRepository) : null);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.instrument_pager_fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // Parsed at attach time so the navigation data is ready before onViewCreated uses it.
        instrumentArgs = instrumentArgsParser.getValue().fromBundle(getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate, from the state handed to InstanceStateSaver in
        // onSaveInstanceState.
        InstanceStateSaver.restore(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("instrument_name_key")) {
                instrumentName = savedInstanceState.getString("instrument_name_key");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        // The view is inflated once and reused when the fragment's view is recreated, so viewPager
        // and tabIndicator keep pointing at the same widgets.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            //set fields
            viewPager = rootView.findViewById(R.id.pager);
            tabIndicator = rootView.findViewById(R.id.dashboard_indicator);
        }

        trace.stop();
        return rootView;
    }

    @Override
    public void onResume() {
        PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();

        super.onResume();
        // On the first resume, a requested non-overview screen is selected and then cleared. Every
        // other resume, including later ones after a selection, passes 22 to trackScreenView
        // instead.
        if ((screenType != null) && (screenType != ScreenType.INSTRUMENTS_OVERVIEW)) {
            selectScreen(screenType);
            screenType = null; // make sure we set a screen-type only once
        } else {
            trackScreenView(22);
        }

        trace.stop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Written before super so it is part of the copy given to InstanceStateSaver; outState itself is
        // then cleared and carries nothing further.
        outState.putString("instrument_name_key", this.instrumentName);
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        bundle.putAll(outState);
        InstanceStateSaver.save(this, bundle);
        outState.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup may return null. The dfp getters, ensureAnalyticsBundle and trackScreenView
        // check for that before touching instrument.
        this.instrument = instrumentsRepository.findById(instrumentArgs.getInstrumentId());
        this.instrumentName = instrumentArgs.getInstrumentName();
        screenType = (ScreenType) getArguments().getSerializable("INTENT_INSTRUMENT_SCREEN_TYPE");
        searchTerm = getArguments().getString("search_term");
        // Computed after instrument is assigned because both getters read it.
        dfpSection = getDfpSection();
        dfpInstrumentSection = getDfpInstrumentSection();
        List<Integer> instrumentScreens = instrumentArgs.getInstrumentScreens();

        // The view model gets the screen list before the pager is built from the same list.
        pagerViewModel.getValue().setInstrumentIds(instrumentScreens);

        // Runs before initObservers, so observers that call showOverviewPage or selectScreen find
        // pagerAdapter already set.
        initPager(instrumentScreens);
        initObservers();
    }

    /**
     * For tour step 6, moves to the financial-health tab and echoes the step back through
     * emitTooltipAction. Any other step is ignored.
     */
    private void onTooltipStep(TooltipStep tooltipStep) {
        if (tooltipStep == TooltipStep.PRO_TOOLTIP_STEP6) {
            selectScreen(ScreenType.FINANCIAL_HEALTH);
            analyticsViewModel.getValue().emitTooltipAction(tooltipStep);
        }
    }

    /**
     * Only step 6 schedules a balloon. Its close button triggers the pro welcome and its next
     * button advances the tour.
     */
    private void handleTooltipStep(TooltipStep tooltipStep) {
        if (tooltipStep == TooltipStep.PRO_TOOLTIP_STEP6) {
            scheduleTooltip(new EltaNoNavigationListener() {
                @Override
                public void onCloseClick() {
                    analyticsViewModel.getValue().triggerProWelcome();
                }

                @Override
                public void onNextClick() {
                    analyticsViewModel.getValue().advanceProTooltip();
                }
            });
        }
    }

    private void initObservers() {
        // The three tooltip observers are registered only when the language is supported. The
        // lock-state observer is always registered.
        if (analyticsViewModel.getValue().isLanguageSupported()) {

            analyticsViewModel.getValue().getTooltipActionStepState().observe(getViewLifecycleOwner(), this::onTooltipStep);

            analyticsViewModel.getValue().getTooltipActionState().observe(getViewLifecycleOwner(), tooltipStep -> {
                handleTooltipStep(tooltipStep);
            });

            analyticsViewModel.getValue().getProTooltipDismissState().observe(getViewLifecycleOwner(), this::onOverviewRequested);
        }

        pagerViewModel.getValue().getLockState().observe(getViewLifecycleOwner(), this::onPagingEnabledChanged);
    }

    private void showOverviewPage() {
        // Smoothly scrolls to the overview tab's index as the adapter reports it.
        final int pos = pagerAdapter.indexOfScreen(InstrumentScreensEnum.OVERVIEW.getServerCode());
        viewPager.setCurrentItem(pos, true);
    }

    private void scheduleTooltip(EltaNoNavigationListener listener) {
        // No tooltip is scheduled when the financial-health tab is absent (index -1) or lies
        // outside the adapter's count.
        int subscreenIndex = pagerAdapter.indexOfScreen(InstrumentScreensEnum.FINANCIAL_HEALTH.getServerCode());
        if (subscreenIndex >= 0 && subscreenIndex < viewPager.getAdapter().getCount()) {
            // Posts to the main looper and shows the balloon 1000 ms later.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> showTooltip(listener, subscreenIndex), 1000L);
        }
    }

    private void showTooltip(EltaNoNavigationListener listener,
                             int subscreenIndex) {
        // After the delay the fragment may have left its activity or lost its view; the tooltip is
        // then dropped.
        FragmentActivity parent = getActivity();
        if (parent == null || getView() == null) return;
        // The balloon is anchored below the tab at subscreenIndex with zero offsets. The step
        // analytics event is emitted only when the balloon is actually shown.
        Balloon balloon = tooltipFactory.getValue().createBalloon(
                parent,
                getViewLifecycleOwner(),
                TooltipStep.PRO_TOOLTIP_STEP6,
                listener
        );
        tooltipManager.getValue().showAligned(
                this,
                balloon,
                tabIndicator.getTabAtIndex(subscreenIndex),
                BalloonPresenter.Alignment.BOTTOM,
                0,
                0);
        analyticsViewModel.getValue()
                .emitStepEvent(ProductFeature.FINANCIAL_HEALTH, TooltipStep.PRO_TOOLTIP_STEP6);
    }

    private void initPager(@NonNull final List<Integer> instrumentScreens) {
        // Screen metadata for the instruments entity, passed to buildScreens together with the id
        // list from the arguments.
        ArrayList<ScreenMetadata> entityScreens = meta.getEntityScreens(Screen2.INSTRUMENTS.getCode());
        String instrumentSubType = null;
        String instrumentKeywords = null;
        // When no instrument was found, the sub type and keywords stay null and are passed to the
        // mapper and the config as null.
        if (instrument != null) {
            instrumentSubType = instrument.getSubType();
            instrumentKeywords = instrument.getKeywords();
        }

        List<InstrumentPagerModel> screens = pagerScreensProvider.getValue().buildScreens(
                instrumentScreens,
                entityScreens,
                new InstrumentPagerConfigModel(
                        instrumentArgs.getInstrumentId(),
                        instrumentArgs.getParentScreenId(),
                        searchTerm,
                        instrumentArgs.getFromSearch(),
                        dfpSection,
                        instrumentArgs.getShowGalvaLix(),
                        instrumentArgs.getInstrumentName(),
                        instrumentRepository.getValue().mapInstrumentType(instrumentSubType),
                        dfpInstrumentSection,
                        instrumentKeywords,
                        instrumentArgs.getDeepLinkAction(),
                        UriPathExtractorKt.extractUriPath(instrument),
                        instrument != null ? InstrumentMappersKt.getSourceName(instrument) : null,
                        instrument != null ? instrument.getPairSymbol() : null
                )
        );

        // Uses the child fragment manager, so the page fragments are nested under this fragment.
        pagerAdapter = new ScreenPagerAdapter(getChildFragmentManager(), this, screens);

        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setVisibility(View.VISIBLE);
        tabIndicator.setVisibility(View.VISIBLE);

        if (tabIndicator != null) {
            // The indicator starts on the overview tab, and pagerPosition is set to the same index
            // so getCurrentScreenId agrees with what is shown.
            tabIndicator.setViewPager(viewPager,
                    pagerAdapter.indexOfScreen(InstrumentScreensEnum.OVERVIEW.getServerCode()));
            //Set first pageLoad position
            setCurrentPosition(pagerAdapter.indexOfScreen(InstrumentScreensEnum.OVERVIEW.getServerCode()));
            //Remove gradient at title
            tabIndicator.setHorizontalFadingEdgeEnabled(false);
            tabIndicator
                    .setOnPageChangeListener(
                            new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }

                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                }

                                @Override
                                public void onPageSelected(final int position) {
                                    // The position is stored first because trackScreenView and the
                                    // banner builder read the current screen through
                                    // getCurrentScreenId. Swiping is disabled on the
                                    // historical-data tab and re-enabled on any other tab.
                                    setCurrentPosition(position);
                                    viewPager.setPagingEnabled(pagerAdapter.getItemAt(position).getScreenId() != InstrumentScreensEnum.HISTORICAL_DATA.getServerCode());
                                    trackScreenView(pagerAdapter.getItemAt(position).getScreenId());
                                    DateFormatter.hideKeyboard(getActivity().getCurrentFocus());
                                    analyticsViewModel.getValue().trackScreenView(getInstrument(), pagerAdapter.getItemAt(position).getScreenId());

                                    Long instrumentId = getInstrumentIdValue();
                                    // The banner key is the page's screen name plus the instrument
                                    // id, for example "<name>|instrument:42".
                                    pageLoader.getValue()
                                            .refreshBanner(
                                                    ScreenNames.INSTANCE.getName(pagerAdapter.getItemAt(position).getScreenId()) + "|instrument:" + instrumentId,
                                                    builder -> trackPage(instrumentId, builder)
                                            );
                                }
                            }
                    );
        }

        // A wanted screen from the arguments is selected. Otherwise the banner is refreshed for
        // the overview page, for example with the key "overview|instrument:42".
        if (instrumentArgs.getWantedScreen() != null) {
            selectScreen(instrumentArgs.getWantedScreen());
        } else {
            Long instrumentId = getInstrumentIdValue();
            pageLoader.getValue()
                    .refreshBanner(
                            "overview|instrument:" + instrumentId,
                            builder -> trackPageEvent(instrumentId, builder)
                    );
        }
    }

    /**
     * Fills the same fields as trackPage and returns null, which serves as the Kotlin Unit result
     * of the builder lambda. The second level is read from the current screen at the moment the
     * builder runs.
     */
    private Unit trackPageEvent(Long instrumentId,
                                FooterBannerData.Builder builder) {
        builder
                .setScreenPath(UriPathExtractorKt.extractUriPath(instrument))
                .setFirstLevel(getFirstNavigationLevelLegacy())
                .setSecondLevel(getSecondNavigationLevelLegacy())
                .setInstrumentId(instrumentId)
                .setMmt(Screen2.QUOTES.getCode());

        return null;
    }

    private String getSecondNavigationLevelLegacy() {
        // Maps the current screen's ScreenType to its instrument sub-screen, then gets that
        // sub-screen's exchange name.
        return InstrumentMappersKt.getExchangeName(ScreenType.getByScreenId(getCurrentScreenId()).toInstrumentSubScreen());
    }

    private Unit trackPage(Long instrumentId, FooterBannerData.Builder builder) {
        builder
                .setScreenPath(UriPathExtractorKt.extractUriPath(instrument))
                .setFirstLevel(getFirstNavigationLevelLegacy())
                .setSecondLevel(getSecondNavigationLevelLegacy())
                .setInstrumentId(instrumentId)
                .setMmt(Screen2.QUOTES.getCode());

        return null;
    }

    /**
     * Builds the bundle only once. The id is turned into a string by concatenation (42 becomes
     * "42"), and the instrument fields are added only when an instrument was found at that time.
     */
    private void ensureAnalyticsBundle() {
        if (analyticsBundle == null) {
            analyticsBundle = new Bundle();
            analyticsBundle.putString("instrument_id", instrumentArgs.getInstrumentId() + "");

            if (instrument != null) {
                analyticsBundle.putString("instrument_type", instrument.getLabel());
                analyticsBundle.putString("instrument_name", instrument.getName());
                analyticsBundle.putString("instrument_symbol", instrument.getPairSymbol());
                analyticsBundle.putString("instrument_exchange_id", instrument.getExchangeId());
            }
        }
    }

    private void trackScreenView(int firstScreenId) {

        // Starts the path at "/". For a markets-indices screen, the first page title is appended
        // before the URL file.
        UrlPathBuilder urlPath = new UrlPathBuilder("/");

        int currentScreenId = getCurrentScreenId();
        if (ScreenType.getByScreenId(currentScreenId) == ScreenType.MARKETS_INDICES) {
            urlPath.add((String) pagerAdapter.getPageTitle(0));
        }

        // Both stay empty without an instrument, so the URL built below has no base and fails to
        // parse.
        String currentPairId = "",
                instrumentName = "";
        if (instrument != null) {
            currentPairId = instrument.getUrlSuffix();
            instrumentName = instrument.getBaseUrl();
        }

        MarketSection marketSection = getMarketSubScreen();

        try {
            // For a non-overview screen, the screen name is inserted with a dash. For example,
            // base "B", name "news" and suffix "S" give "B-newsS". For the overview screen the URL
            // is just "BS".
            String screenAnalyticName = ScreenType.getByScreenId(currentScreenId).getScreenName();
            String screenIdStr = "";
            if (!TextUtils.isEmpty(screenAnalyticName) && !screenAnalyticName.equalsIgnoreCase(ScreenType.INSTRUMENTS_OVERVIEW.getScreenName())) {
                screenIdStr = String.format("-%s", screenAnalyticName);
            }

            instrumentUrl = new URL(instrumentName + screenIdStr + currentPairId);
            urlPath.add(instrumentUrl.getFile());
        } catch (MalformedURLException e) {
        }

        ensureAnalyticsBundle();

        // The numeric dimension keys are passed through unchanged. The float metric 1 is always
        // set to 1.
        HashMap<Integer, Float> floatMap = new HashMap<>();
        HashMap<Integer, String> stringMap = new HashMap<>();

        if (instrument != null) {
            stringMap.put(43, instrument.getDfpSectionInstrument());
            stringMap.put(45, instrument.getExchangeId());
            stringMap.put(75, instrument.getSubType());
            stringMap.put(18, String.valueOf(instrument.getInstrumentId()));
        }

        if (marketSection != null) {
            stringMap.put(167, marketSection.getValue());
        }

        floatMap.put(1, 1f);

        // A copy, so screen_id and screen_url do not leak into the shared analyticsBundle.
        Bundle b = new Bundle(analyticsBundle);
        b.putString("screen_id", currentScreenId + "");

        String urlPathStr = instrumentUrl != null ? instrumentUrl.getPath() : "NA";

        SectionType screen = SectionType.fromId(currentScreenId);

        // A non-overview screen gets "-" plus its SectionType path appended. An id unknown to
        // SectionType is logged and the URL is left without a suffix.
        if (currentScreenId != ScreenType.INSTRUMENTS_OVERVIEW.getScreenId()) {
            if (screen != null) {
                urlPathStr = urlPathStr.concat("-").concat(screen.getPath());
            } else {
                Logger.tag("analytics").log("Screen is not present in the AnalyticsScreens: " + currentScreenId);
            }
        }

        b.putString("screen_url", urlPathStr);


        // The event is sent only when there is an instrument, and the instrument's LiveData is
        // then observed again from scratch.
        if (instrument != null) {
            AnalyticsEventBuilder baseBuilder = new AnalyticsEventBuilder(getContext());
            baseBuilder.setScreenPath(urlPath.toString()).setCustomDimensions(stringMap).setFloatMetrics(floatMap).send();
            if (instrumentLiveData != null) {
                instrumentLiveData.removeObservers(getViewLifecycleOwner());
            }
            instrumentLiveData = instrumentsRepository.observeById(instrument.getInstrumentId());

            instrumentLiveData.observe(
                    getViewLifecycleOwner(),
                    this::onInstrumentChanged
            );
        }

        // Always runs, even without an instrument, so the view model sees the current screen id.
        analyticsViewModel.getValue().setScreenId(getCurrentScreenId());
    }

    /**
     * Return the dfp instrument section for the current instrument (null if there is no instrument)
     */
    private String getDfpInstrumentSection() {
        String dfpInstrumentSection = null;
        if (instrument != null) {
            dfpInstrumentSection = instrument.getDfpSectionInstrument();
            Logger.log("Found dfp instrument section in quoteComponent");
        }
        return dfpInstrumentSection;
    }

    /**
     * Return the dfpSection for the current instrument (if not instrument return default one)
     */
    private String getDfpSection() {
        String dfpSection = "";
        if (instrument != null) {
            dfpSection = instrument.getDfpSection();
            Logger.log("Found dfp section in quoteComponent");
        }

        // TextUtils.isEmpty also catches a null section from the instrument, so both null and ""
        // fall back to the default.
        if (TextUtils.isEmpty(dfpSection)) {
            dfpSection = DateFormatter.getDefaultDfpSection(mApp, Screen2.INSTRUMENTS);
        }
        return dfpSection;
    }

    /**
     * Returns a fresh copy whose screen_url is the bare URL path, or "NA". Unlike trackScreenView,
     * no section suffix is added.
     */
    public Bundle getAnalyticsParams() {
        ensureAnalyticsBundle();
        Bundle b = new Bundle(analyticsBundle);
        b.putString("screen_url", instrumentUrl != null ? instrumentUrl.getPath() : "NA");
        return b;
    }

    public Instrument getInstrument() {
        return instrument;
    }

    public String getSectionName() {
        // Null and empty both come back as "".
        return !TextUtils.isEmpty(sectionName) ? sectionName : "";
    }

    /**
     * Returns true only when the adapter exists, contains the screen, and the screen is not
     * already at pagerPosition. Before initPager, or for an absent screen, it returns false and
     * nothing moves.
     */
    public boolean selectScreen(ScreenType screen) {
        if (pagerAdapter != null && pagerAdapter.indexOfScreen(screen.getScreenId()) != -1 &&
                pagerAdapter.indexOfScreen(screen.getScreenId()) != pagerPosition) {
            viewPager.setCurrentItem(pagerAdapter.indexOfScreen(screen.getScreenId()));
            return true;
        }

        return false;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setCurrentPosition(int position){
        pagerPosition = position;
    }

    /**
     * Returns -1 until initPager has created the adapter.
     */
    public int getCurrentScreenId(){
        if(pagerAdapter != null) {
            return pagerAdapter.getItemAt(pagerPosition).getScreenId();
        }
        return -1;
    }

    public String getFirstNavigationLevelLegacy() {
        // Null when no instrument was found. Otherwise this is the instrument's source name, also
        // used as the first navigation level for banners.
        return instrument == null ? null : InstrumentMappersKt.getSourceName(instrument);
    }
}
