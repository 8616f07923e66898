/*
 * Registers the web promo screen's dependencies into a Koin module that the caller supplies.
 * installAll runs four private helpers on that one module. Every definition is a factory, so each
 * lookup builds a fresh object and no instance is shared between lookups. The store definition
 * pulls in six reducers, resolved from the scope that asks for the store.
 */
package app.di109

import analytics.component.ComponentAnalytics
import app.screener.store.ScreenerStore
import app.ui.render2.ScreenRenderer
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.bind
import web.promo.WebPromoQueryParametersFactory
import web.promo.WebPromoScreen
import web.promo.WebPromoUrlBuilder
import web.promo.reducer.CloseUrlReducer
import web.promo.reducer.ConvertStateReducer
import web.promo.reducer.CreateUrlReducer
import web.promo.reducer.PromoStatusReducer
import web.promo.reducer.PromoViewReducer
import web.promo.reducer.ResetTimestampReducer
import web.promo.viewmodel.WebPromoViewModel

/**
 * Koin definitions for the web promo screen: screen renderer, URL building,
 * analytics, reducers, the store over those reducers and the view model.
 */
object KoinModules {
    private fun registerCoreDefinitions(m: Module) {
        m.factory {
            WebPromoScreen()
        }.bind<ScreenRenderer>()

        m.factory {
            WebPromoQueryParametersFactory(
                userState = get(),
                appSettings = get(),
                appBuildData = get(),
                languageManager = get(),
                remoteConfigSettings = get(),
                pseudoIdFactory = get(),
                smdProvider = get(),
                deviceIdProvider = get()
            )
        }

        m.factory {
            WebPromoUrlBuilder(remoteConfigRepository = get())
        }
    }

    private fun registerWrapperDefinitions(m: Module) {
        m.factory {
            // The one constructor argument is resolved by its declared parameter type.
            ComponentAnalytics(get())
        }
    }

    private fun registerUseCaseDefinitions(m: Module) {
        m.factory {
            CreateUrlReducer(
                queryParametersFactory = get(),
                urlFactory = get(),
                analytics = get()
            )
        }
        m.factory {
            PromoStatusReducer(
                webPromoAnalytics = get(),
                timeProvider = get()
            )
        }
        m.factory {
            CloseUrlReducer()
        }
        m.factory {
            ResetTimestampReducer(timeProvider = get())
        }
        m.factory {
            PromoViewReducer(
                webPromoAnalytics = get(),
                timeProvider = get()
            )
        }
        m.factory {
            ConvertStateReducer()
        }

        // Each store built here gets its own new reducer instances, because every reducer
        // definition above is a factory.
        m.factory { params ->
            buildAggregate(scope = this, params = params)
        }
    }

    // Store over all promo reducers, in this order
    private fun buildAggregate(scope: Scope, params: ParametersHolder): ScreenerStore {
        // setOf keeps insertion order, so the reducers iterate in exactly the order listed.
        return ScreenerStore(
            reducers = setOf(
                scope.get<CreateUrlReducer>(),
                scope.get<PromoStatusReducer>(),
                scope.get<CloseUrlReducer>(),
                scope.get<ResetTimestampReducer>(),
                scope.get<PromoViewReducer>(),
                scope.get<ConvertStateReducer>()
            )
        )
    }

    private fun registerViewModels(m: Module) {
        m.factory {
            WebPromoViewModel(
                coroutineContextProvider = get(),
                actionProcessor = get()
            )
        }
    }

    /**
     * The only public entry point. It must be applied to the module before that module is loaded
     * into Koin, or none of these definitions can be resolved. Koin resolves lookups when they are
     * made, so the helper call order does not matter here.
     */
    fun installAll(m: Module) {
        registerCoreDefinitions(m)
        registerViewModels(m)
        registerWrapperDefinitions(m)
        registerUseCaseDefinitions(m)
    }
}
