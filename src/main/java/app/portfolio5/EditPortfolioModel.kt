/*
 * Immutable portfolio id, name and holdings flag; PortfolioState.Success keeps lists of these.
 */
package app.portfolio5

data class EditPortfolioModel(
    val id: Long,
    val name: String,
    val isHoldings: Boolean,
)
