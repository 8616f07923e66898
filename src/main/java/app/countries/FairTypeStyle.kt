package app.countries

import app.bribevo.InvestmentProStrings
import app.resources.Colors
import app.state5.FairValueType
import app.state5.Position

/**
 * How a top-list row's fair-value verdict is shown: its label, its colour, and where the marker sits on the
 * undervalued-fair-overvalued bar (none when unknown).
 */
internal val FairValueType.term
    get() = when (this) {
        FairValueType.OVERVALUED -> InvestmentProStrings.overvalued
        FairValueType.UNDERVALUED -> InvestmentProStrings.undervalued
        FairValueType.FAIR -> InvestmentProStrings.fair
        FairValueType.UNKNOWN -> InvestmentProStrings.valuation
    }

internal val FairValueType.colorRes: Int
    get() = when (this) {
        FairValueType.OVERVALUED -> Colors.overvalued
        FairValueType.UNDERVALUED -> Colors.undervalued
        FairValueType.FAIR -> Colors.fair
        FairValueType.UNKNOWN -> Colors.valuation
    }

internal val FairValueType.indicator: Position?
    get() = when (this) {
        FairValueType.UNDERVALUED -> Position.START
        FairValueType.FAIR -> Position.CENTER
        FairValueType.OVERVALUED -> Position.END
        FairValueType.UNKNOWN -> null
    }
