/*
 * Maps portfolio responses to edit models in the same order, keeping id and name and marking a
 * portfolio as holdings when its type equals the holdings section.
 */
package app.portfolio.mapping2

import app.portfolio.section.PortfolioSection
import app.portfolio5.EditPortfolioModel
import com.quaterex.investing.feature.portfolio.data.response.PortfolioResponse

class PortfolioMapper {

    fun mapPortfolios(response: List<PortfolioResponse>): List<EditPortfolioModel> =
        response.map {
            EditPortfolioModel(
                id = it.id,
                name = it.name,
                isHoldings = it.type == PortfolioSection.HOLDINGS
            )
        }
}
