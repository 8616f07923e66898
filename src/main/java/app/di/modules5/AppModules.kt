package app.di.modules5

import app.article.ArticleZoomPreference
// set aside until part design-system-app is built: import app.renderer.impl.HtmlContentRenderer
import app.store3.CalendarStore
import app.zoom.ZoomControl
import articlehtml.ArticleHtmlRenderer
import articlehtml.SpanLinkResolver
// set aside until part news-articles is built: import articleview.ArticleViewViewModel
import html.HtmlContentProvider
import mvi.action.ActionMapper
import mvi.action.StateActionHandler
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Initiates the process of load all components.
 */
public fun loadAllModules(module: Module) {
    // Koin resolves definitions lazily when get is called, so the order of these calls does not
    // matter.
    defineInteractorModule(module)
    defineDispatcherModule(module)
    defineUiModule(module)
    defineViewModelModule(module)
    defineDataModule(module)
}

private fun defineInteractorModule(module: Module) {
    module.apply {
        // factory builds a new instance on every request. bind also makes it resolvable as
        // ZoomControl.
        factory { ArticleZoomPreference(prefsManager = get()) } bind ZoomControl::class
    }
}

private fun defineDispatcherModule(module: Module) {
    module.apply {
        // Resolvable both as HtmlContentRenderer and as HtmlContentProvider.
        // set aside until part design-system-app is built: factory { HtmlContentRenderer() } bind HtmlContentProvider::class
    }
}

private fun defineUiModule(module: Module) {
    module.apply {
        factory { ActionMapper(contentMapper = get()) }
        factory { StateActionHandler() }
        // Each CalendarStore receives freshly built ActionMapper and StateActionHandler instances,
        // because both are factories.
        // set aside until part subscription-pro is built: factory { createUiGroup(scope = this, parameters = it) }
    }
}

// set aside until part subscription-pro is built: private fun createUiGroup(
    // set aside until part subscription-pro is built: scope: Scope,
    // set aside until part subscription-pro is built: parameters: ParametersHolder
// set aside until part subscription-pro is built: ): CalendarStore {
    // set aside until part subscription-pro is built: return CalendarStore(
        // set aside until part subscription-pro is built: reducers = setOf(
            // set aside until part subscription-pro is built: scope.get<ActionMapper>(),
            // set aside until part subscription-pro is built: scope.get<StateActionHandler>()
        // set aside until part subscription-pro is built: )
    // set aside until part subscription-pro is built: )
// set aside until part subscription-pro is built: }

private fun defineViewModelModule(module: Module) {
    module.apply {
        // set aside until part news-articles is built: factory { ArticleViewViewModel(coroutineContextProvider = get(), actionProcessor = get()) }
    }
}

private fun defineDataModule(module: Module) {
    module.apply {
        factory {
            ArticleHtmlRenderer(
                appSettings = get(),
                languageManager = get(),
                articleHtmlMapper = get()
            )
        }
        // Declared after ArticleHtmlRenderer needs it. This works because lookup happens only when
        // get is called.
        factory { SpanLinkResolver() }
    }
}
