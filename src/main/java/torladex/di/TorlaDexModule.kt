/*
 * Adds Koin definitions to the module it is given. These are a view model, a factory for
 * HtmlTextFormatter and a factory for ImageViewerLauncher, which builds an ImageViewerNavigator.
 */
package torladex.di

import app.html.HtmlTextFormatter
import app.imageviewer.ImageViewerNavigator
import app.imagetext.ImageTextViewModel
import imageviewer.ImageViewerLauncher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun registerModules(module: Module) {
    module.defineViewModel()
    module.defineReducer()
    module.defineActionManager()
}

private fun Module.defineActionManager() {
    factory<HtmlTextFormatter> { createActionManager(this, it) }
}

/**
 * Builds a new formatter on every resolution, because it is registered with factory.
 */
private fun createActionManager(scope: Scope, parameters: ParametersHolder): HtmlTextFormatter {
    return HtmlTextFormatter()
}

private fun  Module.defineReducer() {
    factory<ImageViewerLauncher> { createReducer(this, it) }
}

private fun createReducer(scope: Scope, parameters: ParametersHolder): ImageViewerLauncher {
    return  ImageViewerNavigator()
}

private fun Module.defineViewModel() {
    viewModel {
        createViewModel(this, it)
    }
}

/**
 * The formatter is resolved from the scope, so the HtmlTextFormatter factory must be registered
 * before the view model is requested.
 */
private fun createViewModel(scope: Scope, parameters: ParametersHolder): ImageTextViewModel {
    return ImageTextViewModel(
        scope.get<HtmlTextFormatter>(),
    )
}
