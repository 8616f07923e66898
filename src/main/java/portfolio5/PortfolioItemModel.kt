/*
 * Immutable portfolio value whose generated equality and copy cover all four properties.
 */
package portfolio5

data class PortfolioItemModel(
    val portfolioId: Long,
    val title: String,
    val isDefault: Boolean,
    val icon: Int
)
