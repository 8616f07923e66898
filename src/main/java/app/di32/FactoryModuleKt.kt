/*
 * Adds UiDemoRouter to a Koin module as a factory, one instance per request.
 */
package app.di32

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import uidemo.UiDemoRouter

fun registerFactory(module: Module) {
    module.factoryOf(::UiDemoRouter)
}
