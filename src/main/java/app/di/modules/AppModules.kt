package app.di.modules

import analytics.alert.AlertAnalyticsTracker
// set aside until part instrument-app is built: import app.instrument.holdings.InstrumentHoldingViewModel
import app.instrument.holdings.InstrumentTypeMapper
import app.instrument.screens.InstrumentScreenIdsProvider
// set aside until part instrument-app is built: import app.instrument.screens.InstrumentScreensBuilder
import app.instrument5.InstrumentSelectionListener
// set aside until part instrument-app is built: import app.instruments.mapping.InstrumentMapper
// set aside until part instrument-app is built: import app.instruments.mapping.ScreenInstrumentMapper
// set aside until part news-articles is built: import app.news.list.InstrumentNewsGridViewModel
import app.screens3.ScreenAccessChecker
import app.tour.ProTourController
// set aside until part charts is built: import features.instrument.InstrumentPagerLegacyApiImpl as InstrumentPagerApiImpl
// set aside until part instrument-screens is built: import instrument.navigation.ChartWebNavigator
import instrument.navigation.InstrumentIdBundleParser
import instrument.navigation.InstrumentNavigationDataBundleParser
// set aside until part instrument-screens is built: import instrument.navigation.InstrumentNavigationFactory
// set aside until part instrument-screens is built: import instrument.navigation.VeltaLiaFragmentFactory
// set aside until part instrument-screens is built: import instrument.navigation.NavigationDataFragmentFactory
import instrument.navigation3.InstrumentPageController
// set aside until part instrument-screens is built: import instrument.repository3.InstrumentHoldingsRepository
// set aside until part instrument-screens is built: import instrument.repository3.InstrumentScreenDataRepository
// set aside until part instrument-screens is built: import instrument.repository3.InstrumentsRepository
// set aside until part instrument-screens is built: import instrument.usecase2.InstrumentZentaDor
// set aside until part instrument-screens is built: import instrument.usecase2.InstrumentScreenDataUseCase
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
// set aside until part app-shell-navigation is built: import screen.network.ScreenApiProvider
// set aside until part app-shell-navigation is built: import screen.network.ScreenDataApiProvider

object AppModules {

    /**
     * Each get() below is resolved only when an instance is requested, not when it is registered,
     * so these groups need not follow dependency order.
     */
    fun registerAll(module: Module) {
        registerMapperBindings(module)
        registerDataBindings(module)
        registerRepositoryBindings(module)
        registerHoldingBindings(module)
        registerNavigationBindings(module)
        registerCoreBindings(module)
        registerNewsBindings(module)
        registerTourBindings(module)
    }

    private fun registerCoreBindings(module: Module) {
        module.factory {
            AlertAnalyticsTracker(get())
        }
    }

