package app.dao

import app.database.entity.PortfolioSortTypeEntity

interface PortfolioDao {
    suspend fun insert(entity: PortfolioSortTypeEntity)

    /**
     * Returns a non-null entity, unlike the nullable results of the other DAOs.
     */
    suspend fun getByPortfolioId(portfolioId: Long): PortfolioSortTypeEntity
}
