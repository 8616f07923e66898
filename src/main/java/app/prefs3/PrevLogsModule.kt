/*
 * Registers PrevLogsStore as a Koin factory, so each lookup builds a new store.
 */
package app.prefs3

import org.koin.core.module.Module

object PrevLogsModule {
  fun register(module: Module) {
    module.factory { PrevLogsStore(get()) }
  }
}
