/*
 * Registers the author profile feature in a Koin module: installModules adds definitions for the
 * network APIs built through RetrofitProvider2 with Moshi, the repositories, mappers, use cases,
 * reducers, the store, the navigation helpers and the view model. Every definition here is a
 * factory, so each get() runs its lambda again and builds a new instance. Dependencies are
 * resolved only when a bean is requested. Any type fetched with get() but not declared in this
 * module must already be defined in the running Koin graph, or Koin throws on that first request.
 */
package app.di69

import analysis.author.AuthorProfileTracker
import analysis.container.FragmentNavigator
import app.analysis.navigation.ArticleNavigationListener
import app.author.navigation.AuthorProfileActions
import app.author.navigation.AuthorProfileNavigationDataParser
import app.author.navigation.AuthorProfileNavigator
import app.author.repository.AlertsRepository
import app.author.repository.AuthorProfileRepository
import app.authorprofile2.AuthorProfileViewModel
import app.footer.FooterBannerManager
import app.network.retrofit.RetrofitProvider2
import author.profile.reducer.AnalyticsTrackingReducer
import author.profile.reducer.ArticlesRetryReducer
import author.profile.reducer.AuthorProfileStore
import author.profile.reducer.DismissReducer
import author.profile.reducer.FollowGateReducer
import author.profile.reducer.FollowReducer
import author.profile.reducer.PageLoadReducer
import author.profile.reducer.RefreshArticlesReducer
import author.profile.reducer.RetryReducer
import author.profile.reducer.ScreenInitReducer
import author.profile.reducer.ScreenLoadReducer
import author.profile.reducer.ShowBannerReducer
import author.profile.reducer.ShowErrorReducer
import author.profile.reducer.UnfollowReducer
import author.profile.reducer.WebsiteUrlReducer
import author.profile.usecase.FollowAuthorUseCase
import author.profile.usecase.IsFollowingAuthorUseCase as GetAlertsUseCase
import author.profile.usecase.LoadPageUseCase as LoadArticlesPageUseCase
import author.profile.usecase.LoadAuthorProfileUseCase
import author.profile.usecase.AuthorProfileFooterBanner as RefreshFooterBannerUseCase
import author.profile.usecase.UnfollowAuthorUseCase
import com.squareup.moshi.Moshi
import db.AlertsApi
import db.AuthorProfileApi
import author.profile.mapper.ArticleItemMapper
import author.profile.mapper.AuthorProfileMapper
import app.authorprofile.AuthorProfileNavigator as AuthorProfileRouter
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The factory lambdas run only on lookup, so these calls may come in any order. A bean can still
 * depend on one declared by a later call.
 */
internal fun installModules(module: Module) {
    module.declareEventBeans()
    module.declareViewModels()
    module.declareSessionBeans()
    module.declareQueryBeans()
    module.declareDomainBeans()
    module.declareSyncBeans()
    module.declareJobBeans()
    module.declareDbBeans()
}

private fun Module.declareSessionBeans() {
    factory {
        AuthorProfileTracker(
            trackingFactory = get(),
            analyticsModule = get()
        )
    }
}

private fun Module.declareDbBeans() {
    // Each request asks RetrofitProvider2 for a Moshi-backed Retrofit service, so every repository
    // built below gets its own API object.
    factory { get<RetrofitProvider2>().getServiceWithMoshi(AuthorProfileApi::class.java) }
    factory { get<RetrofitProvider2>().getServiceWithMoshi(AlertsApi::class.java) }
}

private fun Module.declareSyncBeans() {
    factory {
        AuthorProfileMapper(
            articlesMapper = get(),
            meta = get()
        )
    }
    factory { ArticleItemMapper(dateFormatter = get()) }
}

