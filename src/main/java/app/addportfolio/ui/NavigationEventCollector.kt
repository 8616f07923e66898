package app.addportfolio.ui

import kotlinx.coroutines.flow.FlowCollector
import app.portfolio.nav.PortfolioRouter
import com.quaterex.investing.feature.addportfolio.model.NavigationDataModel

/**
 * Maps view-model events to navigation. Close finishes through the callback, not the router.
 */
internal class NavigationEventCollector(
    private val router: PortfolioRouter,
    private val model: NavigationDataModel?,
    private val onFinish: () -> Unit,
) : FlowCollector<ui.state.PortfolioEvent> {
    override suspend fun emit(event: ui.state.PortfolioEvent) {
        when (event) {
            ui.state.PortfolioEvent.LoginRequired ->
                router.openLogin(model?.origin)
            ui.state.PortfolioEvent.ShowFeedback -> router.showFeedback()
            ui.state.PortfolioEvent.Close -> onFinish()
            is ui.state.PortfolioEvent.AddPortfolio ->
                router.addPortfolio(
                    event.name,
                    event.id,
                    event.type,
                )
        }
    }
}
