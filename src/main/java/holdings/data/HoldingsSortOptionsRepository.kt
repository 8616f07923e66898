/*
 * Saves and reads each portfolio's sort option through the DAO, falling back to SortOption.DEFAULT
 * when nothing usable is stored.
 */
package holdings.data

import app.dao.PortfolioDao
import app.database.entity.PortfolioSortTypeEntity
import app.portfolio.model.SortOption

internal class HoldingsSortOptionsRepository(private val dao: PortfolioDao) {

    suspend fun getSelectedSortOption(portfolioId: Long): SortOption {
        val sortTypeEntity = dao.getByPortfolioId(portfolioId)
        val sortType = sortTypeEntity?.sortType
        // No row, or a stored value that matches no option, gives DEFAULT.
        return SortOption.values().firstOrNull { it.value == sortType } ?: SortOption.DEFAULT
    }

    suspend fun saveSortOption(portfolioId: Long, sortOption: SortOption?) {
        // A null option is saved as DEFAULT's value.
        dao.insert(
            PortfolioSortTypeEntity(
                portfolioId = portfolioId,
                sortType = sortOption?.value ?: SortOption.DEFAULT.value,
            ),
        )
    }
}
