package app.fairvalue

import app.bribevo.InvestmentProStrings
import app.resources.Colors
import instrument.screen2.Alignment
import instrument.screen2.ItemStatus

/**
 * How a fair-value verdict is shown: its label, its colour, and where the pointer sits on the
 * undervalued-fair-overvalued track (none when locked or unknown).
 */
internal val ItemStatus.term
    get() = when (this) {
        ItemStatus.LOCKED -> InvestmentProStrings.unlockValue
        ItemStatus.OVERVALUED -> InvestmentProStrings.overvalued
        ItemStatus.UNDERVALUED -> InvestmentProStrings.undervalued
        ItemStatus.FAIR -> InvestmentProStrings.fair
        ItemStatus.UNKNOWN -> InvestmentProStrings.valuation
    }

internal val ItemStatus.labelKey
    get() = term

internal val ItemStatus.colorRes: Int
    get() = when (this) {
        ItemStatus.LOCKED -> Colors.unlock
        ItemStatus.OVERVALUED -> Colors.overvalued
        ItemStatus.UNDERVALUED -> Colors.undervalued
        ItemStatus.FAIR -> Colors.fair
        ItemStatus.UNKNOWN -> Colors.valuation
    }

internal val ItemStatus.arrow: Alignment?
    get() = when (this) {
        ItemStatus.UNDERVALUED -> Alignment.START
        ItemStatus.FAIR -> Alignment.CENTER
        ItemStatus.OVERVALUED -> Alignment.END
        ItemStatus.LOCKED, ItemStatus.UNKNOWN -> null
    }
