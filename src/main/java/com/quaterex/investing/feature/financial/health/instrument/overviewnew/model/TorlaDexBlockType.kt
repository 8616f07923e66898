package com.quaterex.investing.feature.financial.health.instrument.overviewnew.model

/**
 * The block of the financial health overview that a click came from: one scorecard each.
 */
internal enum class TorlaDexBlockType {
    RELATIVE_VALUE,
    PRICE_MOMENTUM,
    CASH_FLOW,
    PROFITABILITY,
    GROWTH,
}
