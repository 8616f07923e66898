package app.dao

import app.database.entity.PortfolioSortTypeEntity

interface PortfolioDao {
    suspend fun insert(entity: PortfolioSortTypeEntity)

    /**
     * Returns null when no sort type is stored for the portfolio.
     */
    suspend fun getByPortfolioId(portfolioId: Long): PortfolioSortTypeEntity?
}
