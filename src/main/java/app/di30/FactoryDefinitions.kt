/*
 * Registers ActivityTracker as a Koin factory, so each injection gets a new instance.
 */
package app.di30

import app.activity.ActivityTracker
import org.koin.core.module.Module

fun registerFactory(module: Module) {
    module.factory<ActivityTracker> { ActivityTracker() }
}
