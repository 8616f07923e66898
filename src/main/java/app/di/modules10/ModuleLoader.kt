/*
 * Registers the earnings screen's objects into a given Koin module: the API service, repository,
 * use cases, mappers, reducers, view models, chart helpers and analytics. install is the single
 * entry point and hands the same module to each private register function. Every definition here
 * is a factory, so each get() builds a new instance and nothing is shared as a singleton.
 * Dependencies are resolved by type only when an object is requested, not when install runs, so
 * the register calls need not follow the dependency chain.
 */
package app.di.modules10

import app.analytics12.InstrumentAnalytics
import app.analytics4.AnalyticsModule
import app.charts2.ChartSectionContent
import app.charts2.EuropeBarChartFactory
import app.content.TermResolver
import app.earnings.EarningsChartBinder
import app.earnings.LoadEarningsChartDataUseCase
import app.earnings.LoadEarningsHistoricalDataUseCase
import app.earnings.LoadEarningsUseCase
import app.earnings.LoadHistoryPageUseCase
import app.earnings.LoadHistoryUseCase
import c6.Navigator
import app.network.retrofit.RetrofitProvider2
import app.palette.CalendarPalette
import chart.format2.Repository
import chart.format2.ScreenTraceHolder
import earnings2.EarningsRepository
import earnings3.EarningsChartBuilder
import earnings3.EarningsChartItemsMapper
import earnings3.EarningsChartMapper
import earnings3.EarningsScreenMapper
import earnings3.EarningsScreenStateMapper
import instrument.earnings.reducer.EarningsReducerStore
import instrument.earnings.reducer.InitialStateReducer
import instrument.earnings.reducer.LoadMoreReducer
import instrument.earnings.reducer.RefreshReducer
import instrument.earnings.reducer.ResetFilterReducer
import instrument.earnings.reducer.ScreenLoadReducer
import instrument.earnings.viewmodel.EarningsViewModel
import instrument.earnings.viewmodel.EarningsViewModelNew
import app.earnings.api.EarningsApi
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The call order is free: EarningsRepository can be registered before EarningsApi because its
 * get() runs only when a repository is first requested.
 */
fun install(module: Module) {
    registerViewModelDependencies(module)
    registerViewModels(module)
    registerStores(module)
    registerPresenters(module)
    registerUseCases(module)
    registerCoordinators(module)
    registerAdapters(module)
    registerRepositories(module)
    registerSettingsFactory(module)
    registerWorkerFactory(module)
}

private fun registerViewModelDependencies(module: Module) {
    with(module) {
        // The EarningsApi comes from the factory in registerSettingsFactory, so every repository
        // gets its own newly built service object.
        factory { EarningsRepository(earningsApi = get()) }
    }
}

private fun registerUseCases(module: Module) {
    with(module) {
        factory {
            // Each get() is resolved from the parameter's declared type; a missing definition
            // throws only when this use case is requested.
            LoadEarningsHistoricalDataUseCase(
                earningsRepository = get(),
                earningsResponseMapper = get(),
            )
        }
        factory {
            LoadEarningsChartDataUseCase(
                earningsRepository = get(),
                earningsChartResponseMapper = get()
            )
        }
        factory { LoadHistoryPageUseCase(repository = get(), mapper = get()) }
        // The explicit type argument selects the CalendarPalette factory from registerStores
        // instead of relying on the parameter's type.
        factory { EarningsChartBinder(colorsProvider = get<CalendarPalette>()) }
        factory { LoadHistoryUseCase(repository = get(), mapper = get()) }
        factory {
            // The LoadHistoryUseCase passed here is a fresh one built by the factory just above,
            // not shared with other consumers.
            LoadEarningsUseCase(
                loadHistoryUseCase = get(),
                repository = get(),
                mapper = get()
            )
        }
    }
}

private fun registerViewModels(module: Module) {
    with(module) {
        factory {
            // Both use cases are new instances from registerUseCases, each carrying its own
            // EarningsRepository.
            EarningsViewModel(
                coroutineContextProvider = get(),
                loadEarningsHistoricalDataUseCase = get(),
                loadEarningsChartDataUseCase = get(),
            )
        }

        factory {
            EarningsViewModelNew(
                coroutineContextProvider = get(),
                actionProcessor = get(),
            )
        }
    }
}

private fun registerStores(module: Module) {
    with(module) {
        factory {
            CalendarPalette()
        }
    }
}

private fun registerCoordinators(module: Module) {
    with(module) {
        factory {
            ResetFilterReducer()
        }

        factory {
            // All four dependencies are looked up when the reducer is built, so this is where a
            // missing definition would surface for the store.
            ScreenLoadReducer(
                useCase = get(),
                errorMapper = get(),
                footerBannerManager = get(),
                analytics = get()
            )
        }

        factory {
            LoadMoreReducer(
                useCase = get()
            )
        }

        factory {
            RefreshReducer()
        }

        factory {
            InitialStateReducer()
        }

        // Each get<...>() builds a fresh reducer, so every EarningsReducerStore owns its own five
        // reducer instances; the explicit types pick the definitions made in this function.
        factory { EarningsReducerStore(setOf(
            get<ResetFilterReducer>(),
            get<ScreenLoadReducer>(),
            get<LoadMoreReducer>(),
            get<RefreshReducer>(),
            get<InitialStateReducer>(),
        )) }
    }
}

private fun registerAdapters(module: Module) {
    with(module) {
        factory {
            EarningsChartItemsMapper()
        }

        factory {
            EarningsScreenMapper()
        }

        factory {
            EarningsChartBuilder(chartMapper = get())
        }

        factory {
            EarningsScreenStateMapper(dateFormatter = get())
        }

        factory {
            EarningsChartMapper(priceParser = get())
        }
    }
}

private fun registerRepositories(module: Module) {
    with(module) {
        factory {
            Repository(languageManager = get())
        }

        factory {
            ScreenTraceHolder(appTraceFactory = get())
        }
    }
}

private fun registerPresenters(module: Module) {
    with(module) {
        factory {
            // bind<Navigator>() lets this definition also answer requests for Navigator, and each
            // request still gets a new ChartSectionContent.
            ChartSectionContent()
        }.bind<Navigator>()

        factory {
            // The formatter is the chart.format2 Repository from registerRepositories, and the
            // palette is a fresh CalendarPalette.
            EuropeBarChartFactory(
                europeValueFormatter = get<Repository>(),
                colorsProvider = get<CalendarPalette>(),
                termProvider = get<TermResolver>(),
            )
        }
    }
}

private fun registerSettingsFactory(module: Module) {
    with(module) {
        // Declaring the type as EarningsApi keys the definition by the interface; a new service is
        // obtained from RetrofitProvider2 on every request.
        factory<EarningsApi> {
            get<RetrofitProvider2>().getServiceWithMoshi(EarningsApi::class.java)
        }
    }
}

private fun registerWorkerFactory(module: Module) {
    with(module) {
        // The AnalyticsModule is fetched by explicit type and wrapped in a new InstrumentAnalytics
        // for each request.
        factory { InstrumentAnalytics(analyticsModule = get<AnalyticsModule>()) }
    }
}
