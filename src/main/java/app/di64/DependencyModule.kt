/*
 * Registers the ads, analytics and socket log preference classes as Koin factories, so every
 * lookup builds a new instance from one resolved dependency.
 */
package app.di64

import app.logs.prefs.AdsLogPrefs
import app.logs.prefs.AnalyticsLogPrefs
import app.logs.prefs.SocketLogPrefs
import org.koin.core.module.Module

fun registerDependencies(module: Module) {

    with(module) {
        factory { AdsLogPrefs(get()) }
        factory { AnalyticsLogPrefs(get()) }
        factory { SocketLogPrefs(get()) }
    }
}
