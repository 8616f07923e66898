/*
 * Registers Koin factory definitions into one module supplied by the caller: a zoom preference, an
 * HTML content renderer, two reducers, a store built from them, a view model and an article HTML
 * renderer with a link resolver. loadAllModules hands the same module to five private helpers,
 * each adding definitions through apply. Every definition is a factory, so each request builds a
 * new instance and runs its own get() calls only at that moment; the order of the helper calls
 * therefore does not decide which dependencies can be resolved.
 */
package app.di.modules5

import app.article.ArticleZoomPreference
import app.renderer.impl.HtmlContentRenderer
import app.store3.CalendarStore
import app.zoom.ZoomControl
import articlehtml.ArticleHtmlRenderer
import articlehtml.SpanLinkResolver
import articleview.ArticleViewViewModel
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
    defineInteractorModule(module)
    defineDispatcherModule(module)
    defineUiModule(module)
    defineViewModelModule(module)
    defineDataModule(module)
}

private fun defineInteractorModule(module: Module) {
    module.apply {
        // bind also registers this factory under ZoomControl, so a request for either type gets a
        // new ArticleZoomPreference.
        factory { ArticleZoomPreference(prefsManager = get()) } bind ZoomControl::class
    }
}

private fun defineDispatcherModule(module: Module) {
    module.apply {
        factory { HtmlContentRenderer() } bind HtmlContentProvider::class
    }
}

private fun defineUiModule(module: Module) {
    module.apply {
        factory { ActionMapper(contentMapper = get()) }
        factory { StateActionHandler() }
        // In a Koin definition the lambda's receiver is the requesting Scope and it is the
        // ParametersHolder, and both are forwarded here.
        factory { createUiGroup(scope = this, parameters = it) }
    }
}

private fun createUiGroup(
    scope: Scope,
    parameters: ParametersHolder
): CalendarStore {
    // The store receives a set of two reducers, each fetched through the scope and so built fresh
    // by its factory above.
    return CalendarStore(
        reducers = setOf(
            scope.get<ActionMapper>(),
            scope.get<StateActionHandler>()
        )
    )
}

private fun defineViewModelModule(module: Module) {
    module.apply {
        factory { ArticleViewViewModel(coroutineContextProvider = get(), actionProcessor = get()) }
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
        factory { SpanLinkResolver() }
    }
}
