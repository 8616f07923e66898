/*
 * Names which tooltip a card or range bar carries, with NONE as a separate value.
 */
package app.fairvalue8

enum class FairValueTooltipType {
        NONE,
        AVERAGE,
        UPSIDE,
        UNCERTAINTY,
        MARKET_RANGE,
        ANALYST_TARGET,
        PRO_MODELS
}
