/*
 * Registers the news widget's Koin definitions: one shared AlvoTecCache, a settings view model,
 * and factories for repositories, use cases, mappers, scheduler, pinner, analytics and
 * view-building classes. Each get() argument is resolved by its constructor parameter type only
 * when the owning object is requested, so a missing definition fails at that lookup, not here.
 */
package app.di68

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.alvotec.analytics.AlvoTecAnalytics
import alvotec.AuthBinding
import alvotec.AlvoTecPinDialogHelper as NewsWidgetPinDialogHelper
import news.widget4.AlvoTecCategoryProvider as NewsWidgetConfigController
import news.widget2.AlvoTecApiProvider
import news.widget2.AlvoTecCache
import news.widget2.AlvoTecRepository as NewsWidgetFetcher
import news3.NewsItemMapper as NewsCardMapper
import news3.AlvoTecOptionsMapper
import alvotec.AlvoTecPinner
import news.widget3.AlvoTecRepository as NewsWidgetRepository
import widget.news.work.AlvoTecScheduler
import app.alvotec.viewmodel.AlvoTecSettingsViewModel
import news.widget.AlvoTecRefresher as ContextAuthBinding
import news.widget.AlvoTecPinDialogController
import news.widget.AlvoTecViewFactory
import app.widget.news.LoadAlvoTecUseCase as CheckForNewsForWidget
import app.widget.news.AlvoTecSettingsFilter

private fun Module.registerSingletons() {
    // A single definition gives every consumer the same AlvoTecCache instance, while the factory
    // definitions below build a new object on each request.
    single { AlvoTecCache() }

    // NewsWidgetFetcher and NewsWidgetRepository are import aliases for two different
    // AlvoTecRepository classes, in news.widget2 and news.widget3.
    factory<NewsWidgetFetcher> {
        NewsWidgetFetcher(
            get(),
        )
    }

    factory<AlvoTecApiProvider> {
        AlvoTecApiProvider(
            get(),
        )
    }

    factory<NewsWidgetRepository> {
        NewsWidgetRepository(
            get(),
            get(),
            get(),
        )
    }
}

private fun Module.registerViewModels() {
    // The viewModel definition ties each instance to an Android ViewModel owner, so it outlives
    // configuration changes, unlike the plain factories.
    viewModel {
        AlvoTecSettingsViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }
}

private fun Module.registerUseCaseBindings() {
    // Each of the five get() calls picks the definition whose type matches that constructor
    // parameter, in declaration order.
    factory<CheckForNewsForWidget> {
        CheckForNewsForWidget(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<AlvoTecSettingsFilter> {
        AlvoTecSettingsFilter(
            get(),
            get(),
            get(),
        )
    }
}

private fun Module.registerSchedulerBindings() {
    // The scheduler takes no dependencies.
    factory<AlvoTecScheduler> { AlvoTecScheduler() }
}

private fun Module.registerMapperBindings() {
    factory<NewsCardMapper> {
        NewsCardMapper(
            get(),
            get(),
            get(),
        )
    }

    factory<AlvoTecOptionsMapper> {
        AlvoTecOptionsMapper(
            get(),
        )
    }
}

private fun Module.registerConfigBindings() {
    factory<NewsWidgetConfigController> {
        NewsWidgetConfigController(
            get(),
            get(),
        )
    }
}

private fun Module.registerPinnerBindings() {
    factory<AlvoTecPinner> {
        AlvoTecPinner(
            get(),
            get(),
        )
    }
}

private fun Module.registerAnalyticsBindings() {
    factory<AlvoTecAnalytics> {
        AlvoTecAnalytics(
            get(),
        )
    }
}

private fun Module.registerContextBindings() {
    // The bind clause lets requests for AuthBinding also receive a new ContextAuthBinding, which
    // is the import alias for news.widget.AlvoTecRefresher.
    factory<ContextAuthBinding> {
        ContextAuthBinding(
            get(),
        )
    } bind AuthBinding::class

    // Consumers asking for NewsWidgetPinDialogHelper receive a new AlvoTecPinDialogController
    // here.
    factory<AlvoTecPinDialogController> {
        AlvoTecPinDialogController(
            get(),
            get(),
            get(),
        )
    } bind NewsWidgetPinDialogHelper::class

    factory<AlvoTecViewFactory> {
        AlvoTecViewFactory(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}

// Registers all news widget definitions in the given Koin module.
fun loadModules(module: Module) {
    // Koin resolves definitions lazily and no type is registered twice across these helpers, so
    // the call order does not change what any get() returns.
    module.registerUseCaseBindings()
    module.registerSingletons()
    module.registerViewModels()
    module.registerSchedulerBindings()
    module.registerMapperBindings()
    module.registerConfigBindings()
    module.registerPinnerBindings()
    module.registerAnalyticsBindings()
    module.registerContextBindings()
}
