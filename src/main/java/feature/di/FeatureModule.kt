package feature.di

// set aside until part calendar is built: import api2.ApiProvider
import app.calendar.repository.CalendarCountriesRepository
import app.calendar.repository.CalendarFilterCountriesRepository
import app.calendar.repository.CalendarFilterPrefs
import app.calendar.repository.DefaultCountriesRepository
// set aside until part calendar is built: import app.calendar.repository.GarraDexRepository
import app.calendar.repository.IcoCategoryRepository
import app.calendar2.CalendarTypesFilter
import app.screen.bundle.ScreenDataBundle
import app.screen.bundle.ScreenDataBundleAlt
import app.screen.bundle.ScreenDataBundleCopy
import app.screen.bundle.ScreenDataBundleDup
import app.screen.callbacks.CalendarScreenListener
import app.screen.callbacks.CategorySelectListener
import app.screen.callbacks.EventSelectListener
import app.screen.callbacks.ScreenDismissListener
import app.screen.callbacks.ScreenSelectListener
import calendar.CalendarTypeDialog
// set aside until part calendar is built: import calendar.navigation.DividendCalendarNavigator
// set aside until part calendar is built: import calendar.navigation.EarningsCalendarNavigator
// set aside until part calendar is built: import calendar.navigation.GarraDexNavigator
// set aside until part calendar is built: import calendar.navigation.EconomicEventNavigator
// set aside until part calendar is built: import calendar.navigation.IpoCalendarNavigator
import calendar.tracking.CalendarTracker
// set aside until part calendar is built: import calendar.usecase.LoadEventsDataUseCase
// set aside until part calendar is built: import calendar.usecase.LoadEventsUseCase
// set aside until part calendar is built: import garradex.viewmodel.GarraDexListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Call order does not matter: Koin resolves each get() only when an instance is requested, so all
 * definitions just need to be loaded before the first lookup.
 */
fun loadModule(module: Module) {
    module.declareRepositories()
    module.declareNavigators()
    module.declareTracking()
    module.declareUseCases()
    module.declareViewModels()
    module.declareDialogs()
}

private fun Module.declareRepositories() {
    factory<CalendarCountriesRepository> {
        CalendarCountriesRepository(
            get(),
            get(),
            get(),
        )
    }
    factory<DefaultCountriesRepository> {
        DefaultCountriesRepository(
            get(),
            get(),
        )
    }
    factory<CalendarFilterCountriesRepository> {
        CalendarFilterCountriesRepository(
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory<IcoCategoryRepository> {
        IcoCategoryRepository(
            get(),
            get(),
        )
    }
    // Every injection creates a new ApiProvider, and nothing in this module caches it.
    // set aside until part calendar is built: factory<ApiProvider> { ApiProvider(get()) }
    // set aside until part calendar is built: factory<GarraDexRepository> {
        // set aside until part calendar is built: GarraDexRepository(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }
    factory<CalendarFilterPrefs> {
        CalendarFilterPrefs(
            get(),
        )
    }
    factory<CalendarTypesFilter> {
        CalendarTypesFilter(
            get(),
        )
    }
}

private fun Module.declareTracking() {
    factory<CalendarTracker> {
        CalendarTracker(
            get(),
            get(),
        )
    }
}

private fun Module.declareUseCases() {
    // set aside until part calendar is built: factory<LoadEventsUseCase> {
        // set aside until part calendar is built: LoadEventsUseCase(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }
    // set aside until part calendar is built: factory<LoadEventsDataUseCase> {
        // set aside until part calendar is built: LoadEventsDataUseCase(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }
}

private fun Module.declareViewModels() {
    // viewModel keeps one instance per ViewModelStore owner, unlike the factories here, which
    // build a new object on every lookup.
    // set aside until part calendar is built: viewModel<GarraDexListViewModel> {
        // set aside until part calendar is built: GarraDexListViewModel(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }
}

private fun Module.declareDialogs() {
    // Each get() is resolved by the constructor parameter's type, so the eight arguments need no
    // particular order here. Every requested type needs exactly one matching definition.
    factory<CalendarTypeDialog> {
        CalendarTypeDialog(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}

private fun Module.declareNavigators() {
    // A factory returns a fresh bundle on every injection, so two consumers never share one bundle
    // instance.
    factory<ScreenDataBundleAlt> {
        ScreenDataBundleAlt()
    }
    factory<ScreenDataBundleCopy> {
        ScreenDataBundleCopy()
    }
    factory<ScreenDataBundleDup> {
        ScreenDataBundleDup()
    }
    factory<ScreenDataBundle> {
        ScreenDataBundle()
    }
    // bind also registers this definition under CalendarScreenListener. Since it is a factory, a
    // lookup by either type builds a separate navigator.
    // set aside until part calendar is built: factory<GarraDexNavigator> {
        // set aside until part calendar is built: GarraDexNavigator(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }.bind<CalendarScreenListener>()
    // set aside until part calendar is built: factory<EarningsCalendarNavigator> {
        // set aside until part calendar is built: EarningsCalendarNavigator(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }.bind<ScreenDismissListener>()
    // set aside until part calendar is built: factory<IpoCalendarNavigator> {
        // set aside until part calendar is built: IpoCalendarNavigator(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }.bind<CategorySelectListener>()
    // set aside until part calendar is built: factory<DividendCalendarNavigator> {
        // set aside until part calendar is built: DividendCalendarNavigator(
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }.bind<ScreenSelectListener>()
    // set aside until part calendar is built: factory<EconomicEventNavigator> {
        // set aside until part calendar is built: EconomicEventNavigator(
            // set aside until part calendar is built: get(),
        // set aside until part calendar is built: )
    // set aside until part calendar is built: }.bind<EventSelectListener>()
}
