/*
 * Registers the search definitions into the given Koin module and then hands the same module to
 * AppModules.registerAll. Both sets of definitions therefore end up in one module.
 */
package search.di

import app.di.modules.AppModules
import calendar4.CalendarFilterCountryProvider
import app.calendar.repository.CalendarFilterCountriesRepository
import app.calendar.repository.CalendarFilterPrefs
import app.calendar.repository.DefaultCountriesRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.preferences.storage.AppPreferences
import caltatix.repository.QueryParams

object SearchModule {

    @JvmStatic
    fun register(module: Module) {
        // The search definitions are added before the app-wide ones, inside the same module.
        registerSearchDefinitions(module)
        AppModules.registerAll(module)
    }

    private fun registerSearchDefinitions(module: Module) {
        // The bind call also registers this factory for QueryParams, so requesting QueryParams
        // builds a new CalendarFilterCountryProvider. That provider needs all four repositories
        // and preferences to be resolvable.
        module.factory {
            CalendarFilterCountryProvider(
                get<DefaultCountriesRepository>(),
                get<CalendarFilterCountriesRepository>(),
                get<CalendarFilterPrefs>(),
                get<AppPreferences>(),
            )
        } bind QueryParams::class
    }
}
