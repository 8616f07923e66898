/*
 * Registers two Koin factory definitions, so each lookup builds a new instance whose constructor
 * arguments are resolved from the container through get().
 */
package app.di102

import app.web.DeviceTokenCookieSetter
import app.web.ExternalLinkOpener
import org.koin.core.module.Module

fun registerDefinitions(module: Module) {
    with(module) {
        factory {
            DeviceTokenCookieSetter(userState = get())
        }
        factory {
            ExternalLinkOpener(applicationContext = get(), exceptionReporter = get())
        }
    }
}
