/*
 * Two reporting periods, matching ChartModel's quarterly and annual sets.
 */
package financials

enum class Period2{
    QUARTERLY,
    ANNUAL,
}
