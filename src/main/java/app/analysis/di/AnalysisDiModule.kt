/*
 * Registers Koin factory definitions that build a top-stories chain: a Retrofit service for
 * TopStoriesApi feeds TopStoriesRepository, which LoadTopStoriesUseCase pairs with
 * TopStoriesMapper, and that use case goes into TopStoriesViewModel. The same module also gets
 * MinoNixAnalytics, TopStoryNavigator and a NavigationHandlerFactory that is exposed as
 * EditionRepositoryContract. Every definition here is a factory, so each get() builds a fresh
 * instance and no object is shared between consumers.
 */
package app.analysis.di

import app.analytics.search.MinoNixAnalytics
import app.network.retrofit.RetrofitProvider2
import app.topstories.TopStoryNavigator
import app.topstories.data.TopStoriesApi
import app.topstories.data.TopStoriesRepository
import app.topstories.usecase.LoadTopStoriesUseCase
import feature.topstories.mapping.TopStoriesMapper
import navigation.factory.NavigationHandlerFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import topstories.viewmodel.TopStoriesViewModel
import edition.repository.EditionRepositoryContract

/**
 * The call order does not have to follow dependency order, because Koin resolves each get() only
 * when an instance is requested. A definition may therefore refer to one that is registered later
 * in this list.
 */
fun install(module: Module) {
    registerNavigatorDefinition(module)
    registerTopStoriesRepository(module)
    registerTopStoriesMapper(module)
    registerLoadTopStoriesUseCase(module)
    registerViewModel(module)
    registerEditionStore(module)
    registerTopStoryNavigator(module)
    registerAnalysisRepository(module)
}
private fun registerAnalysisRepository(module: Module) {
    with(module) {
        factory {
            MinoNixAnalytics(get())
        }
    }
}

private fun registerEditionStore(module: Module) {
    with(module) {
        // factoryOf fills each constructor argument with get(). The bind makes a request for
        // EditionRepositoryContract return a new NavigationHandlerFactory.
        factoryOf(::NavigationHandlerFactory) bind EditionRepositoryContract::class
    }
}


private fun registerNavigatorDefinition(module: Module) {
    with(module) {
        factory<TopStoriesApi> {
            // Each resolution asks RetrofitProvider2 for a new service object for the
            // TopStoriesApi interface.
            createNavigator(this, it)
        }
    }
}

private fun createNavigator(
    scope: Scope,
    params: ParametersHolder
): TopStoriesApi {
    val retrofitProvider: RetrofitProvider2 = scope.get()
    return retrofitProvider.getServiceWithMoshi(TopStoriesApi::class.java)
}

private fun registerTopStoriesRepository(module: Module) {
    with(module) {
        factory {
            // The typed get() resolves the TopStoriesApi factory declared above.
            val api: TopStoriesApi = get()
            TopStoriesRepository(api)
        }
    }
}

private fun registerTopStoriesMapper(module: Module) {
    with(module) {
        factory {
            TopStoriesMapper(
                localePriceResourcesMapper = get(),
                dateFormatter = get(),
            )
        }
    }
}

private fun registerTopStoryNavigator(module: Module) {
    with(module) {
        factory {
            TopStoryNavigator(
                welreLor = get(),
                newsArticleRouter = get()
            )
        }
    }
}

private fun registerLoadTopStoriesUseCase(module: Module) {
    with(module) {
        factory {
            LoadTopStoriesUseCase(
                topStoriesRepository = get(),
                topStoriesMapper = get()
            )
        }
    }
}

private fun registerViewModel(module: Module) {
    with(module) {
        factory {
            // This is declared as a plain factory, so each injection creates a separate view
            // model.
            TopStoriesViewModel(
                contextProvider = get(),
                loadTopStoriesUseCase = get(),
                topStoriesAnalytics = get()
            )
        }
    }
}
