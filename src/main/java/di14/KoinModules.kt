/*
 * Exposes one empty Koin module through a top-level function and an object.
 */
package di14

import org.koin.core.module.Module
import org.koin.dsl.module

private val MODULE = module {
}

fun getModule(): Module = MODULE

object KoinModules { fun getModule() = MODULE }
