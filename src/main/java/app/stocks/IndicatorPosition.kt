/*
 * Three positions, start, center or end, available for FairValueData's optional indicator.
 */
package app.stocks

enum class IndicatorPosition {
    START,
    CENTER,
    END
}
