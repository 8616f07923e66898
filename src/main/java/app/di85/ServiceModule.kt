package app.di85

import analysis.container.FragmentNavigator
import analysis.navigation.AnalysisCryptoAppRouter
import analysis.navigation.PagerNavigationListener
// set aside until part analysis-authors-insights is built: import analysis.pager.TabListMapper
import analysis.pager2.AnalysisNavigatorImpl
import analysis.pager2.AnalysisPagerDataParser
// set aside until part analysis-authors-insights is built: import analysis.pager2.AnalysisPagerNavigatorImpl
import analysis.pager3.AnalysisBannerController
// set aside until part analysis-authors-insights is built: import analysis.pager3.LoadPagerUseCase
import analysis2.AnalysisTabApi
// set aside until part analysis-authors-insights is built: import app.analysis.reducer.AnalysisStore
// set aside until part analysis-authors-insights is built: import app.analysis.reducer.ScreenLoadReducer
// set aside until part analysis-authors-insights is built: import app.analysis.reducer.ScreenStateReducer
// set aside until part analysis-authors-insights is built: import app.analysis.reducer.StateUpdateReducer
import app.analysis.tabs.TabsRepository
// set aside until part analysis-authors-insights is built: import app.analysis.viewmodel.SettingsViewModel
import app.di54.registerAll
import app.edition2.LanguageSettings
import app.footer.FooterBannerManager
import app.network.retrofit.RetrofitProvider2
import app.util3.CoroutineDispatchers
import deeplink.analysis.AnalysisDeepLinkHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

object ServiceModule {

    /**
     * Koin resolves get() only when an instance is created, so the order of these declare calls
     * does not matter. Every type requested must be declared by the time it is first resolved, or
     * resolution fails at runtime.
     */
    fun load(module: Module) {
        registerAll(module)

        module.declareTabsRepository()   // TabsRepository
        module.declareViewModel()        // SettingsViewModel
        module.declareDeepLinkHandler()  // AnalysisDeepLinkHandler
        module.declarePagerServices()    // LoadPagerUseCase + AnalysisBannerController
        module.declareReducers()         // ScreenLoadReducer + StateUpdateReducer + ScreenStateReducer + AnalysisStore
        module.declareTabListMapper()    // TabListMapper
        module.declareNavigation()       // AnalysisPagerDataParser + AnalysisPagerNavigatorImpl + AnalysisNavigatorImpl
        module.declareApi()              // AnalysisTabApi
    }

    private fun Module.declareApi() {
        factory<AnalysisTabApi> {
            // The qualifier must match a RetrofitProvider2 declared with named("newApi"). An
            // unqualified declaration will not satisfy this lookup.
            get<RetrofitProvider2>(named("newApi")).getServiceWithMoshi(AnalysisTabApi::class.java)
        }
    }

    private fun Module.declareDeepLinkHandler() {

        factory<AnalysisDeepLinkHandler> {
            // This resolves through the bind on AnalysisPagerNavigatorImpl in declareNavigation.
            // Without that bind, no PagerNavigationListener exists here.
            val pagerNavigationListener = get<PagerNavigationListener>()
            val containerHost = get<FragmentNavigator>()
            AnalysisDeepLinkHandler(pagerNavigationListener, containerHost)
        }
    }

    private fun Module.declareTabListMapper() {
        // set aside until part analysis-authors-insights is built: factory { TabListMapper() }
    }

    private fun Module.declareReducers() {

        // set aside until part analysis-authors-insights is built: factory<ScreenLoadReducer> {
            // set aside until part analysis-authors-insights is built: ScreenLoadReducer(
                // set aside until part analysis-authors-insights is built: refreshFooterBannerUseCase = get(),
                // set aside until part analysis-authors-insights is built: errorMapper = get(),
                // set aside until part analysis-authors-insights is built: useCase = get()
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: }

        // set aside until part analysis-authors-insights is built: factory<StateUpdateReducer> {
            // set aside until part analysis-authors-insights is built: StateUpdateReducer()
        // set aside until part analysis-authors-insights is built: }

        // set aside until part analysis-authors-insights is built: factory<ScreenStateReducer> {
            // set aside until part analysis-authors-insights is built: ScreenStateReducer()
        // set aside until part analysis-authors-insights is built: }

        // set aside until part analysis-authors-insights is built: factory<AnalysisStore> {
            // set aside until part analysis-authors-insights is built: // Each factory call builds a new store with new reducer instances, so stores never
            // set aside until part analysis-authors-insights is built: // share reducers. The list keeps the order written here.
            // set aside until part analysis-authors-insights is built: AnalysisStore(
                // set aside until part analysis-authors-insights is built: reducers = setOf(
                    // set aside until part analysis-authors-insights is built: get<ScreenLoadReducer>(),
                    // set aside until part analysis-authors-insights is built: get<StateUpdateReducer>(),
                    // set aside until part analysis-authors-insights is built: get<ScreenStateReducer>(),
                // set aside until part analysis-authors-insights is built: )
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: }
    }

    private fun Module.declareTabsRepository() {
        // set aside until part analysis-authors-insights is built: factory<TabsRepository> {
            // set aside until part analysis-authors-insights is built: TabsRepository(
                // set aside until part analysis-authors-insights is built: get<LanguageSettings>(),
                // set aside until part analysis-authors-insights is built: api = get<AnalysisTabApi>()
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: }
    }

    private fun Module.declareNavigation() {
        factory<AnalysisPagerDataParser> {
            AnalysisPagerDataParser()
        }

        // With no explicit type parameter, this is registered as AnalysisPagerNavigatorImpl. The
        // bind makes it also resolvable as PagerNavigationListener.
        // set aside until part analysis-authors-insights is built: factory {
            // set aside until part analysis-authors-insights is built: AnalysisPagerNavigatorImpl(
                // set aside until part analysis-authors-insights is built: dataParser = get(),
                // set aside until part analysis-authors-insights is built: containerHost = get()
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: } bind PagerNavigationListener::class

        factory {
            AnalysisNavigatorImpl(
                containerHost = get()
            )
        } bind AnalysisCryptoAppRouter::class
    }

    private fun Module.declarePagerServices() {
        factory<AnalysisBannerController> {
            AnalysisBannerController(get<FooterBannerManager>())
        }

        // set aside until part analysis-authors-insights is built: factory<LoadPagerUseCase> {
            // set aside until part analysis-authors-insights is built: LoadPagerUseCase(
                // set aside until part analysis-authors-insights is built: repository = get<TabsRepository>(),
                // set aside until part analysis-authors-insights is built: mapper = get<TabListMapper>(),
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: }
    }

    private fun Module.declareViewModel() {

        // The view model outlives configuration changes, so its store is resolved once per view
        // model, not per screen recreation.
        // set aside until part analysis-authors-insights is built: viewModel<SettingsViewModel> {
            // set aside until part analysis-authors-insights is built: SettingsViewModel(
                // set aside until part analysis-authors-insights is built: dispatchers = get<CoroutineDispatchers>(),
                // set aside until part analysis-authors-insights is built: store = get<AnalysisStore>()
            // set aside until part analysis-authors-insights is built: )
        // set aside until part analysis-authors-insights is built: }
    }
}
