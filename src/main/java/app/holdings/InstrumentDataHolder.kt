/*
 * Keeps an instrument data provider as its sole private dependency.
 */
package app.holdings

import instrument.provider.InstrumentDataProvider

class InstrumentDataHolder(
    private val instrumentDataProvider: InstrumentDataProvider
)
