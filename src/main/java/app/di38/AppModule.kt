/*
 * Registers Koin definitions for the news grid and analysis article list features: view models,
 * trackers, APIs, repositories and UI mappers. loadModules fills a module supplied by the caller.
 * Each get() inside a definition resolves its parameter from the container only when that instance
 * is requested, so the order of the register calls does not set dependency order. Nearly every
 * entry is a factory that builds a new object per request, and the named CachedRepository is the
 * only single.
 */
package app.di38

import app.analytics.list.AnalysisListTracker
import app.analytics.list.NewsGridTracker
import app.analysis.AnalysisArticleListApi
import app.analysis.InstrumentListConverter
import app.news.api.NewsApiProvider
import app.storage.CachedRepository
import app.storage.InMemoryRepository
import lorlenia.host.LorleNiaHostLauncher
import news.repository.NewsRepository
import news.repository.WatchedArticlesRepository
import news.viewmodel.AnalysisArticleListViewModel
import news.viewmodel.NewsGridViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import UI.NewsEntityMapper
import UI.NewsMapper
import UI.ScreenLayoutParser

object AppModule {
    /**
     * Adds every group of bindings to the given module, and it must run before anything resolves
     * these types from that module.
     */
    fun loadModules(module: Module) {
        registerYiBindings(module)
        registerTiBindings(module)
        registerOiBindings(module)
        registerWiBindings(module)
        registerPiBindings(module)
        registerUiBindings(module)
    }

    private fun registerTiBindings(module: Module) {
        // Because this is a factory, each request builds a new tracker, and all five of its
        // collaborators are looked up in the container by type.
        module.factory {
            NewsGridTracker(
                newsGridEventSender = get(),
                trackingFactory = get(),
                remoteConfigRepository = get(),
                userManager = get(),
                userPurchaseSettings = get()
            )
        }

        module.factory {
            AnalysisListTracker(analysisListEventSender = get())
        }

        module.factory {
            LorleNiaHostLauncher(containerHost = get())
        }
    }

    private fun registerUiBindings(module: Module) {
        module.factory {
            ScreenLayoutParser(
                adsVisibilityState = get()
            )
        }

        module.factory {
            NewsEntityMapper(dateTimeProvider = get())
        }

        // NewsMapper takes no dependencies, so it needs nothing else registered.
        module.factory {
            NewsMapper()
        }
    }

    private fun registerPiBindings(module: Module) {
        module.factory {
            NewsApiProvider(retrofitProvider = get())
        }
    }

    private fun registerOiBindings(module: Module) {
        module.factory {
            AnalysisArticleListApi(
                retrofitProvider = get()
            )
        }
    }

    private fun registerWiBindings(module: Module) {
        module.factory {
            WatchedArticlesRepository(
                watchedArticlesDao = get(),
                coroutineContextProvider = get()
            )
        }

        module.factory {
            NewsRepository(
                gson = get(),
                userPurchaseSettings = get(),
                newsApiProvider = get(),
                searchedNewsDao = get(),
                newsResponseMapper = get(),
                remoteConfigRepository = get(),
                searchedNewsEntityMapper = get()
            )
        }

        // Kept as one shared instance under this qualifier, so consumers must ask for it by the
        // same name. Its InMemoryRepository is built here instead of through get(), so every
        // consumer shares it.
        module.single(qualifier = named("newsListRepository")) {
            CachedRepository(
                sharedPrefRepository = get(),
                inMemoryRepository = InMemoryRepository(),
                objectSerializer = InstrumentListConverter(get())
            )
        }
    }

    private fun registerYiBindings(module: Module) {
        module.factory {
            // The analytics scope must already exist when this factory runs, because getScope
            // looks it up by id and does not create it.
            NewsGridViewModel(
                proBannerVisibilityManager = get(),
                newsRepository = get(),
                screenLayoutStrMapper = get(),
                newsGridAnalyticsInteractor = get(),
                // resolved from the analytics data scope rather than the current one
                instrumentAnalyticsData = getScope("ANALYTICS_DATA_SCOPE_ID").get()
            )
        }

        module.factory {
            AnalysisArticleListViewModel(
                analysisArticleListApi = get(),
                remoteConfigRepository = get(),
                screenLayoutStrMapper = get(),
                analyticsInteractor = get(),
                userPurchaseSettings = get()
            )
        }
    }
}
