/*
 * Represents the balance annual selection as an Action, printing its plain name.
 */
package com.quaterex.investing.feature.instrument.tab.financials.model


public data object BalanceAnnualClicked : Action {
    override fun toString(): String = "BalanceAnnualClicked"
}
