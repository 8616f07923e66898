/*
 * Registers the analysis screen's dependencies into a Koin module that the caller passes in. Every
 * definition here is a factory, so each lookup builds a new object, except SettingsViewModel,
 * which is declared with the viewModel DSL. Together the definitions form one chain: the tab API
 * feeds TabsRepository, the repository feeds LoadPagerUseCase, the reducers feed AnalysisStore,
 * and the store feeds the view model.
 */
package app.di85

import analysis.container.FragmentNavigator
import analysis.navigation.AnalysisCryptoAppRouter
import analysis.navigation.PagerNavigationListener
import analysis.pager.TabListMapper
import analysis.pager2.AnalysisNavigatorImpl
import analysis.pager2.AnalysisPagerDataParser
import analysis.pager2.AnalysisPagerNavigatorImpl
import analysis.pager3.AnalysisBannerController
import analysis.pager3.LoadPagerUseCase
import analysis2.AnalysisTabApi
import app.analysis.reducer.AnalysisStore
import app.analysis.reducer.ScreenLoadReducer
import app.analysis.reducer.ScreenStateReducer
import app.analysis.reducer.StateUpdateReducer
import app.analysis.tabs.TabsRepository
import app.analysis.viewmodel.SettingsViewModel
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
     * Koin resolves each get() only when an instance is requested, so these declarations can be
     * made in any order. A missing dependency fails at lookup time, not here.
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
        // This lookup needs a RetrofitProvider2 that is registered under the "newApi" qualifier.
        // An unqualified provider does not satisfy it.
        factory<AnalysisTabApi> {
            get<RetrofitProvider2>(named("newApi")).getServiceWithMoshi(AnalysisTabApi::class.java)
        }
    }

    private fun Module.declareDeepLinkHandler() {

        // Each handler receives its own new AnalysisPagerNavigatorImpl, because that class is the
        // PagerNavigationListener binding below and it is a factory.
        factory<AnalysisDeepLinkHandler> {
            val pagerNavigationListener = get<PagerNavigationListener>()
            val containerHost = get<FragmentNavigator>()
            AnalysisDeepLinkHandler(pagerNavigationListener, containerHost)
        }
    }

    private fun Module.declareTabListMapper() {
        factory { TabListMapper() }
    }

    private fun Module.declareReducers() {

        factory<ScreenLoadReducer> {
            ScreenLoadReducer(
                refreshFooterBannerUseCase = get(),
                errorMapper = get(),
                useCase = get()
            )
        }

        factory<StateUpdateReducer> {
            StateUpdateReducer()
        }

        factory<ScreenStateReducer> {
            ScreenStateReducer()
        }

        // setOf keeps insertion order, so the store iterates the reducers as load, update, then
        // screen state. Each get() builds a new reducer, so stores never share reducer instances.
        factory<AnalysisStore> {
            AnalysisStore(
                reducers = setOf(
                    get<ScreenLoadReducer>(),
                    get<StateUpdateReducer>(),
                    get<ScreenStateReducer>(),
                )
            )
        }
    }

    private fun Module.declareTabsRepository() {
        factory<TabsRepository> {
            TabsRepository(
                get<LanguageSettings>(),
                api = get<AnalysisTabApi>()
            )
        }
    }

    private fun Module.declareNavigation() {
        factory<AnalysisPagerDataParser> {
            AnalysisPagerDataParser()
        }

        // The bind makes this navigator resolvable both as its own class and as
        // PagerNavigationListener. Its dataParser comes from the AnalysisPagerDataParser factory
        // above.
        factory {
            AnalysisPagerNavigatorImpl(
                dataParser = get(),
                containerHost = get()
            )
        } bind PagerNavigationListener::class

        // Resolvable as AnalysisNavigatorImpl and as AnalysisCryptoAppRouter.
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

        factory<LoadPagerUseCase> {
            LoadPagerUseCase(
                repository = get<TabsRepository>(),
                mapper = get<TabListMapper>(),
            )
        }
    }

    private fun Module.declareViewModel() {

        // A new AnalysisStore, and with it a new set of reducers, is built each time this view
        // model is created.
        viewModel<SettingsViewModel> {
            SettingsViewModel(
                dispatchers = get<CoroutineDispatchers>(),
                store = get<AnalysisStore>()
            )
        }
    }
}
