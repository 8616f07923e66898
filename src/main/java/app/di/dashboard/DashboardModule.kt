/*
 * Registers Koin factories for link handling: an ArticleLinkOpener built on the deep link
 * navigator, and a LinkRouter built from five navigation and listener dependencies. Factory scope
 * gives every injection a fresh instance.
 */
package app.di.dashboard

import app.analysis.navigation.ArticleNavigationListener
import app.screen.callbacks.EventSelectListener
import deeplink.routing.ArticleLinkOpener
import deeplink.routing.LinkRouter
import imageviewer.ImageViewerLauncher
import instrument.navigation3.InstrumentNavigator
import news.navigation.NewsArticleNavigator
import org.koin.core.module.Module

object DashboardModule {
    fun load(module: Module) {
        registerFactories(module)
    }

    private fun registerFactories(module: Module) {
        module.factory {
            ArticleLinkOpener(get<app.deeplinks.DeepLinkNavigator>())
        }
        module.factory {
            // Each get resolves by type, and the order of the arguments must match LinkRouter's
            // constructor parameters.
            LinkRouter(
                get<ImageViewerLauncher>(),
                get<InstrumentNavigator>(),
                get<EventSelectListener>(),
                get<NewsArticleNavigator>(),
                get<ArticleNavigationListener>(),
            )

        }
    }
}
