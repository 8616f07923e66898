/*
 * Turns each effect from the add-portfolio view model into exactly one router call or the finish
 * callback, using the navigation model given at construction.
 */
package app.addportfolio.ui

import kotlinx.coroutines.flow.FlowCollector
import app.portfolio.nav.PortfolioRouter
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel

/**
 * Maps view-model effects to navigation. Done finishes through the callback, not the router.
 */
internal class NavigationEventCollector(
    private val router: PortfolioRouter,
    private val model: NavigationDataModel?,
    private val onFinish: () -> Unit,
) : FlowCollector<ui.state.PortfolioEffect> {
    override suspend fun emit(event: ui.state.PortfolioEffect) {
        when (event) {
            // None opens login with the model's origin, or with null when no navigation model was
            // passed.
            ui.state.PortfolioEffect.None ->
                router.openLogin(model?.origin)
            ui.state.PortfolioEffect.Dismiss -> router.showFeedback()
            ui.state.PortfolioEffect.Done -> onFinish()
            is ui.state.PortfolioEffect.Navigate ->
                router.addPortfolio(
                    event.name,
                    event.id,
                    event.typeId,
                )
        }
    }
}
