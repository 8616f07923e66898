/*
 * Registers factory definitions on a Koin module: use cases, a notifications view model, a search
 * renderer and push prompt analytics. Each factory builds a new instance on every request,
 * resolving constructor arguments with get() at that time.
 */
package app.di.modules6

import app.news2.NewsFeedScreen as DefaultSearchUiRenderer
import app.search2.SearchUiRenderer
import watchlist.analytics2.PushPromptAnalytics
import viewmodel4.ValreTraNotificationsViewModel
import app.watchlist.notifications.GetBannerInitialStateUseCase
import app.watchlist.notifications.NewsNotificationPrefsWriter as NewsNotificationsUseCase
import app.watchlist.notifications.SetNewsNotificationUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind

fun registerAll(module: Module) {
    registerPresenterDefinitions(module)
    registerViewModelDefinitions(module)
    registerLoaderDefinitions(module)
}

private fun registerPresenterDefinitions(module: Module) {
    module.factory {
        GetBannerInitialStateUseCase(get(), get())
    }
    module.factory {
        NewsNotificationsUseCase(get())
    }
    module.factory {
        SetNewsNotificationUseCase(get())
    }
}

private fun registerViewModelDefinitions(module: Module) {
    module.factory {
        // Explicit type arguments pick the dependency for those slots; the untyped get() calls are
        // inferred from the constructor's parameter types.
        ValreTraNotificationsViewModel(
            get(),
            get<GetBannerInitialStateUseCase>(),
            get<SetNewsNotificationUseCase>(),
            get<NewsNotificationsUseCase>(),
            get(),
            get<PushPromptAnalytics>()
        )
    }
}

private fun registerLoaderDefinitions(module: Module) {
    // The bind call lets this definition also resolve when SearchUiRenderer is requested.
    module.factory { DefaultSearchUiRenderer() } bind SearchUiRenderer::class
    module.factory { PushPromptAnalytics(get(), get()) }
}
