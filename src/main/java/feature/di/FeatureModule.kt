/*
 * Registers the calendar feature's dependencies into a Koin module supplied by the caller. These
 * cover repositories, navigators, tracking, use cases, one view model and one dialog. Nearly every
 * entry is a factory, so each request builds a fresh instance, and Koin resolves the constructor
 * arguments by type through get(). Each navigator is also bound to a listener interface, so a
 * consumer that asks for that interface receives the navigator. The caller must pass its module
 * through loadModule before that module is loaded into Koin.
 */
package feature.di

import api2.ApiProvider
import app.calendar.repository.CalendarCountriesRepository
import app.calendar.repository.CalendarFilterCountriesRepository
import app.calendar.repository.CalendarFilterPrefs
import app.calendar.repository.DefaultCountriesRepository
import app.calendar.repository.GarraDexRepository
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
import calendar.navigation.DividendCalendarNavigator
import calendar.navigation.EarningsCalendarNavigator
import calendar.navigation.GarraDexNavigator
import calendar.navigation.EconomicEventNavigator
import calendar.navigation.IpoCalendarNavigator
import calendar.tracking.CalendarTracker
import calendar.usecase.LoadEventsDataUseCase
import calendar.usecase.LoadEventsUseCase
import garradex.viewmodel.GarraDexListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Each step only adds definitions, and Koin resolves get() when an instance is requested, so the
 * order of these calls does not limit which dependencies are available.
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
    // Because this is a factory, every injection point gets its own repository, and state held
    // inside one instance is not shared with the others.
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
    // ApiProvider is a factory too, so each consumer receives a separate provider built from the
    // single dependency Koin resolves for it.
    factory<ApiProvider> { ApiProvider(get()) }
    factory<GarraDexRepository> {
        GarraDexRepository(
            get(),
            get(),
        )
    }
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
    factory<LoadEventsUseCase> {
        LoadEventsUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory<LoadEventsDataUseCase> {
        LoadEventsDataUseCase(
            get(),
            get(),
        )
    }
}

private fun Module.declareViewModels() {
    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes, unlike the factories above.
    viewModel<GarraDexListViewModel> {
        GarraDexListViewModel(
            get(),
            get(),
        )
    }
}

private fun Module.declareDialogs() {
    // All eight arguments are resolved by type when the dialog is requested, so a missing
    // definition for any of them throws at that moment rather than at startup.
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
    // The four bundle classes take no arguments and are rebuilt on each request, so no two
    // consumers share one bundle instance.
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
    // bind adds CalendarScreenListener as a second type for this definition, so requesting that
    // listener yields a new GarraDexNavigator that is separate from one requested directly.
    factory<GarraDexNavigator> {
        GarraDexNavigator(
            get(),
            get(),
            get(),
        )
    }.bind<CalendarScreenListener>()
    factory<EarningsCalendarNavigator> {
        EarningsCalendarNavigator(
            get(),
            get(),
            get(),
        )
    }.bind<ScreenDismissListener>()
    factory<IpoCalendarNavigator> {
        IpoCalendarNavigator(
            get(),
            get(),
        )
    }.bind<CategorySelectListener>()
    factory<DividendCalendarNavigator> {
        DividendCalendarNavigator(
            get(),
            get(),
            get(),
        )
    }.bind<ScreenSelectListener>()
    factory<EconomicEventNavigator> {
        EconomicEventNavigator(
            get(),
        )
    }.bind<EventSelectListener>()
}
