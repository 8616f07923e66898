/*
 * Registers ServerUrlPreferences in the given Koin module as a factory that can be injected
 * wherever AppUrlProvider is requested.
 */
package di.session.module

import app.url.AppUrlProvider
import app.server.url.ServerUrlPreferences
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

fun sessionModule(module: Module) {
    module.factoryOf(::ServerUrlPreferences) bind AppUrlProvider::class
}
