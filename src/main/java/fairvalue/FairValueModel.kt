/*
 * Fair value to show: a price text, its valuation and an isRtlEdition flag.
 */
package fairvalue

data class FairValueModel(
    val price: String,
    val priceValue: ValuationState,
    val isRtlEdition: Boolean,
)
