package app.di111

import app.analytics4.SessionProvider
import app.chart.data.CandleChartPreferences
import app.chart.data.ChartRepository
import app.chart.data.InstrumentRepository
import app.chart.data.OverviewChartPreferences
// set aside until part charts is built: import app.chart.pricechange.PriceChangeMarker
// set aside until part charts is built: import app.chart.viewmodel.ChartViewModel
import app.chart.viewmodel.ChartViewModel2
import app.chart2.ChartDataMapper
import app.chart2.ChartDetailsMapper
import app.chart2.ChartPointMapper
import app.chart2.PercentFormatter
import app.chart2.TimeframeParser
import app.chart4.CandleChartRenderer
import app.chart4.LastValueUpdater
import app.chart4.LineChartRenderer
import app.chart4.LoadChartDataUseCase
import app.chart4.LoadChartUseCase
import app.chart4.LoadSelectedTimeFrameUseCase
import app.chart4.LoadTimeFramesUseCase
import app.charts.CandleChartFactory
import app.charts.LanguageAxisStyle
import app.charts.LimitLineFactory
import app.charts.LineChartFactory
import app.charts.TimeRangeLabels
import app.core.AppSettings
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import localization.Localizer
import app.mvi.Reducer
import network.retrofit.RetrofitServiceProvider
import app.preferences.storage.AppPreferences
// set aside until part charts is built: import app.resources.StringResourceProvider
import app.ui.animation.AnimationProvider
import app.util3.CoroutineDispatchers
import chart.data.ChartDataRepository
import chart.navigation.NavigationDataBundleParser
import chart.navigation.NavigationFragmentFactory
import chart.navigation.NavigationFragmentFactoryImpl
import chart.small.InstrumentSmallChartFeatureImpl as SmallChartFeature
import chart.small.reducer.ChartRefreshReducer
import chart.small.reducer.ChartReducer
import chart.small.reducer.ChartResetReducer
import chart.small.reducer.ChartSelectReducer
import chart.small.reducer.PriceUpdateReducer
import chart.small.reducer.ScreenLoadReducer
import chart.small.reducer.TimeFrameLoadReducer
import chart.small.reducer.TimeFrameSelectReducer
import chart.small2.ChartDataApiFactory
import chart.small2.ChartRangeApi
import chart.small2.InstrumentApi
import chart.socket.SmallChartSocketManager
import chart.tracking.ChartTypeTracker
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider as ExperimentStringProvider
import common.settings.SettingValueReader
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Registration order carries no meaning. Koin resolves each definition only when it is requested,
 * so a definition may name a type declared later, as NavigationFragmentFactoryImpl does with
 * NavigationDataBundleParser. Types that no definition in this file declares, such as
 * LanguageSettings, AppSettings or AppPreferences, must come from another module loaded into the
 * same Koin application, or the first get that needs them fails.
 */
public fun registerAll(module: Module) {
  registerViewModels(module)
  registerNetworkDefinitions(module)
  registerRepositories(module)
  registerNavigationDefinitions(module)
  registerMapperDefinitions(module)
  registerUseCaseDefinitions(module)
  registerAuthDefinitions(module)
  registerDataDefinitions(module)
  registerSocketDefinitions(module)
  registerReducerDefinitions(module)
  registerSessionDefinitions(module)
}

/**
 * Registers the service interfaces that ChartRepository and InstrumentRepository are built from.
 * Both are obtained from RetrofitServiceProvider rather than constructed here, with the Moshi
 * converter: their responses are Moshi classes.
 */
private fun registerSessionDefinitions(module: Module): Unit {
  module.factory<ChartRangeApi> {
    resolveAdapterDefinition(this, it)
  }
  module.factory<InstrumentApi> {
    resolveInstrumentApi(this, it)
  }
}

/**
 * Being a factory, every resolution asks the provider for the service again.
 */
private fun resolveInstrumentApi(scope: Scope, it: ParametersHolder): InstrumentApi =
    (scope.get(RetrofitServiceProvider::class, null, null) as RetrofitServiceProvider).getServiceWithMoshi(InstrumentApi::class.java, null)