private fun Module.declareDomainBeans() {

    // The reducers on this and the next line take no constructor arguments, so they need nothing
    // else from the graph.
    factory { ArticlesRetryReducer() }
    factory { RetryReducer() }
    factory {
        RefreshArticlesReducer(useCase = get())
    }
    factory { ShowBannerReducer() }
    factory { ShowErrorReducer() }
    factory { FollowGateReducer(userState = get()) }
    factory { WebsiteUrlReducer() }
    factory {
        ScreenLoadReducer(
            refreshFooterBannerUseCase = get(),
            loadAuthorProfileUseCase = get(),
            errorMapper = get(),
            analytics = get()
        )
    }
    factory { AnalyticsTrackingReducer(analytics = get()) }
    factory { UnfollowReducer(unfollowAuthorUseCase = get()) }
    factory { PageLoadReducer(useCase = get()) }
    factory {
        FollowReducer(
            followAuthorUseCase = get(),
            analytics = get()
        )
    }
    factory { DismissReducer() }
    factory { ScreenInitReducer() }

    // setOf keeps listing order and drops entries that compare equal. A new reducer needs its own
    // factory above and an entry in this set, or the store never receives it; fourteen are passed
    // now.
    factory {
        AuthorProfileStore(
            reducers = setOf(
                get<ArticlesRetryReducer>(),
                get<RetryReducer>(),
                get<RefreshArticlesReducer>(),
                get<ShowBannerReducer>(),
                get<ShowErrorReducer>(),
                get<FollowGateReducer>(),
                get<WebsiteUrlReducer>(),
                get<ScreenLoadReducer>(),
                get<AnalyticsTrackingReducer>(),
                get<UnfollowReducer>(),
                get<PageLoadReducer>(),
                get<FollowReducer>(),
                get<DismissReducer>(),
                get<ScreenInitReducer>(),
            )
        )
    }


}


private fun Module.declareEventBeans() {
    // The explicit type arguments select the two API factories declared in declareDbBeans.
    factory { AuthorProfileRepository(get<AuthorProfileApi>()) }
    factory { AlertsRepository(get<AlertsApi>(), get<Moshi>()) }
}


private fun Module.declareJobBeans() {
    // bind also registers this definition under the aliased AuthorProfileRouter type, so a lookup
    // by either type builds a new AuthorProfileNavigator.
    factory {
        AuthorProfileNavigator(
            get<AuthorProfileNavigationDataParser>(),
            get<FragmentNavigator>()
        )
    } bind AuthorProfileRouter::class
    factory { AuthorProfileNavigationDataParser() }

    factory {
        AuthorProfileActions(
            signInSourceRepository = get(),
            analysisArticleRouter = get<ArticleNavigationListener>(),
            containerHost = get(),
            loginRouter = get()
        )
    }
}

private fun Module.declareQueryBeans() {
    // RefreshFooterBannerUseCase is only an import alias, so Koin stores this definition under
    // AuthorProfileFooterBanner. Callers elsewhere must request it by that name.
    factory { RefreshFooterBannerUseCase(get<FooterBannerManager>()) }

    // Registered under IsFollowingAuthorUseCase, since the GetAlertsUseCase alias exists only in
    // this file.
    factory {
        GetAlertsUseCase(
            repository = get()
        )
    }

    factory {
        LoadAuthorProfileUseCase(
            isFollowingAuthorUseCase = get(),
            repository = get(),
            mapper = get()
        )
    }

    factory {
        UnfollowAuthorUseCase(
            repository = get()
        )
    }

    factory {
        FollowAuthorUseCase(
            repository = get()
        )
    }

    factory {
        // Registered under LoadPageUseCase, the type behind the LoadArticlesPageUseCase alias.
        LoadArticlesPageUseCase(
            repository = get(),
            mapper = get()
        )
    }


}


private fun Module.declareViewModels() {

    // This uses factory rather than Koin's viewModel builder, so each get() builds a new
    // AuthorProfileViewModel.
    factory {
        AuthorProfileViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get()
        )
    }

}
