/*
 * Fills a Koin module with the news pager feature: first the imported registerAll, then factories
 * for analytics, tabs, deeplinks, reducers, routing and the Retrofit-backed tab service, plus the
 * pager ViewModel. The helpers only declare definitions, so objects are built later, when
 * something resolves them.
 */
package app.feature2

import analytics10.NewsFeedAnalytics
import app.koin.modules.registerAll
import app.network.retrofit.RetrofitProvider2
import app.news.tabs2.NewsTabMapper
import app.news.reducers2.CompositeReducer
import app.news.reducers2.ForwardingReducer
import app.news.reducers2.IdleReducer
import app.news.reducers2.ScreenLoadReducer
import app.news.reducers2.SelectionReducer
import app.news.tabs.NewsTabService
import app.tabs.TabSelectionListener
import news.deeplink.NewsDeeplinkHandler
import newspager.NewsPagerViewModel
import news.pager.TabsRepository
import news5.NewsPagerArguments
import news5.NewsPagerRouter
import news.tabs.LoadNewsTabsUseCase
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

object FeatureModule {
    fun loadModule(module: Module) {
        registerAll(module)
        module.registerMediaServices()
        module.registerRepositories()
        module.registerMainViewModel()
        module.registerAggregates()
        module.registerProfileServices()
        module.registerScreens()
        module.registerCacheServices()
        module.registerSyncServices()
        module.registerNewApi()
    }

    private fun Module.registerRepositories() {
        factoryOf(::NewsFeedAnalytics)
    }

    private fun Module.registerNewApi() {
        // Koin passes the scope as receiver and the parameters as it; createNewApi reads only the
        // scope.
        factory { createNewApi(this, it) }
    }

    // Сервис создаётся провайдером, зарегистрированным с квалификатором "newApi".
    private fun createNewApi(scope: Scope, params: ParametersHolder): NewsTabService {
        // If no RetrofitProvider2 is bound under that qualifier, resolution throws; otherwise
        // every lookup makes a new service.
        return scope.get<RetrofitProvider2>(named("newApi")).getServiceWithMoshi(NewsTabService::class.java)
    }

    private fun Module.registerAggregates() {
        factoryOf(::NewsDeeplinkHandler)
    }

    private fun Module.registerSyncServices() {
        factoryOf(::NewsTabMapper)
    }

    private fun Module.registerScreens() {
        factoryOf(::IdleReducer)
        factoryOf(::ScreenLoadReducer)
        factoryOf(::SelectionReducer)
        factoryOf(::ForwardingReducer)
        // CompositeReducer is built by hand so that its reducers argument can be given as an
        // explicit set.
        factory { createScreenDependencies(this, it) }
    }

    private fun createScreenDependencies(scope: Scope, params: ParametersHolder): CompositeReducer {
        // setOf keeps insertion order, so the reducers iterate as Idle, ScreenLoad, Selection,
        // Forwarding; the cast only gives the set the generic type.
        return CompositeReducer(
            reducers = setOf(
                scope.get<IdleReducer>(),
                scope.get<ScreenLoadReducer>(),
                scope.get<SelectionReducer>(),
                scope.get<ForwardingReducer>(),
            ) as Set<app.mvi.Reducer<app.news.screen.ScreenEvent, app.news.screen.ScreenState, app.news.screen.ScreenEvent, app.news.screen.SearchEvent>>
        )
    }

    private fun Module.registerMediaServices() {
        factoryOf(::TabsRepository)
    }

    private fun Module.registerCacheServices() {
        // The router resolves as itself or as TabSelectionListener, and as a factory it returns a
        // new object on each lookup.
        factoryOf(::NewsPagerRouter) bind TabSelectionListener::class
        factoryOf(::NewsPagerArguments)
    }

    private fun Module.registerProfileServices() {
        factoryOf(::LoadNewsTabsUseCase)
    }

    private fun Module.registerMainViewModel() {
        viewModelOf(::NewsPagerViewModel)
    }
}
