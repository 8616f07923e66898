/*
 * Registers how WatchlistNavigator is built when the given Koin module is loaded.
 */
package app.di7

import org.koin.core.module.Module
import org.koin.dsl.bind
import navigation.watchlist.WatchlistNavigator
import navigation.watchlist.WatchlistNavigatorImpl

fun declare(module: Module) {
    module.defineDependencies()
}

private fun Module.defineDependencies() {
    // A factory builds a fresh WatchlistNavigatorImpl on every lookup, resolving each constructor
    // argument from the container, and bind exposes it as WatchlistNavigator.
    factory {
        WatchlistNavigatorImpl(
            welreLor = get(),
            newsArticleRouter = get(),
            addPortfolioRouter = get(),
            loginRouter = get(),
            watchlistAnalysisRouter = get(),
            watchlistRouter = get(),
        )
    }.bind<WatchlistNavigator>()
}