private fun resolveAdapterDefinition(scope: Scope, it: ParametersHolder): ChartRangeApi =
    (scope.get(RetrofitServiceProvider::class, null, null) as RetrofitServiceProvider).getServiceWithMoshi(ChartRangeApi::class.java, null)

/**
 * Every definition here is a factory, so each get builds a new instance and nothing held in these
 * objects is shared between consumers. onOptions(null) applies no extra options. In each
 * get(X::class, null, null), the nulls mean no qualifier and no parameters. The cast that follows
 * throws ClassCastException if the bound instance is not an X.
 */
private fun registerRepositories(module: Module): Unit {
  module.factory<ChartTypeTracker> {
    ChartTypeTracker(get(SessionProvider::class, null, null) as SessionProvider)
  }.onOptions(null)
  // set aside until part charts is built: module.factory<PriceChangeMarker> {
    // set aside until part charts is built: PriceChangeMarker(get(LanguageAxisStyle::class, null, null) as
        // set aside until part charts is built: LanguageAxisStyle, get(PercentFormatter::class, null, null) as
        // set aside until part charts is built: PercentFormatter)
  // set aside until part charts is built: }.onOptions(null)
  // The extra binding means a request for AnimationProvider also yields a new SmallChartFeature.
  module.factory<SmallChartFeature> {
    SmallChartFeature()
  }.onOptions(null).bind(AnimationProvider::class)
}

private fun registerNetworkDefinitions(module: Module): Unit {
  module.factory<ChartDataApiFactory> {
    ChartDataApiFactory(get(RetrofitServiceProvider::class, null, null) as
        RetrofitServiceProvider)
  }.onOptions(null)
  module.factory<ChartDataRepository> {
    ChartDataRepository(get(ChartDataApiFactory::class, null, null) as
        ChartDataApiFactory)
  }.onOptions(null)
}

private fun registerAuthDefinitions(module: Module): Unit {
  module.factory<TimeRangeLabels> {
    TimeRangeLabels(get(ExperimentStringProvider::class,
        null, null) as ExperimentStringProvider)
  }.onOptions(null)
  module.factory<LimitLineFactory> {
    LimitLineFactory(get(LanguageSettings::class, null, null) as
        LanguageSettings)
  }.onOptions(null)
  module.factory<LanguageAxisStyle> {
    LanguageAxisStyle(get(LanguageSettings::class, null, null) as
        LanguageSettings)
  }.onOptions(null)
  module.factory<LineChartFactory> {
    LineChartFactory(get(LanguageSettings::class, null, null) as
        LanguageSettings, get(AppSettings::class, null, null) as
        AppSettings)
  }.onOptions(null)
  module.factory<CandleChartFactory> {
    CandleChartFactory(get(LanguageSettings::class, null, null) as
        LanguageSettings, get(AppSettings::class, null, null) as AppSettings)
  }.onOptions(null)
}

private fun registerSocketDefinitions(module: Module): Unit {
  module.factory<SmallChartSocketManager> {
    SmallChartSocketManager(get(CoroutineDispatchers::class, null, null) as
        CoroutineDispatchers, get(QuoteUpdateBuffer::class, null, null)
        as QuoteUpdateBuffer, get(LiveSubscriptionManager::class, null,
        null) as LiveSubscriptionManager)
  }.onOptions(null)
}

