/*
 * Turns portfolio responses into UI items, one for each response and in the same order. An item is
 * marked default when its id equals the repository's default id, and it gets the holdings icon
 * only when it is a holdings-type portfolio.
 */
package portfolio.mapping

import com.quaterex.investing.feature.portfolio.preference.data.response.PortfolioResponse
import portfolio.BindingType
import portfolioicons.PortfolioIcon
import portfolio5.PortfolioItemModel
import portfolio.model.PortfolioSection

/**
 * Maps portfolio response list into UI models.
 */
class PortfolioListMapper(
    private val defaultPortfoliosRepository: BindingType,
) {
    /**
     * Maps portfolio response entities into selectable UI portfolio items.
     */
    fun map(value: List<PortfolioResponse>): List<PortfolioItemModel> = value.map {
        PortfolioItemModel(
            portfolioId = it.id,
            title = it.name,
            isDefault = defaultPortfoliosRepository.getDefaultPortfolioId() == it.id,
            icon = if (it.type == PortfolioSection.HOLDINGS) {
                PortfolioIcon.HOLDINGS
            } else {
                PortfolioIcon.DEFAULT
            }
        )
    }
}
