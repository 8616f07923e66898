package app.di32

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
// set aside until part ? is built: import uidemo.UiDemoRouter

fun registerFactory(module: Module) {
    // Builds a new UiDemoRouter on every injection.
    // set aside until part ? is built: module.factoryOf(::UiDemoRouter)
}
