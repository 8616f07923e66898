/*
 * Registers the object graph for the historical-data screen into one Koin module that the caller
 * passes in: the API service, repository, use cases, mappers, reducers and two view models.
 * registerModules calls eight private helpers in turn, and each helper adds definitions. Every
 * definition here is a factory, so each request builds a fresh object and runs its get calls
 * again. The wiring runs from HistoricalDataApi to HistoricalRepository, then to the load use
 * cases and the mapper chain, then to the reducers that HistoricalReducer combines for the view
 * model imported as HistoricalViewModel2. Types not declared in this module, such as Context or
 * TimeFormatter, must come from another module loaded into the same Koin application, or get fails
 * when the factory runs.
 */
package di8

import android.content.Context
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.analytics4.AnalyticsModule
import app.content.TermResolver
import app.core.TimeFormatter
import app.footer.FooterBannerManager
import app.historical.mapper.ExportDateFormatter
import app.historical.mapper.HistoricalExportMapper
import app.historical.mapper.HistoricalStateMapper
import app.historical.mapper.RowTitleMapper
import app.historical.mapper.SuccessStateMapper
import app.historical.mapper.SummaryDataMapper
import app.historical.mapper.TableDataMapper
import app.historical.mapper.TextColorMapper
import app.historical.viewmodel.HistoricalViewModel as HistoricalViewModel2
import app.historical.viewmodel2.HistoricalViewModel
import app.instrument.analytics3.InstrumentScreenTracker
import app.network.retrofit.RetrofitProvider2
import app.tracing.ViewTraceController
import colors.PriceChangeColorResolver
// set aside until part design-system-app is built: import app.ui.toggle2.ToggleBarContent
import user.UserState
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import calendar.reducer.DatePickerReducer
import calendar.reducer.HistoricalReducer
import calendar.reducer.InstrumentIdReducer
import calendar.reducer.LoadDataActionReducer
import calendar.reducer.PeriodReducer
import calendar.reducer.ShareBtnClickReducer
import calendar.reducer.ToggleReducer
import calendardate.CalendarFormatter
import com.quaterex.investing.services.ads.AdReadinessCheck
import content.callback.ContentActionListener
import errors.ExceptionClassifier
import historical.data.api.HistoricalDataApi
import historical.mapper.HistoricalScreenDataMapper
import usecase2.LoadHistoricalDataUseCase
import instrument.historical.repository.HistoricalRepository
import instrument.historical.usecase.DateRangeValidator
import instrument.historical.usecase.GetCsvFileUseCase
import instrument.historical.usecase.GetShareSubjectUseCase
import instrument.historical.usecase.LoadHistoricalDataUseCaseNew
import instrument.provider.InstrumentDataProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import tracking.TrackerFactory

/**
 * The order of these calls does not affect resolution. Koin resolves each get when a factory runs,
 * not when the factory is declared. A definition may therefore use a type registered by a later
 * helper: registerViewModels needs LoadHistoricalDataUseCase, which registerDataSources adds
 * afterwards.
 */
fun registerModules(module: Module) {
    // 1. Core infrastructure bindings
    registerCoreBindings(module)

    // 2. View model bindings
    registerViewModels(module)

    registerDataSources(module)

    registerPresenters(module)

    registerInteractors(module)

    registerRepositories(module)

    registerDataBindings(module)

    registerUseCases(module)

    registerLoggingBindings(module)
}

// 1. Core infrastructure bindings
private fun registerCoreBindings(module: Module) {
    // Network services
    module.factory<HistoricalDataApi> {
        // This runs on every injection of HistoricalDataApi, so each HistoricalRepository receives
        // whatever RetrofitProvider2 returns for the interface class at that moment.
        get<RetrofitProvider2>().getServiceWithMoshi(HistoricalDataApi::class.java)
    }
}

// 2. View model bindings
private fun registerViewModels(module: Module) {
    // Historical data
    module.factory<HistoricalViewModel> {
        // The unaliased name here is app.historical.viewmodel2.HistoricalViewModel. It is built
        // from LoadHistoricalDataUseCase and InstrumentScreenTracker, not from a reducer.
        HistoricalViewModel(
            get<CoroutineDispatchers>(),
            get<LoadHistoricalDataUseCase>(),
            get<InstrumentScreenTracker>()
        )
    }
    
    // Historical data 2
    module.factory<HistoricalViewModel2> {
        // HistoricalViewModel2 is the import alias for
        // app.historical.viewmodel.HistoricalViewModel, which keeps the two same-named classes
        // apart. This one depends only on the combined HistoricalReducer.
        HistoricalViewModel2(
            get<CoroutineDispatchers>(),
            get<HistoricalReducer>()
        )
    }
}

/**
 * Registers the four use cases and DateRangeValidator.
 */
private fun registerDataSources(module: Module) {
    // Historical data use cases
    module.factory<LoadHistoricalDataUseCase> {
        LoadHistoricalDataUseCase(
            get<HistoricalRepository>(),
            get<HistoricalScreenDataMapper>()
        )
    }

    module.factory<GetCsvFileUseCase> {
        GetCsvFileUseCase(
            get<Context>(),
            get<HistoricalExportMapper>(),
            get<InstrumentDataProvider>(),
            get<CoroutineDispatchers>()
        )
    }

    module.factory<GetShareSubjectUseCase> {
        GetShareSubjectUseCase(
            get<InstrumentDataProvider>(),
            get<TermResolver>()
        )
    }

    // Both load use cases ask for HistoricalRepository and HistoricalScreenDataMapper, but as
    // factories each receives its own instances. Only this one also takes ExportDateFormatter.
    module.factory<LoadHistoricalDataUseCaseNew> {
        LoadHistoricalDataUseCaseNew(
            get<HistoricalRepository>(),
            get<ExportDateFormatter>(),
            get<HistoricalScreenDataMapper>()
        )
    }

    module.factory<DateRangeValidator> {
        DateRangeValidator()
    }
}

