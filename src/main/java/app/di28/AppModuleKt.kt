/*
 * Adds definitions to a Koin module passed in by the caller: registerModules runs four private
 * helpers, which register factories for UserApiFactory, AppsFlyerDetailsUploader and
 * PositionMapper, plus one shared AppsFlyerManager.
 */
package app.di28

import analytics.appsflyer.AppsFlyerManager
import app.analytics4.EventTracker
import app.appsflyer.AppsFlyerDetailsUploader
import app.position.PositionMapper
import app.userapi.UserApiFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

fun registerModules(module: Module) {
    registerDataSource(module)
    registerPortfolioService(module)
    registerPositionRepository(module)
    registerPositionMapper(module)
}

private fun registerPositionMapper(module: Module) {
    // factoryOf builds a new instance on every lookup, taking constructor arguments from the
    // container.
    module.factoryOf(::PositionMapper)
}

private fun registerPositionRepository(module: Module) {
    module.factoryOf(::AppsFlyerDetailsUploader)
}

private fun registerDataSource(module: Module) {
    module.factoryOf(::UserApiFactory)
}

private fun registerPortfolioService(module: Module) {
    // Singleton that is also resolvable as an EventTracker
    module.singleOf(::AppsFlyerManager) bind EventTracker::class
}
