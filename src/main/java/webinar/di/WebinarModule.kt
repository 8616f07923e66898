/*
 * Adds three Koin factory definitions to a given module, each built from dependencies resolved
 * with get().
 */
package webinar.di

import app.analytics.adfree.AdFreeAnalytics
import app.purchase.preview.AdsFreeDeeplinkHandler
import org.koin.core.module.Module
import webinar.container.WebinarFragmentLauncher

private fun Module.registerMapperFactory() {
    factory {
        AdFreeAnalytics(analyticsModule = get())
    }
}

private fun Module.registerViewModelFactory() {
    factory {
        AdsFreeDeeplinkHandler(
            purchasePreviewRouter = get(),
            userPurchaseSettings = get(),
            userState = get()
        )
    }
}

private fun Module.registerRepositoryFactory() {
    factory {
        WebinarFragmentLauncher(containerHost = get())
    }
}

/**
 * Factory definitions create a new instance on every request and resolve their dependencies only
 * then.
 */
fun registerModules(module: Module) {
    module.registerMapperFactory()
    module.registerRepositoryFactory()
    module.registerViewModelFactory()
}
