/*
 * Holds a float rate together with an optional conversion pair id.
 */
package app.crypto.market

data class ConversionRate(val basic: Float, val conversionPairId: Long?)
