/*
 * Registers a factory that builds a new ActivityResultHandler on each request, which can also be
 * resolved as ActivityResultListener.
 */
package di2

import activityresult.ActivityResultListener
import handler.ActivityResultHandler
import org.koin.core.module.Module
import org.koin.dsl.bind

fun install(module: Module) {
    module.defineDependencies()
}

private fun Module.defineDependencies() {
    factory {
        ActivityResultHandler()
    } bind ActivityResultListener::class
}
