/*
 * Refreshes watchlist widgets after a save: renamed watchlists are refreshed with their new name,
 * and deleted ones are refreshed with a null name.
 */
package app.portfolio.usecase

import app.portfolio5.EditPortfolioModel
import widgets.WidgetRefresher

class UpdateWatchlistWidgetUseCase(
    private val watchlistWidgetManager: WidgetRefresher,
) {

    fun refreshWidgets(
        portfolios: List<EditPortfolioModel>,
        editedPortfolios: List<EditPortfolioModel>,
        deletedPortfolios: List<Long>,
    ) {
        // Keeps an edited portfolio only if it is not holdings and a portfolio with the same id
        // has a different name. For example, id 5 with "A" in portfolios and "B" in the edited
        // list is kept, while the same name is skipped.
        val filteredPortfolios = editedPortfolios.filter { editedPortfolio ->
            if (portfolios.isEmpty()) {
                return@filter false
            }
            portfolios.any {
                it.id == editedPortfolio.id &&
                    it.name != editedPortfolio.name &&
                    !editedPortfolio.isHoldings
            }
        }

        filteredPortfolios.forEach {
            watchlistWidgetManager.refreshByWatchlistId(it.id, it.name)
        }

        deletedPortfolios.forEach {
            watchlistWidgetManager.refreshByWatchlistId(it, null)
        }
    }
}
