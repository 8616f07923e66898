package app.di.koin

import app.network.retrofit.RetrofitProvider2
// set aside until part subscription-pro is built: import app.store.AnalyticsReducer
import app.store.AppStore
// set aside until part subscription-pro is built: import app.store.DismissReducer
import app.store.RegisterActionReducer
// set aside until part subscription-pro is built: import app.store.RegisterReducer
import app.store.ResetReducer
// set aside until part subscription-pro is built: import app.store.ScreenLoadReducer
// set aside until part subscription-pro is built: import app.store.ShareReducer
// set aside until part subscription-pro is built: import app.store.UserStateReducer
// set aside until part webinars-learning-ai is built: import app.webinar.WebinarDetailsMapper
import app.webinar.deeplink.WebinarDeepLinkHandler
// set aside until part webinars-learning-ai is built: import app.webinar.navigation.NavigationDataParser
// set aside until part webinars-learning-ai is built: import app.webinar.navigation.WebinarDetailsRouter
// set aside until part webinars-learning-ai is built: import app.webinar.navigation.WebinarNavigator
import app.webinar2.NavigationListener
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import webinar.api.WebinarApi
// set aside until part webinars-learning-ai is built: import webinar.details.WebinarDetailsViewModel
// set aside until part webinars-learning-ai is built: import webinar.tracking.WebinarTracker
// set aside until part webinars-learning-ai is built: import webinar.usecase.LoadWebinarDetailsUseCase
// set aside until part webinars-learning-ai is built: import webinar.usecase.RegisterToWebinarUseCase
// set aside until part webinars-learning-ai is built: import webinar4.WebinarRepository

/**
 * Koin resolves definitions lazily at get() time, so the order of these calls does not matter;
 * only a definition still absent when an instance is first requested fails.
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
 */
private fun org.koin.core.module.Module.registerMapper() {
    factory {
        buildMapper(
            get()
        )
    }
}

private fun buildMapper(
    retrofitProvider: RetrofitProvider2
) = retrofitProvider.getService(WebinarApi::class.java)

private fun org.koin.core.module.Module.registerCoordinator() {
    factory {
        WebinarDeepLinkHandler(
            router = get(),
            containerHost = get()
        )
    }
}

private fun org.koin.core.module.Module.registerPresenter() {
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: WebinarDetailsMapper(
            // set aside until part webinars-learning-ai is built: dateFormatter = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}

/**
 * All reducers are factories, so every AppStore built here gets new reducer instances, each with
 * its own WebinarTracker, shared with no other store.
 */
// set aside until part subscription-pro is built: private fun buildSourceList(scope: Scope) = AppStore(
    // set aside until part subscription-pro is built: listOf(
        // set aside until part subscription-pro is built: scope.get<AnalyticsReducer>(),
        // set aside until part subscription-pro is built: scope.get<UserStateReducer>(),
        // set aside until part subscription-pro is built: scope.get<ResetReducer>(),
        // set aside until part subscription-pro is built: scope.get<DismissReducer>(),
        // set aside until part subscription-pro is built: scope.get<ScreenLoadReducer>(),
        // set aside until part subscription-pro is built: scope.get<RegisterReducer>(),
        // set aside until part subscription-pro is built: scope.get<RegisterActionReducer>(),
        // set aside until part subscription-pro is built: scope.get<ShareReducer>()
    // set aside until part subscription-pro is built: )
// set aside until part subscription-pro is built: )

private fun org.koin.core.module.Module.registerLoader() {
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: WebinarTracker(
            // set aside until part webinars-learning-ai is built: trackingFactory = get(),
            // set aside until part webinars-learning-ai is built: analyticsModule = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}

private fun org.koin.core.module.Module.registerAdapter() {
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: WebinarRepository(
            // set aside until part webinars-learning-ai is built: api = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}

private fun org.koin.core.module.Module.registerUseCases() {
    // The bind lets a request for NavigationListener, such as WebinarDeepLinkHandler's, receive a
    // new WebinarDetailsRouter.
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: WebinarDetailsRouter(
            // set aside until part webinars-learning-ai is built: navigationDataParser = get(),
            // set aside until part webinars-learning-ai is built: containerHost = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: } bind NavigationListener::class
    // set aside until part webinars-learning-ai is built: factory { NavigationDataParser() }
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: WebinarNavigator(
            // set aside until part webinars-learning-ai is built: signInSourceRepository = get(),
            // set aside until part webinars-learning-ai is built: pelsaNiaRouter = get(),
            // set aside until part webinars-learning-ai is built: activityProvider = get(),
            // set aside until part webinars-learning-ai is built: containerHost = get(),
            // set aside until part webinars-learning-ai is built: loginRouter = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}

private fun org.koin.core.module.Module.registerFeeds() {
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: LoadWebinarDetailsUseCase(
            // set aside until part webinars-learning-ai is built: repository = get(),
            // set aside until part webinars-learning-ai is built: mapper = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: RegisterToWebinarUseCase(
            // set aside until part webinars-learning-ai is built: repository = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}

private fun org.koin.core.module.Module.registerDataSources() {
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: AnalyticsReducer(
            // set aside until part subscription-pro is built: analytics = get()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: }
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: UserStateReducer(
            // set aside until part subscription-pro is built: analytics = get(),
            // set aside until part subscription-pro is built: userState = get()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: }
    factory {
        ResetReducer()
    }
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: DismissReducer(
            // set aside until part subscription-pro is built: analytics = get()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: }
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: ScreenLoadReducer(
            // set aside until part subscription-pro is built: useCase = get(),
            // set aside until part subscription-pro is built: errorMapper = get(),
            // set aside until part subscription-pro is built: analytics = get()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: }
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: RegisterReducer(
            // set aside until part subscription-pro is built: useCase = get(),
            // set aside until part subscription-pro is built: analytics = get()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: }
    factory {
        RegisterActionReducer()
    }
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: ShareReducer(
            // set aside until part subscription-pro is built: analytics = get()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: }
    // Resolving AppStore runs buildSourceList with this scope, so the reducers above must stay
    // registered in the same module graph.
    // set aside until part subscription-pro is built: factory {
        // set aside until part subscription-pro is built: buildSourceList(this)
    // set aside until part subscription-pro is built: }
}

private fun org.koin.core.module.Module.registerViewModels() {
    // Being a factory, each resolution creates a new view model with a new AppStore, so store
    // state is never shared between view models.
    // set aside until part webinars-learning-ai is built: factory {
        // set aside until part webinars-learning-ai is built: WebinarDetailsViewModel(
            // set aside until part webinars-learning-ai is built: coroutineContextProvider = get(),
            // set aside until part webinars-learning-ai is built: actionProcessor = get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}
