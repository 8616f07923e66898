/*
 * Installs core bindings into a Koin module the caller supplies, running
 * ModuleDefinitions.installAll, then the imported registerAll, then its own banner factory, in
 * that order.
 */
package app.di77

import app.di44.ModuleDefinitions
import app.di.registerModule as registerAll
import app.pro.ui2.ProBannerSection
import app.ui.render.ContentRenderer
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind

/**
 * DI-модуль ядра приложения.
 */
object CoreModule {
    /**
     * Подключает определения ядра к переданному модулю.
     */
    fun loadModule(module: Module) {
        ModuleDefinitions.installAll(module)
        registerAll(module)
        module.registerPrimaryBean()
    }

    private fun Module.registerPrimaryBean() {
        // Each lookup builds a new ProBannerSection, which can also be resolved as
        // ContentRenderer.
        factoryOf(::ProBannerSection) bind ContentRenderer::class
    }
}
