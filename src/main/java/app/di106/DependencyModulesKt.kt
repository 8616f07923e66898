/*
 * Registers the financials feature's Koin definitions on a caller-supplied module. A FinancialsApi
 * built by RetrofitProvider2 backs FinancialsRepository, which LoadFinancialsDataUseCase uses
 * together with a response mapper. Mappers, reducers and a FinancialsStore built from those
 * reducers are registered alongside the two view models. Everything except the view models is a
 * factory, so no instance is shared between resolutions.
 */
package app.di106

import app.analytics.AnalyticsEventSender
import app.financials.data.FinancialsRepository
import app.financials.state.FinancialsStore
import app.network.retrofit.RetrofitProvider2
import app.screen.trace.ScreenTracer
import app.ui.status.StatusIndicator
import financials.reducer.BalanceSheetAnnualReducer
import financials.reducer.BalanceSheetQuarterlyReducer
import financials.reducer.CashFlowAnnualReducer
import financials.reducer.CashFlowQuarterlyReducer
import financials.reducer.IncomeStatementReducer
import financials.reducer.IncomeStatementReducer2
import financials.reducer.LoadDataActionReducer as LoadDataReducer
import financials.reducer.PassThroughReducer
import financials.viewmodel.FinancialsActionViewModel
import financials.viewmodel.FinancialsViewModel
import instrument.financials.usecase.LoadFinancialsDataUseCase
import instrument.financials2.FinancialsApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.analysis.listener.AnalysisChangeListener as AnalysisListener
import app.financials2.CategoryChartMapper
import app.financials2.FinancialUIStateLoadedMapper
import app.financials2.FinancialUiStateMapper
import app.financials2.FinancialsResponseMapper
import app.financials2.FinancialsTableBuilder
import app.financials2.InstrumentTextExtractor
import app.financials2.NullableChartMapper
import app.financials2.ReportTextProvider
import app.financials2.ServerKeyTermMapper
import app.financials2.StatementRecordMapper
import org.koin.dsl.bind

/**
 * Every helper writes into the same module. Koin only runs get() when an instance is requested, so
 * this call order does not have to follow the dependency order.
 */
fun registerAllModules(module: Module) {
    registerCoreBinding(module)
    registerViewModels(module)
    registerPresenterFactory(module)
    registerAnalyticsService(module)
    registerAdapterService(module)
    registerCoreServices(module)
    registerCacheStore(module)
    registerEventServices(module)
    registerBridgeService(module)
}

private fun registerViewModels(module: Module) {
    // Both view models take their constructor arguments from the graph each time Koin creates them
    // for a view-model owner.
    module.viewModel<FinancialsViewModel> {
        FinancialsViewModel(
            coroutineContextProvider = get(),
            loadTechnicalDataUseCase = get(),
        )
    }
    module.viewModel {
        FinancialsActionViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
        )
    }
}

private fun registerPresenterFactory(module: Module) {
    // The repository is also a factory, so each use case gets its own FinancialsRepository and,
    // through it, its own FinancialsApi.
    module.factory {
        LoadFinancialsDataUseCase(financialsDataResponseMapper = get(), financialsRepository = get())
    }
}

private fun registerEventServices(module: Module) {
    // Each reducer's two constructor arguments are resolved by type, so whatever is bound for
    // those parameter types is injected.
    module.factory { IncomeStatementReducer2(get(), get()) }
    module.factory { IncomeStatementReducer(get(), get()) }
    module.factory { BalanceSheetAnnualReducer(get(), get()) }
    module.factory { BalanceSheetQuarterlyReducer(get(), get()) }
    module.factory { CashFlowAnnualReducer(get(), get()) }
    module.factory { CashFlowQuarterlyReducer(get(), get()) }
    // LoadDataReducer is an import alias for LoadDataActionReducer; its five arguments are matched
    // by type in declaration order.
    module.factory { LoadDataReducer(get(), get(), get(), get(), get()) }
    module.factory { PassThroughReducer() }

    // Each store gets newly built reducers because they are factories. setOf keeps the listed
    // order when iterating, and it drops any element equal to one already added.
    module.factory {
        FinancialsStore(
            reducers = setOf(
                get<IncomeStatementReducer2>(),
                get<IncomeStatementReducer>(),
                get<BalanceSheetAnnualReducer>(),
                get<BalanceSheetQuarterlyReducer>(),
                get<CashFlowAnnualReducer>(),
                get<CashFlowQuarterlyReducer>(),
                get<LoadDataReducer>(),
                get<PassThroughReducer>(),
            )
        )
    }
}

private fun registerCoreServices(module: Module) {
    // The three positional arguments are resolved by type from the graph.
    module.factory { FinancialUiStateMapper(get(), get(), get()) }

    module.factory {
        // The named arguments make the mapping from parameters to definitions explicit, though
        // resolution is still by type.
        FinancialUIStateLoadedMapper(
            financialsChartDataModelMapperNew = get(),
            tableStatsDataMapper = get(),
            tableCommentsMapper = get(),
            tableDataMapper = get(),
            termProvider = get(),
            instrumentTargetingParametersProvider = get(),
            adsVisibilityState = get(),
        )
    }
    module.factory { ServerKeyTermMapper(termProvider = get()) }
    module.factory { FinancialsResponseMapper() }
    module.factory { CategoryChartMapper(get()) }
    module.factory { NullableChartMapper(get()) }
    module.factory { FinancialsTableBuilder(financialsTableRowTitleMapper = get(), termProvider = get()) }
    module.factory { ReportTextProvider(termProvider = get()) }
    module.factory { StatementRecordMapper() }
    module.factory { InstrumentTextExtractor() }
}

private fun registerCoreBinding(module: Module) {
    // As a factory, getServiceWithMoshi runs again on every FinancialsApi resolution.
    module.factory<FinancialsApi> {
        // The provider is fetched from the graph and asked for a Moshi-backed service for this
        // interface.
        val retrofitProvider = get<RetrofitProvider2>()
        retrofitProvider.getServiceWithMoshi(FinancialsApi::class.java)
    }
}

private fun registerAnalyticsService(module: Module) {
    module.factory {
        // bind makes the same definition answer requests for AnalysisListener too. As a factory, a
        // StatusIndicator request and an AnalysisListener request each produce a separate
        // instance.
        StatusIndicator()
    }.bind<AnalysisListener>()
}

private fun registerCacheStore(module: Module) {
    // A new ScreenTracer is built on each request, with its single dependency resolved by type.
    module.factory { ScreenTracer(get()) }
}

private fun registerAdapterService(module: Module) {
    // Each repository resolves its own FinancialsApi, so the Retrofit service is created again
    // here.
    module.factory { FinancialsRepository(financialsApi = get()) }
}

private fun registerBridgeService(module: Module) {
    // A new sender is created on each request, with its single constructor argument resolved by
    // type.
    module.factory { AnalyticsEventSender(get()) }
}
