/*
 * Lists the five instrument types, in a fixed order, grouped as asset types.
 */
package app.asset

import app.instrument8.InstrumentType

val assetTypes = listOf(
    InstrumentType.Crypto,
    InstrumentType.Currency,
    InstrumentType.Index,
    InstrumentType.Stock,
    InstrumentType.Commodity
)
