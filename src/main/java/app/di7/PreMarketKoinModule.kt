package app.di7

import org.koin.core.module.Module
import org.koin.dsl.bind
import navigation.watchlist.WatchlistNavigator
import navigation.watchlist.WatchlistNavigatorImpl

fun declare(module: Module) {
    module.defineDependencies()
}

private fun Module.defineDependencies() {
    // Each request gets a new navigator, also bound as `WatchlistNavigator`; every `get()`
    // resolves when it is created.
    // set aside until part app-shell-navigation is built: factory {
        // set aside until part app-shell-navigation is built: WatchlistNavigatorImpl(
            // set aside until part app-shell-navigation is built: welreLor = get(),
            // set aside until part app-shell-navigation is built: newsArticleRouter = get(),
            // set aside until part app-shell-navigation is built: addPortfolioRouter = get(),
            // set aside until part app-shell-navigation is built: loginRouter = get(),
            // set aside until part app-shell-navigation is built: watchlistAnalysisRouter = get(),
            // set aside until part app-shell-navigation is built: watchlistRouter = get(),
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: }.bind<WatchlistNavigator>()
}
