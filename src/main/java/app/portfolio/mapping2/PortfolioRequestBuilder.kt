/*
 * Builds the save requests for an edit session. Deletes for removed ids come first, then renames
 * for edited portfolios whose name differs from the original with the same id, then one reorder
 * that lists the edited portfolios' ids in their new order. The returned list keeps this order, so
 * deletes precede renames and the reorder is last.
 */
package app.portfolio.mapping2

import app.portfolio5.EditPortfolioModel
import com.quaterex.investing.feature.portfolio.data.request.SavePortfolioRequest
import com.quaterex.investing.feature.portfolio.data.request.SavePortfolioRequest.ActionType

class PortfolioRequestBuilder {

    private fun buildDeleteRequests(portfolioIds: List<Long>): List<SavePortfolioRequest> =
        portfolioIds.map { SavePortfolioRequest(action = ActionType.DELETE.action, portfolioId = it) }

    private fun buildReorderRequest(portfolios: List<EditPortfolioModel>): SavePortfolioRequest =
        SavePortfolioRequest(
            action = ActionType.REORDER.action,
            order = portfolios.map { it.id }.joinToString(",")
        )

    private fun buildRenameRequests(
        portfolios: List<EditPortfolioModel>,
        editedPortfolios: List<EditPortfolioModel>,
    ): List<SavePortfolioRequest> =
        editedPortfolios.mapNotNull { edited ->
            if (portfolios.any { it.id == edited.id && it.name != edited.name }) {
                SavePortfolioRequest(
                    action = ActionType.RENAME.action,
                    portfolioId = edited.id,
                    newName = edited.name
                )
            } else {
                null
            }
        }

    fun buildSaveRequests(
        portfolios: List<EditPortfolioModel>,
        editedPortfolios: List<EditPortfolioModel>,
        deletedPortfolios: List<Long>,
    ): List<SavePortfolioRequest> {
        val requests = mutableListOf<SavePortfolioRequest>()

        requests.addAll(buildDeleteRequests(deletedPortfolios))
        requests.addAll(buildRenameRequests(portfolios, editedPortfolios))
        if (editedPortfolios.isNotEmpty()) {
            requests.add(buildReorderRequest(editedPortfolios))
        }

        return requests
    }
}