private fun registerPresenters(module: Module) {
    // The repository is the only definition here that consumes HistoricalDataApi, and both load
    // use cases request it.
    module.factory<HistoricalRepository> {
        HistoricalRepository(
            get<HistoricalDataApi>()
        )
    }
}

private fun registerInteractors(module: Module) {
    module.factory<HistoricalScreenDataMapper> {
        HistoricalScreenDataMapper()
    }

    // Mappers
    module.factory<ExportDateFormatter> {
        ExportDateFormatter(get<TimeFormatter>())
    }

    // One request for HistoricalStateMapper builds the whole mapper chain. SuccessStateMapper
    // pulls in TableDataMapper, RowTitleMapper and SummaryDataMapper. TableDataMapper and
    // SummaryDataMapper each resolve their own TextColorMapper, giving two separate instances, and
    // CalendarFormatter is also built twice, once here and once inside SuccessStateMapper.
    module.factory<HistoricalStateMapper> {
        HistoricalStateMapper(
            get<SuccessStateMapper>(),
            get<ExceptionClassifier>(),
            get<CalendarFormatter>()
        )
    }

    module.factory<SuccessStateMapper> {
        SuccessStateMapper(
            get<TableDataMapper>(),
            get<RowTitleMapper>(),
            get<SummaryDataMapper>(),
            get<CalendarFormatter>(),
            get<InstrumentTargetingParametersProvider>(),
            get<AdReadinessCheck>()
        )
    }

    module.factory<TableDataMapper> {
        TableDataMapper(
            get<TimeFormatter>(),
            get<TextColorMapper>()
        )
    }

    module.factory<RowTitleMapper> {
        RowTitleMapper()
    }

    module.factory<SummaryDataMapper> {
        SummaryDataMapper(get<TextColorMapper>())
    }

    module.factory<HistoricalExportMapper> {
        HistoricalExportMapper()
    }

    module.factory<TextColorMapper> {
        TextColorMapper(get<PriceChangeColorResolver>())
    }
}

private fun registerRepositories(module: Module) {
    // Trace controller
    module.factory<ViewTraceController> {
        ViewTraceController(
            get<TrackerFactory>()
        )
    }
}

private fun registerDataBindings(module: Module) {
    // Calendar components
    module.factory<CalendarFormatter> {
        CalendarFormatter(
            get<TimeFormatter>(),
            get<TimeProvider>(),
            get<TermResolver>()
        )
    }
    
    // Instrument tracking
    module.factory<InstrumentScreenTracker> {
        InstrumentScreenTracker(get<AnalyticsModule>())
    }
}

private fun registerUseCases(module: Module) {
    // Individual reducers
    module.factory<LoadDataActionReducer> { 
        // This reducer carries the loading path. It combines HistoricalStateMapper with
        // LoadHistoricalDataUseCaseNew, screen tracking and FooterBannerManager.
        LoadDataActionReducer(
            get<HistoricalStateMapper>(),
            get<LoadHistoricalDataUseCaseNew>(),
            get<CalendarFormatter>(),
            get<InstrumentScreenTracker>(),
            get<FooterBannerManager>()
        )
    }
    module.factory<ToggleReducer> { ToggleReducer() }
    module.factory<PeriodReducer> { PeriodReducer() }
    module.factory<InstrumentIdReducer> { InstrumentIdReducer() }
    module.factory<DatePickerReducer> {
        DatePickerReducer(
            get<CalendarFormatter>(),
            get<DateRangeValidator>()
        )
    }
    // Joins the share-subject and CSV use cases with UserState. GetCsvFileUseCase needs Context,
    // so this reducer can only be built where Context is defined.
    module.factory<ShareBtnClickReducer> {
        ShareBtnClickReducer(
            get<GetShareSubjectUseCase>(),
            get<GetCsvFileUseCase>(),
            get<UserState>()
        )
    }
    
    // Combined reducer with all individual reducers
    module.factory<HistoricalReducer> {
        // setOf with several elements keeps insertion order, so iterating this set follows the
        // listed order. Every request for HistoricalReducer builds six fresh reducers and a new
        // set to hold them.
        HistoricalReducer(
            setOf(
                get<LoadDataActionReducer>(),
                get<ToggleReducer>(),
                get<PeriodReducer>(),
                get<InstrumentIdReducer>(),
                get<DatePickerReducer>(),
                get<ShareBtnClickReducer>()
            )
        )
    }
}

private fun registerLoggingBindings(module: Module) {
    // bind lets this same factory answer requests for ContentActionListener too; each request of
    // either type still yields a new ToggleBarContent, so a listener and a content obtained by
    // separate requests are different objects.
    // set aside until part design-system-app is built: module.factory<ToggleBarContent> {
        // set aside until part design-system-app is built: ToggleBarContent()
    // set aside until part design-system-app is built: }.bind<ContentActionListener>()
}
