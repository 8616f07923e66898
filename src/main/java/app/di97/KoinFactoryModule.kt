/*
 * Registers ExceptionClassifier as a Koin factory, so each injection gets a new instance.
 */
@file:JvmName("KoinFactoryModule")

package app.di97

import errors.ExceptionClassifier
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

fun registerModule(module: Module) {
    module.factoryOf(::ExceptionClassifier)
}