private fun registerMapperDefinitions(module: Module): Unit {
  module.factory<TimeframeParser> {
    TimeframeParser()
  }.onOptions(null)
  module.factory<ChartPointMapper> {
    ChartPointMapper()
  }.onOptions(null)
  module.factory<ChartDataMapper> {
    ChartDataMapper(get(LanguageSettings::class, null, null) as
        LanguageSettings, get(ChartPointMapper::class, null, null) as
        ChartPointMapper, get(TimeFormatter::class, null, null) as
        TimeFormatter)
  }.onOptions(null)
  module.factory<PercentFormatter> {
    PercentFormatter(get(Localizer::class, null, null) as Localizer)
  }.onOptions(null)
  module.factory<ChartDetailsMapper> {
    ChartDetailsMapper(get(OverviewChartPreferences::class, null, null) as
        OverviewChartPreferences,
        get(PriceChangeColorResolver::class, null, null) as
        PriceChangeColorResolver, get(CandleChartPreferences::class, null,
        null) as CandleChartPreferences,
        get(LanguageSettings::class, null, null) as LanguageSettings,
        get(TimeFormatter::class, null, null) as TimeFormatter,
        get(Localizer::class, null, null) as Localizer)
  }.onOptions(null)
}

private fun registerNavigationDefinitions(module: Module): Unit {
  // bind adds NavigationFragmentFactory as a secondary type, so consumers asking for the interface
  // receive this implementation.
  module.factory<NavigationFragmentFactoryImpl> {
    NavigationFragmentFactoryImpl(get(NavigationDataBundleParser::class,
        null, null) as NavigationDataBundleParser)
  }.onOptions(null).bind(NavigationFragmentFactory::class)
  module.factory<NavigationDataBundleParser> {
    NavigationDataBundleParser()
  }.onOptions(null)
}

private fun registerReducerDefinitions(module: Module): Unit {
  module.factory<TimeFrameSelectReducer> {
    TimeFrameSelectReducer(get(OverviewChartPreferences::class, null, null)
        as OverviewChartPreferences)
  }.onOptions(null)
  module.factory<ChartRefreshReducer> {
    ChartRefreshReducer(get(CandleChartPreferences::class, null, null) as
        CandleChartPreferences, get(ChartTypeTracker::class, null,
        null) as ChartTypeTracker)
  }.onOptions(null)
  module.factory<TimeFrameLoadReducer> {
    TimeFrameLoadReducer(get(LoadChartUseCase::class, null, null) as
        LoadChartUseCase)
  }.onOptions(null)
  module.factory<PriceUpdateReducer> {
    PriceUpdateReducer()
  }.onOptions(null)
  module.factory<ChartResetReducer> {
    ChartResetReducer()
  }.onOptions(null)
  module.factory<ScreenLoadReducer> {
    ScreenLoadReducer(get(LoadChartUseCase::class, null, null) as
        LoadChartUseCase)
  }.onOptions(null)
  module.factory<ChartSelectReducer> {
    ChartSelectReducer()
  }.onOptions(null)
  // The combined reducer delegates to every reducer registered above
  module.factory<ChartReducer> {
    // A reducer only takes part if it has a definition above and an entry in this set.
    ChartReducer(setOf(get<TimeFrameSelectReducer>(), get<ChartRefreshReducer>(),
        get<TimeFrameLoadReducer>(),
        get<PriceUpdateReducer>(),
        get<ChartResetReducer>(),
        get<ScreenLoadReducer>(),
        get<ChartSelectReducer>()))
  }
}

private fun registerDataDefinitions(module: Module): Unit {
  module.factory<OverviewChartPreferences> {
    OverviewChartPreferences(get(AppPreferences::class, null, null) as
        AppPreferences)
  }.onOptions(null)
  module.factory<InstrumentRepository> {
    InstrumentRepository(get(InstrumentApi::class, null, null) as
        InstrumentApi)
  }.onOptions(null)
  module.factory<CandleChartPreferences> {
    CandleChartPreferences(get(AppPreferences::class, null, null) as
        AppPreferences)
  }.onOptions(null)
  module.factory<ChartRepository> {
    ChartRepository(get(ChartRangeApi::class, null, null) as ChartRangeApi)
  }.onOptions(null)
}

