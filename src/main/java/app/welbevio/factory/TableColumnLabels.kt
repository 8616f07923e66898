/*
 * Maps each screener table column id to an optional icon value, in the fixed insertion order that
 * mapOf keeps. Only the price column has a value; every other column maps to null.
 */
package app.welbevio.factory

import app.resources.ids2.TableColumnIds
import app.resources.ids2.TableColumnValues

object TableColumnLabels {
    fun getLabels() =
        mapOf(
            TableColumnIds.coinName to null,
            TableColumnIds.price to TableColumnValues.price,
            TableColumnIds.change24h to null,
            TableColumnIds.change7d to null,
            TableColumnIds.marketCap to null,
            TableColumnIds.volume24h to null,
            TableColumnIds.totalVolume to null
        )
}
