/*
 * Wires the webinar details feature into a Koin module. loadAll runs nine private extension
 * functions, and each one adds factory definitions, so every request for a type builds a new
 * instance. The definitions form a chain: WebinarApi comes from RetrofitProvider2,
 * WebinarRepository wraps the API, the use cases take the repository, and reducers take the use
 * cases. Eight reducers are then gathered into one AppStore. Koin resolves constructor arguments
 * by type only when an instance is requested.
 */
package app.di.koin

import app.network.retrofit.RetrofitProvider2
import app.store.AnalyticsReducer
import app.store.AppStore
import app.store.DismissReducer
import app.store.RegisterActionReducer
import app.store.RegisterReducer
import app.store.ResetReducer
import app.store.ScreenLoadReducer
import app.store.ShareReducer
import app.store.UserStateReducer
import app.webinar.WebinarDetailsMapper
import app.webinar.deeplink.WebinarDeepLinkHandler
import app.webinar.navigation.NavigationDataParser
import app.webinar.navigation.WebinarDetailsRouter
import app.webinar.navigation.WebinarNavigator
import app.webinar2.NavigationListener
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import webinar.api.WebinarApi
import webinar.details.WebinarDetailsViewModel
import webinar.tracking.WebinarTracker
import webinar.usecase.LoadWebinarDetailsUseCase
import webinar.usecase.RegisterToWebinarUseCase
import webinar4.WebinarRepository

/**
 * Only adds definitions and builds nothing, so the order of these calls does not limit which
 * dependencies a definition can later resolve.
 */
fun loadAll(module: org.koin.core.module.Module) {
    module.registerAdapter()
    module.registerLoader()
    module.registerViewModels()
    module.registerCoordinator()
    module.registerFeeds()
    module.registerDataSources()
    module.registerUseCases()
    module.registerPresenter()
    module.registerMapper()
}

/**
 * Registers the WebinarApi service created by RetrofitProvider2, which WebinarRepository receives.
 * The webinar details are read with Moshi (their @Json names: "screen_data", "webinar_data").
 */
private fun org.koin.core.module.Module.registerMapper() {
    // Being a factory, each resolution of the API type calls getServiceWithMoshi again rather than
    // reusing an earlier result.
    factory {
        buildMapper(
            get()
        )
    }
}

/**
 * The factory is keyed by this inferred return type, so consumers must ask for the type that
 * getServiceWithMoshi returns for WebinarApi.
 */
private fun buildMapper(
    retrofitProvider: RetrofitProvider2
) = retrofitProvider.getServiceWithMoshi(WebinarApi::class.java)

private fun org.koin.core.module.Module.registerCoordinator() {
    factory {
        WebinarDeepLinkHandler(
            router = get(),
            containerHost = get()
        )
    }
}

private fun org.koin.core.module.Module.registerPresenter() {
    factory {
        WebinarDetailsMapper(
            dateFormatter = get()
        )
    }
}

/**
 * Resolves all eight reducers through the scope handed in by the factory, so each AppStore gets
 * its own fresh reducers. setOf keeps this insertion order when iterated.
 */
private fun buildSourceList(scope: Scope) = AppStore(
    setOf(
        scope.get<AnalyticsReducer>(),
        scope.get<UserStateReducer>(),
        scope.get<ResetReducer>(),
        scope.get<DismissReducer>(),
        scope.get<ScreenLoadReducer>(),
        scope.get<RegisterReducer>(),
        scope.get<RegisterActionReducer>(),
        scope.get<ShareReducer>()
    )
)

private fun org.koin.core.module.Module.registerLoader() {
    factory {
        WebinarTracker(
            trackingFactory = get(),
            analyticsModule = get()
        )
    }
}

private fun org.koin.core.module.Module.registerAdapter() {
    factory {
        WebinarRepository(
            api = get()
        )
    }
}

private fun org.koin.core.module.Module.registerUseCases() {
    // Through bind, a request for either WebinarDetailsRouter or NavigationListener reaches this
    // factory, and each request gets a new router.
    factory {
        WebinarDetailsRouter(
            navigationDataParser = get(),
            containerHost = get()
        )
    } bind NavigationListener::class
    // Has no dependencies and supplies the router's navigationDataParser argument when resolved by
    // type.
    factory { NavigationDataParser() }
    factory {
        WebinarNavigator(
            signInSourceRepository = get(),
            pelsaNiaRouter = get(),
            activityProvider = get(),
            containerHost = get(),
            loginRouter = get()
        )
    }
}

private fun org.koin.core.module.Module.registerFeeds() {
    factory {
        // Each use case built here also gets a new WebinarRepository, and with it a new API
        // service from registerAdapter's factory.
        LoadWebinarDetailsUseCase(
            repository = get(),
            mapper = get()
        )
    }
    factory {
        RegisterToWebinarUseCase(
            repository = get()
        )
    }
}

private fun org.koin.core.module.Module.registerDataSources() {
    factory {
        AnalyticsReducer(
            analytics = get()
        )
    }
    factory {
        UserStateReducer(
            analytics = get(),
            userState = get()
        )
    }
    factory {
        ResetReducer()
    }
    factory {
        DismissReducer(
            analytics = get()
        )
    }
    // Resolving this reducer builds the whole chain below it again: use case, repository and API.
    factory {
        ScreenLoadReducer(
            useCase = get(),
            errorMapper = get(),
            analytics = get()
        )
    }
    factory {
        RegisterReducer(
            useCase = get(),
            analytics = get()
        )
    }
    factory {
        RegisterActionReducer()
    }
    factory {
        ShareReducer(
            analytics = get()
        )
    }
    // In the lambda, this is the resolving Scope, which is passed on so buildSourceList can fetch
    // the reducers defined above.
    factory {
        buildSourceList(this)
    }
}

private fun org.koin.core.module.Module.registerViewModels() {
    // Declared with factory rather than a view-model-specific DSL, so every get() creates a
    // separate WebinarDetailsViewModel.
    factory {
        WebinarDetailsViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get()
        )
    }
}
