package di2

import activityresult.ActivityResultListener
// set aside until part ui-screens-java is built: import handler.ActivityResultHandler
import org.koin.core.module.Module
import org.koin.dsl.bind

fun install(module: Module) {
    module.defineDependencies()
}

private fun Module.defineDependencies() {
    // factory creates a new ActivityResultHandler for every request, and bind also makes it
    // resolvable as ActivityResultListener.
    // set aside until part ui-screens-java is built: factory {
        // set aside until part ui-screens-java is built: ActivityResultHandler()
    // set aside until part ui-screens-java is built: } bind ActivityResultListener::class
}
