/*
 * Registers Koin definitions for the options table feature. These cover view models, table
 * helpers, loading use cases, repositories, date helpers, navigation, analytics, a named options
 * scope, and the reducers that feed one ReducerStore. Most classes are factories, so each get()
 * builds a new instance. The three preference classes are scoped, and every consumer that reaches
 * them through getScope("OPTIONS_SCOPE") shares the same instance. That lookup finds a live scope
 * by its id, so the scope must exist before any such definition is resolved, or Koin throws.
 */
package app.di45

import brisadex.InstrumentAnalytics
import api.options.OptionsApiFactory
import api.options.OptionsDatesApiFactory
import app.callbacks.timed.TimedResultCallback
import app.dates.DateGrouper
import app.dates.DateLabelFormatter
import app.dates.DateParser
import app.dates.IsoDateFormatter
import app.dates.OptionChainMapper
import app.dates.PriceRangeCalculator
import app.options.navigation.InstrumentFragmentFactory
import app.options.navigation.InstrumentFragmentProvider
import app.options.navigation.InstrumentIdArgs
import app.options.navigation.OptionsLandscapeDataParser
import app.options.navigation.OptionsLandscapeNavigator
import options.CustomizeColumnsDialogViewModel
import options.DateChooserDialogViewModel
import options.FiltersDialogViewModel
import options.OptionsTableViewModel
import options.data.OptionRowConfigPreferences
import options.data.OptionTableViewPreferences
import options.data.OptionsDatesRepository
import options.data.OptionsRepository
import options.data.TableColumnsPreferences
import options.loading.ColumnSettingsChangeDetector
import options.loading.EdgePriceSelector
import options.loading.LoadInitialDataUseCase
import options.loading.LoadOptionsDatesUseCase
import options.loading.LoadOptionsMoreDataUseCase
import options.loading.SettingsFingerprint
import options.reducer.AdvanceStepReducer
import options.reducer.ApplyDateOptionReducer
import options.reducer.ClearFlagReducer
import options.reducer.IncrementStepReducer
import options.reducer.InstrumentOptionsReducer
import options.reducer.InstrumentPagerLockReducer
import options.reducer.LoadBottomMoreDataReducer
import options.reducer.LoadDataReducer
import options.reducer.LoadTopMoreDataReducer
import options.reducer.NoOpReducer
import options.reducer.PagerScrollReducer
import options.reducer.ReLoadDataReducer
import options.reducer.ResetFilterReducer
import options.reducer.ResetStateReducer
import options.reducer.SelectTabReducer
import options.reducer.SetFlagReducer
import options.reducer.TableMoveBottomReducer
import options.reducer.TableMoveTopReducer
import options.reducer.TrackEventReducer
import options.reducer.ViewTypeReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import reducer.ReducerStore
import table.ColumnSettingsMapper
import table.OptionsColumnsProvider
import table.PageSizeLabelMapper
import table.RowsLoadingDecorator
import table.RowsPlaceholderProvider
import table.ToggleItemComposable

/**
 * Calls each registration helper on the given module. Koin resolves definitions lazily when they
 * are first requested, so this call order does not limit which dependencies are available to
 * which.
 */
fun registerModules(module : Module) {
    module.registerViewModels()
    module.registerTableDefinitions()
    module.registerLoadingDefinitions()
    module.registerRepositories()
    module.registerDateDefinitions()
    module.registerNavigationDefinitions()
    module.registerAnalyticsDefinitions()
    module.registerOptionsScope()
    module.registerReducers()
}

/**
 * viewModel definitions tie each instance to the ViewModel lifecycle of the requesting owner,
 * unlike the plain factories registered below.
 */
private fun Module.registerViewModels() {
    viewModel { createOptionsTableViewModel() }
    viewModel { createFiltersDialogViewModel() }
    viewModel { createCustomizeColumnsDialogViewModel() }
    viewModel {
        DateChooserDialogViewModel(
            get(),
            get()
        )
    }
}

/**
 * Takes TableColumnsPreferences from the options scope rather than building one, so the dialog
 * edits the single scoped instance that lives as long as that scope.
 */
private fun Scope.createCustomizeColumnsDialogViewModel(): CustomizeColumnsDialogViewModel =
    CustomizeColumnsDialogViewModel(
        getScope("OPTIONS_SCOPE")
            .get<TableColumnsPreferences>()
    )

/**
 * The first two arguments resolve from the root definitions by parameter type. Only the row config
 * preferences come from the options scope.
 */
private fun Scope.createFiltersDialogViewModel(): FiltersDialogViewModel =
    FiltersDialogViewModel(
        get(),
        get(),
        getScope("OPTIONS_SCOPE")
            .get<OptionRowConfigPreferences>()
    )

