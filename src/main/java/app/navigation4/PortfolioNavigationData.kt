/*
 * Immutable portfolio navigation payload whose equality compares id, name and type.
 */
package app.navigation4

data class PortfolioNavigationData(
    val id: Long,
    val name: String,
    val type: String
)
