/*
 * Registers ComposeButtonRenderer as a Koin factory resolvable as ButtonRenderer, so each lookup
 * builds a new instance.
 */
package app.ads.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import ui.button.ButtonRenderer
import ui.button.ComposeButtonRenderer

fun declareInstrumentTargetingModule(module: Module) {
    module.factoryOf(::ComposeButtonRenderer) bind ButtonRenderer::class
}
