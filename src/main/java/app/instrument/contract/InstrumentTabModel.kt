/*
 * Pairs a tab's title and optional icon id with its InstrumentTab.
 */
package app.instrument.contract

import instrument.navigation3.InstrumentTab

data class InstrumentTabModel(
    val title: String,
    val tab: InstrumentTab,
    val iconId: Int?,
)