    private fun registerRepositoryBindings(module: Module) {
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: InstrumentZentaDor(instrumentHoldingsRepository = get())
        // set aside until part instrument-screens is built: }
        // Both dependencies are factories, so each use case built here gets its own new
        // InstrumentZentaDor and repository.
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: InstrumentScreenDataUseCase(
                // set aside until part instrument-screens is built: instrumentRepository = get(),
                // set aside until part instrument-screens is built: quoteComponentMapper = get(),
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
        module.factory {
            ScreenAccessChecker(
                remoteConfigRepository = get(),
                languageManager = get(),
                userPurchaseSettings = get()
            )
        }
        // set aside until part instrument-app is built: module.factory {
            // set aside until part instrument-app is built: InstrumentScreensBuilder(
                // set aside until part instrument-app is built: metaDataHelper = get(),
                // set aside until part instrument-app is built: instrumentPagerInternalRouter = get(),
                // set aside until part instrument-app is built: optionsTableRouter = get(),
                // set aside until part instrument-app is built: instrumentHoldingRouter = get(),
                // set aside until part instrument-app is built: instrumentTabsScreeIdFactory = get(),
                // set aside until part instrument-app is built: torlaDexFragmentFactory = get(),
            // set aside until part instrument-app is built: )
        // set aside until part instrument-app is built: }
        // Registered as single, so one InstrumentPagerApiImpl is shared by every consumer. bind
        // makes that same instance the answer when InstrumentPageController is requested.
        // set aside until part charts is built: module.single {
            // set aside until part charts is built: InstrumentPagerApiImpl(
                // set aside until part charts is built: coroutineContextProvider = get(),
            // set aside until part charts is built: )
        // set aside until part charts is built: }.bind<InstrumentPageController>()
        module.factory {
            InstrumentScreenIdsProvider(
                pagerConfig = get(),
                languageManager = get(),
            )
        }
    }

    private fun registerDataBindings(module: Module) {
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: InstrumentsRepository(
                // set aside until part instrument-screens is built: coroutineContextProvider = get(),
                // set aside until part instrument-screens is built: instrumentEntityMapper = get(),
                // set aside until part instrument-screens is built: instrumentsDao = get(),
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
        // set aside until part app-shell-navigation is built: module.factory {
            // set aside until part app-shell-navigation is built: ScreenApiProvider(
                // set aside until part app-shell-navigation is built: retrofitProvider = get(),
            // set aside until part app-shell-navigation is built: )
        // set aside until part app-shell-navigation is built: }
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: InstrumentHoldingsRepository(
                // set aside until part instrument-screens is built: apiProvider = get(),
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
        // set aside until part app-shell-navigation is built: module.factory {
            // set aside until part app-shell-navigation is built: ScreenDataApiProvider(
                // set aside until part app-shell-navigation is built: retrofitProvider = get(),
            // set aside until part app-shell-navigation is built: )
        // set aside until part app-shell-navigation is built: }
        // set aside until part app-shell-navigation is built: module.factory {
            // set aside until part app-shell-navigation is built: // The type is named explicitly so this lookup always uses the ScreenDataApiProvider
            // set aside until part app-shell-navigation is built: // definition, not ScreenApiProvider, which is registered alongside it.
            // set aside until part app-shell-navigation is built: InstrumentScreenDataRepository(
                // set aside until part app-shell-navigation is built: apiProvider = get<ScreenDataApiProvider>(),
            // set aside until part app-shell-navigation is built: )
        // set aside until part app-shell-navigation is built: }
    }

    fun registerTourBindings(module: Module) {
        module.factory {
            ProTourController(
                tooltipConfig = get(),
                tourStepsManager = get(),
            )
        }
    }

    private fun registerMapperBindings(module: Module) {
        // set aside until part instrument-app is built: module.factory {
            // set aside until part instrument-app is built: InstrumentMapper()
        // set aside until part instrument-app is built: }
        // set aside until part instrument-app is built: module.factory {
            // set aside until part instrument-app is built: ScreenInstrumentMapper(
                // set aside until part instrument-app is built: languageManager = get()
            // set aside until part instrument-app is built: )
        // set aside until part instrument-app is built: }
    }

    private fun registerNavigationBindings(module: Module) {
        // This is a factory, so every request for InstrumentSelectionListener through the bind
        // below yields a new ChartWebNavigator.
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: ChartWebNavigator(
                // set aside until part instrument-screens is built: activityProvider = get()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }.bind<InstrumentSelectionListener>()
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: InstrumentNavigationFactory(
                // set aside until part instrument-screens is built: navigationDataParser = get()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
        module.factory {
            InstrumentIdBundleParser()
        }
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: VeltaLiaFragmentFactory()
        // set aside until part instrument-screens is built: }
        module.factory {
            InstrumentNavigationDataBundleParser()
        }
        // set aside until part instrument-screens is built: module.factory {
            // set aside until part instrument-screens is built: NavigationDataFragmentFactory(
                // set aside until part instrument-screens is built: dataParser = get()
            // set aside until part instrument-screens is built: )
        // set aside until part instrument-screens is built: }
    }

    private fun registerNewsBindings(module: Module) {
        // The scope "ANALYTICS_DATA_SCOPE_ID" must already be open when this view model is
        // created. Otherwise the dataProvider lookup fails and the view model cannot be built.
        // set aside until part news-articles is built: module.viewModel {
            // set aside until part news-articles is built: InstrumentNewsGridViewModel(
                // set aside until part news-articles is built: newsApi = get(),
                // set aside until part news-articles is built: instrumentsRepository = get(),
                // set aside until part news-articles is built: appContext = get(),
                // set aside until part news-articles is built: instrumentAnalyticsTracker = get(),
                // set aside until part news-articles is built: // resolved from the analytics data scope rather than the root scope
                // set aside until part news-articles is built: dataProvider = getScope("ANALYTICS_DATA_SCOPE_ID").get(),
            // set aside until part news-articles is built: )
        // set aside until part news-articles is built: }
    }

    private fun registerHoldingBindings(module: Module) {
        // set aside until part instrument-app is built: module.viewModel {
            // set aside until part instrument-app is built: InstrumentHoldingViewModel(
                // set aside until part instrument-app is built: loadInstrumentZentaDor = get()
            // set aside until part instrument-app is built: )
        // set aside until part instrument-app is built: }
        module.viewModel {
            InstrumentTypeMapper()
        }
    }
}
