/*
 * Holds the exchange title, subtitle and flag URL, plus whether it has siblings.
 */
package app.instrument.contract

data class TopAppBarExchangeModel(
    val title: String,
    val flagUrl: String,
    val subtitle: String,
    val hasSiblings: Boolean,
)
