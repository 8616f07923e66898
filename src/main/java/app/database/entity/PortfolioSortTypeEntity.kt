/*
 * Stores a single sort type string per portfolio, since portfolioId alone is the primary key.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PortfolioSortTypesTable")
data class PortfolioSortTypeEntity(
    @PrimaryKey
    val portfolioId: Long,

    val sortType: String
)
