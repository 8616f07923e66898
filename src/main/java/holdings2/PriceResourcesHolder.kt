/*
 * Holds a PriceChangeColorResolver privately and declares no members of its own.
 */
package holdings2

import colors.PriceChangeColorResolver

class PriceResourcesHolder(private val priceResourcesProvider: PriceChangeColorResolver)
