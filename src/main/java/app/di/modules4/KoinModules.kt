/*
 * Registers the technical-overview dependency graph into a Koin module that the caller passes in.
 * installAll runs each define step once against that module. Every binding is a factory, so each
 * request builds a new instance, and the lambdas run only when something is resolved. That leaves
 * the order of the define calls free. Resolving the view model builds a fresh chain each time:
 * reducer set, screen-load reducer, use case, repository and API.
 */
package app.di.modules4

import app.network.retrofit.RetrofitProvider2
import app.util3.CoroutineDispatchers
import errors.ExceptionClassifier
import instrument.api2.InstrumentBaseApi
import instrument.data.InstrumentRepository
import instrument.navigation3.InstrumentDeepLinkBuilder
import app.instrument.technical2.TechnicalSectionMapper
import technical.reducer.DeepLinkReducer
import technical.reducer.ScreenLoadReducer
import technical.reducer.ShowLoadingReducer
import technical.reducer.TechnicalReducer
import zenvivio.TechnicalOverviewViewModel
import technical3.LoadTechnicalSummaryUseCase
import obnebex.ObneBexFactory
import technical2.InstrumentOverviewTechnicalFeatureImpl as ObneBexFactoryImpl
import org.koin.dsl.bind

object KoinModules {
    /**
     * Takes the module from the caller instead of creating one, so the caller decides where these
     * definitions live and when the module is loaded.
     */
    fun installAll(module: org.koin.core.module.Module) {
        defineCoreBindings(module)
        definePhBindings(module)
        defineLhBindings(module)
        defineThBindings(module)
        defineRhBindings(module)
        defineViewModels(module)
    }

    private fun defineCoreBindings(module: org.koin.core.module.Module) {
        // The API is obtained from the RetrofitProvider2 resolved at call time, by passing the
        // interface class to getService.
        module.factory<InstrumentBaseApi> {
            get<RetrofitProvider2>().getService(InstrumentBaseApi::class.java)
        }
        module.factory<InstrumentRepository> {
            InstrumentRepository(api = get<InstrumentBaseApi>())
        }
    }

    private fun defineLhBindings(module: org.koin.core.module.Module) {
        // bind also registers this under the ObneBexFactory interface, so either type
        // resolves it.
        module.factory { ObneBexFactoryImpl() } bind ObneBexFactory::class
    }

    private fun definePhBindings(module: org.koin.core.module.Module) {
        module.factory<TechnicalSectionMapper> {
            TechnicalSectionMapper()
        }
    }

    private fun defineRhBindings(module: org.koin.core.module.Module) {
        // DeepLinkReducer, ScreenLoadReducer and ShowLoadingReducer are registered under their own
        // concrete types, and those are the types the get calls in the TechnicalReducer factory
        // below look up.
        module.factory {
            DeepLinkReducer(
                deepLinkFactory = get<InstrumentDeepLinkBuilder>()
            )
        }
        module.factory {
            ScreenLoadReducer(
                useCase = get<LoadTechnicalSummaryUseCase>(),
                errorMapper = get<ExceptionClassifier>()
            )
        }
        module.factory { ShowLoadingReducer() }
        // The three reducers are collected into one set in the order deep link, screen load, show
        // loading. The set is then cast to the reducer type over TechnicalEvent, TechnicalState
        // and TechnicalNavigation that TechnicalReducer is built with.
        module.factory {
            TechnicalReducer(
                reducers = setOf(
                    get<DeepLinkReducer>(),
                    get<ScreenLoadReducer>(),
                    get<ShowLoadingReducer>()
                ) as Set<app.mvi.Reducer<app.technical2.TechnicalEvent, app.technical2.TechnicalState, app.technical2.TechnicalEvent, app.technical2.TechnicalNavigation>>
            )
        }
    }

    private fun defineThBindings(module: org.koin.core.module.Module) {
        module.factory<LoadTechnicalSummaryUseCase> {
            LoadTechnicalSummaryUseCase(
                instrumentRepository = get<InstrumentRepository>(),
                mapper = get<TechnicalSectionMapper>()
            )
        }
    }

    private fun defineViewModels(module: org.koin.core.module.Module) {
        // The view model receives its dispatchers and, as its action processor, the combined
        // TechnicalReducer, both from the container.
        module.factory<TechnicalOverviewViewModel> {
            TechnicalOverviewViewModel(
                coroutineContextProvider = get<CoroutineDispatchers>(),
                actionProcessor = get<TechnicalReducer>()
            )
        }
    }
}
