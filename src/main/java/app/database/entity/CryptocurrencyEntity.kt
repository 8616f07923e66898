/*
 * Room table of cryptocurrencies keyed by string id, each with a name and symbol.
 */
package app.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cryptocurrencies")
data class CryptocurrencyEntity(

    @PrimaryKey
    val id: String,

    val name: String,

    val symbol: String
)
