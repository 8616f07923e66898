/*
 * Registers Koin definitions for the balloon, settings and tour-tooltip classes on a module the
 * caller supplies. Each get() inside a lambda is resolved only when that definition is requested,
 * so registration order does not matter.
 */
package app.di55

import app.edition2.LanguageSettings
import app.eltano.balloon.BalloonFactory
import app.eltano.balloon.BalloonPresenter
import app.preferences.storage.AppPreferences
import app.settings.SettingsRepository
import app.tour.tooltip.TooltipBalloonCreator
import app.tour.tooltip.TourBalloonProvider
import app.tour.tooltip.TourStepsManager
import common.settings.SettingValueReader
import org.koin.core.module.Module

object CoreModule {

    /**
     * Register all core module dependencies.
     */
    fun register(module: Module) {
        registerFactories(module)
        registerSingletons(module)
    }

    private fun registerFactories(module: Module) {
        module.factory { BalloonPresenter(get()) }
        module.factory { BalloonFactory(get()) }
        module.factory { SettingsRepository(get<AppPreferences>(), get<SettingValueReader>()) }
    }

    private fun registerSingletons(module: Module) {
        // This is a factory, so each request builds a new provider, and with it a new
        // TooltipBalloonCreator.
        module.factory {
            TourBalloonProvider(get<TooltipBalloonCreator>(), get<TourStepsManager>())
        }
        module.factory { TooltipBalloonCreator(get<LanguageSettings>()) }
        // This is the only single here, so every TourBalloonProvider receives the same
        // TourStepsManager instance.
        module.single { TourStepsManager(get<AppPreferences>()) }
    }
}
