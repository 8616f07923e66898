/*
 * Lists the actions the instrument screen can emit; the two allocation toggles carry no data,
 * while reload, click and screen load each carry an instrument id.
 */
package app.instruments4

sealed interface InstrumentAction {
    data object SectorAllocationToggled : InstrumentAction {
        override fun toString() = "SectorAllocationToggled"
    }

    data object RegionAllocationToggled : InstrumentAction {
        override fun toString() = "RegionAllocationToggled"
    }

    data class Reload(val instrumentId: Long) : InstrumentAction

    data class InstrumentClicked(val instrumentId: Long) : InstrumentAction

    data class ScreenLoad(val instrumentId: Long) : InstrumentAction
}
