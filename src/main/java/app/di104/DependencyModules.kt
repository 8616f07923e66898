/*
 * Registers the promo view model in Koin's view-model scope and its helpers as factories, so each
 * injection builds a new instance.
 */
package app.di104

import chart.ui2.ChartPlaceholder
import app.events.QuoteListener
import app.ralvedex.RalveDexAnalytics
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import app.news.promo.ArticlePromoPlansLoadUseCase
import news.promo.viewmodel.ArticlePromoViewModel

/** Registers the feature's view model and its factory-scoped dependencies in [module]. */
fun declareDependencies(module: Module) {
    module.viewModelOf(::ArticlePromoViewModel)
    module.factoryOf(::ArticlePromoPlansLoadUseCase)
    // Also resolvable as QuoteListener, each time yielding a new ChartPlaceholder.
    module.factoryOf(::ChartPlaceholder) bind QuoteListener::class
    module.factoryOf(::RalveDexAnalytics)
}