/**
 * The view preferences come from the options scope, so the table view model and any other scope
 * consumer see the same instance.
 */
private fun Scope.createOptionsTableViewModel(): OptionsTableViewModel =
    OptionsTableViewModel(
        getScope("OPTIONS_SCOPE")
            .get<OptionTableViewPreferences>(),
        get(),
        get()
    )

/**
 * Each repository and API factory is a factory, so every request builds a new object with its own
 * resolved dependencies.
 */
private fun Module.registerRepositories() {
    factory { OptionsRepository(get()) }
    factory { OptionsDatesRepository(get()) }
    factory { createOptionsApiFactory() }
    factory { createOptionsDatesApiFactory() }
}

/**
 * Both API factories ask for the definition registered under the newApi qualifier. An unqualified
 * definition of the same type would not satisfy this lookup.
 */
private fun Scope.createOptionsApiFactory(): OptionsApiFactory =
    OptionsApiFactory(get(
        qualifier = named(name = "newApi")
    ))

private fun Scope.createOptionsDatesApiFactory(): OptionsDatesApiFactory =
    OptionsDatesApiFactory(get(
        qualifier = named(name = "newApi")
    ))

private fun Module.registerNavigationDefinitions() {
    factory { InstrumentIdArgs() }
    factory { createInstrumentFragmentFactory() }
    factory {
        OptionsLandscapeNavigator(
            get()
        )
    }
    factory { OptionsLandscapeDataParser() }
}

/**
 * The definition is registered under the InstrumentFragmentFactory return type. Callers asking for
 * that interface receive an InstrumentFragmentProvider, but a request for
 * InstrumentFragmentProvider itself would not match.
 */
private fun Scope.createInstrumentFragmentFactory(): InstrumentFragmentFactory =
    InstrumentFragmentProvider(get())

private fun Module.registerAnalyticsDefinitions() {
    factory {
        InstrumentAnalytics(
            get()
        )
    }
}

/**
 * Use cases are factories, so each consumer gets its own instance and no state carries over
 * between them.
 */
private fun Module.registerLoadingDefinitions() {
    factory { createLoadInitialDataUseCase() }
    factory {
        LoadOptionsMoreDataUseCase(
            get(),
            get()
        )
    }
    factory { createColumnSettingsChangeDetector() }
    factory { createSettingsFingerprint() }
    factory { EdgePriceSelector() }
    factory {
        LoadOptionsDatesUseCase(
            get(),
            get()
        )
    }
}

/**
 * Both arguments come from the options scope, so the fingerprint reads the same scoped objects the
 * dialogs modify instead of separate copies.
 */
private fun Scope.createSettingsFingerprint(): SettingsFingerprint =
    SettingsFingerprint(
        getScope("OPTIONS_SCOPE").get(),
        getScope("OPTIONS_SCOPE").get()
    )

/**
 * Mixes one scoped argument, taken first, with one root argument. If the constructor's parameters
 * move, the getScope call must move with its parameter.
 */
private fun Scope.createColumnSettingsChangeDetector(): ColumnSettingsChangeDetector =
    ColumnSettingsChangeDetector(
        getScope("OPTIONS_SCOPE").get(),
        get()
    )

/**
 * Only the third argument is taken from the options scope. The other five resolve from the root
 * definitions by their parameter types.
 */
private fun Scope.createLoadInitialDataUseCase(): LoadInitialDataUseCase =
    LoadInitialDataUseCase(
        get(),
        get(),
        getScope("OPTIONS_SCOPE").get(),
        get(),
        get(),
        get()
    )

private fun Module.registerTableDefinitions() {
    factory { createColumnSettingsMapper() }
    factory { RowsPlaceholderProvider() }
    factory { createRowsLoadingDecorator() }
    factory {
        PageSizeLabelMapper(
            get()
        )
    }
    factory {
        OptionsColumnsProvider(
            get()
        )
    }
    // bind adds TimedResultCallback as a second type for this definition, so a
    // get<TimedResultCallback>() call also returns a new ToggleItemComposable.
    factory { ToggleItemComposable() }
        .bind(TimedResultCallback::class)
}

/**
 * The decorator's only dependency is scoped, so it shares that instance with every other options
 * scope consumer.
 */
private fun Scope.createRowsLoadingDecorator(): RowsLoadingDecorator =
    RowsLoadingDecorator(
        getScope("OPTIONS_SCOPE").get()
    )

private fun Scope.createColumnSettingsMapper(): ColumnSettingsMapper =
    ColumnSettingsMapper(
        get(),
        getScope("OPTIONS_SCOPE").get()
    )

