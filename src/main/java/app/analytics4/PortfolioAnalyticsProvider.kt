/*
 * Contract for reporting how many instruments the user's portfolio holds.
 */
package app.analytics4

interface PortfolioAnalyticsProvider {
    fun getNumberInstrumentsInPortfolio(): Int
}
