/*
 * Two field-less constants separating a Default entry from a Portfolio entry.
 */
package app.menu

enum class PortfolioType {
    Default,
    Portfolio
}