/**
 * Date helpers are factories. Helpers built with get() arguments resolve their collaborators from
 * these same definitions on each request.
 */
private fun Module.registerDateDefinitions() {
    factory {
        OptionChainMapper(
            get(),
            get(),
            get()
        )
    }
    factory { DateParser() }
    factory {
        DateLabelFormatter(
            get(),
            get()
        )
    }
    factory { PriceRangeCalculator() }
    factory { IsoDateFormatter() }
    factory {
        DateGrouper(
            get(),
            get()
        )
    }
}

/**
 * Scoped instances live exactly as long as the scope instance. Closing the scope discards them,
 * and a newly created scope starts with fresh preference objects.
 */
private fun Module.registerOptionsScope() {
    scope(
        qualifier = named(name = "OPTIONS_SCOPE")
    ) {
        // TableColumnsPreferences resolves its argument through the scope, which can reach root
        // definitions as well as scoped ones.
        scoped {
            TableColumnsPreferences(
                get()
            )
        }
        scoped { OptionRowConfigPreferences() }
        scoped { OptionTableViewPreferences() }
    }
}

private fun Module.registerReducers() {
    factory { createInstrumentOptionsReducer() }
    factory { createLoadDataReducer() }
    // Only the sixth constructor parameter is taken from the options scope. The other six resolve
    // from root definitions by type.
    factory {
        ReLoadDataReducer(
            get(),
            get(),
            get(),
            get(),
            get(),
            getScope("OPTIONS_SCOPE").get(),
            get()
        )
    }
    factory { createViewTypeReducer() }
    factory { TableMoveBottomReducer(get(), get()) }
    factory { TableMoveTopReducer(get(), get()) }
    factory {
        LoadTopMoreDataReducer(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory {
        LoadBottomMoreDataReducer(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Reducers with no arguments are still registered so that the store below can fetch them by
    // class.
    factory { ResetFilterReducer() }
    factory { TrackEventReducer(get()) }
    factory { ResetStateReducer() }
    factory { ClearFlagReducer() }
    factory { SelectTabReducer() }
    factory { SetFlagReducer() }
    factory { ApplyDateOptionReducer(get()) }
    factory { IncrementStepReducer() }
    factory { AdvanceStepReducer() }
    factory { InstrumentPagerLockReducer(get()) }
    factory { PagerScrollReducer(get()) }
    factory { NoOpReducer() }
    // Each reducer is fetched by class into a mutable set. Because the reducers are factories,
    // every ReducerStore gets its own 20 instances, and the set keeps all 20 unless some reducer's
    // equals treats two of them as equal. A reducer registered above but missing from this list
    // never reaches the store.
    factory {
        ReducerStore(
            mutableSetOf(
                get(InstrumentOptionsReducer::class),
                get(LoadDataReducer::class),
                get(ReLoadDataReducer::class),
                get(ViewTypeReducer::class),
                get(TableMoveBottomReducer::class),
                get(TableMoveTopReducer::class),
                get(LoadTopMoreDataReducer::class),
                get(LoadBottomMoreDataReducer::class),
                get(ResetFilterReducer::class),
                get(TrackEventReducer::class),
                get(ResetStateReducer::class),
                get(ClearFlagReducer::class),
                get(SelectTabReducer::class),
                get(SetFlagReducer::class),
                get(ApplyDateOptionReducer::class),
                get(IncrementStepReducer::class),
                get(AdvanceStepReducer::class),
                get(InstrumentPagerLockReducer::class),
                get(NoOpReducer::class),
                get(PagerScrollReducer::class)
            )
        )
    }
}

/**
 * Only the third parameter comes from the options scope. Keep that getScope call aligned with its
 * parameter if the constructor changes.
 */
private fun Scope.createInstrumentOptionsReducer(): InstrumentOptionsReducer =
    InstrumentOptionsReducer(
        get(),
        get(),
        getScope("OPTIONS_SCOPE").get(),
        get(),
        get(),
        get(),
        get()
    )

/**
 * Only the fifth parameter is taken from the options scope. The remaining six resolve from root
 * definitions by their declared types.
 */
private fun Scope.createLoadDataReducer(): LoadDataReducer =
    LoadDataReducer(
        get(),
        get(),
        get(),
        get(),
        getScope("OPTIONS_SCOPE").get(),
        get(),
        get()
    )

/**
 * The reducer's sole dependency comes from the options scope, so it acts on the instance other
 * scope consumers hold rather than a private copy.
 */
private fun Scope.createViewTypeReducer(): ViewTypeReducer =
    ViewTypeReducer(
        getScope("OPTIONS_SCOPE").get()
    )
