package app.billing.model

/**
 * Pairs a purchase id with its token.
 */
data class GpPurchasesModel(
    val id: String,
    val token: String,
)
