/*
 * Registers a Koin factory that builds a new repository on each request, resolving its
 * dependencies with get().
 */
package search.di2

import app.lorrilia.LorriLiaRepository
import org.koin.core.module.Module

fun registerHintFactory(module: Module) {
    module.factory {
        LorriLiaRepository(
            coroutineContextProvider = get(),
            lorriLiaDao = get(),
            dateTimeProvider = get(),
        )
    }
}
