/*
 * Registers two Koin factories into a module the caller supplies, so each lookup builds a new
 * instance, and SentimentNavigator is also bound as SentimentsNavigator.
 */
package portfolio.di

import app.navigation10.SentimentsNavigator
import app.sentiment3.SentimentNavigator
import deeplink7.SentimentsDeepLinkHandler
import org.koin.core.module.Module
import org.koin.dsl.bind

object PortfolioModules {
    @JvmStatic
    fun registerAll(module: Module) {
        module.factory { SentimentsDeepLinkHandler(get(), get()) }

        module.factory {

            SentimentNavigator(containerHost = get()) } bind SentimentsNavigator::class
    }
}