private fun registerUseCaseDefinitions(module: Module): Unit {
  module.factory<LoadSelectedTimeFrameUseCase> {
    LoadSelectedTimeFrameUseCase(get(OverviewChartPreferences::class,
        null, null) as OverviewChartPreferences)
  }.onOptions(null)
  module.factory<LastValueUpdater> {
    LastValueUpdater(get(ChartDataMapper::class, null, null) as
        ChartDataMapper, get(ChartPointMapper::class, null, null) as
        ChartPointMapper)
  }.onOptions(null)
  module.factory<CandleChartRenderer> {
    CandleChartRenderer(get(PriceChangeColorResolver::class, null, null) as
        PriceChangeColorResolver, get(LimitLineFactory::class, null, null)
        as LimitLineFactory)
  }.onOptions(null)
  module.factory<LineChartRenderer> {
    LineChartRenderer(get(LimitLineFactory::class, null, null) as
        LimitLineFactory)
  }.onOptions(null)
  module.factory<LoadTimeFramesUseCase> {
    LoadTimeFramesUseCase(get(InstrumentRepository::class, null, null) as
        InstrumentRepository, get(TimeframeParser::class, null, null) as
        TimeframeParser)
  }.onOptions(null)
  module.factory<LoadChartDataUseCase> {
    LoadChartDataUseCase(get(ChartDataRepository::class, null, null) as
        ChartDataRepository, get(ChartDataMapper::class, null, null) as
        ChartDataMapper)
  }.onOptions(null)
  // Each LoadChartUseCase resolves its own chain down to ChartRangeApi and InstrumentApi. Two use
  // cases therefore request those services from RetrofitServiceProvider twice.
  module.factory<LoadChartUseCase> {
    LoadChartUseCase(get(LoadSelectedTimeFrameUseCase::class, null, null)
        as LoadSelectedTimeFrameUseCase, get(LoadTimeFramesUseCase::class,
        null, null) as LoadTimeFramesUseCase, get(ChartRepository::class,
        null, null) as ChartRepository, get(ChartDetailsMapper::class,
        null, null) as ChartDetailsMapper)
  }.onOptions(null)
}

private fun registerViewModels(module: Module): Unit {
  // One ChartViewModel gets two ChartDataMapper instances, one through LoadChartDataUseCase and
  // one through LastValueUpdater. It also gets three ChartPointMapper instances: one inside each
  // ChartDataMapper and one passed directly to LastValueUpdater.
  // set aside until part charts is built: module.factory<ChartViewModel> {
    // set aside until part charts is built: ChartViewModel(get(LoadChartDataUseCase::class, null, null) as
        // set aside until part charts is built: LoadChartDataUseCase, get(AppPreferences::class, null, null) as
        // set aside until part charts is built: AppPreferences, get(StringResourceProvider::class, null, null) as
        // set aside until part charts is built: StringResourceProvider, get(TimeRangeLabels::class, null, null) as
        // set aside until part charts is built: TimeRangeLabels, get(ChartTypeTracker::class, null, null) as
        // set aside until part charts is built: ChartTypeTracker, get(LastValueUpdater::class, null, null) as
        // set aside until part charts is built: LastValueUpdater, get(SettingValueReader::class, null, null) as
        // set aside until part charts is built: SettingValueReader, get(LiveSubscriptionManager::class, null, null)
        // set aside until part charts is built: as LiveSubscriptionManager, get(QuoteUpdateBuffer::class, null,
        // set aside until part charts is built: null) as QuoteUpdateBuffer)
  // set aside until part charts is built: }.onOptions(null)
  // Because every definition is a factory, one ChartViewModel2 gets its own ChartReducer and
  // seven reducers. It also gets two separate LoadChartUseCase instances, one through
  // TimeFrameLoadReducer and one through ScreenLoadReducer. That adds up to five distinct
  // OverviewChartPreferences objects: one for TimeFrameSelectReducer and two per LoadChartUseCase,
  // one through LoadSelectedTimeFrameUseCase and one through ChartDetailsMapper.
  module.factory<ChartViewModel2> {
    ChartViewModel2(get(CoroutineDispatchers::class, null, null) as
        CoroutineDispatchers, get(ChartReducer::class, null, null) as
        ChartReducer, get(SmallChartSocketManager::class, null, null) as
        SmallChartSocketManager)
  }.onOptions(null)
}
