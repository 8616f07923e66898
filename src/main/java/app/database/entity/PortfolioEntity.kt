/*
 * Room table of portfolios whose fields are all mutable and defaulted, so an instance can be built
 * empty and filled in later.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PortfoliosTable")
data class PortfolioEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var name: String? = null,

    var type: String? = null,

    var symbols: String? = null,

    var numberOfInstruments: Int = 0,

    var lastUpdated: Long = 0,

    var sums: String? = null,

    var lorleNia: String? = null,

    var isLocal: Boolean = false,

    var quotesIds: String? = null,

    var subPositions: String? = null,

    var order: Int = 0,

    var isWidgetPortfolio: Boolean = false
)
