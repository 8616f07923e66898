/*
 * Key statistics inputs: load or reload by instrument id, toggle expansion, and open the financial
 * or a numbered screen.
 */
package keystatistics.model

sealed interface Action2 {
    data class InitialLoad(val instrumentId: Long) : Action2
    data class ReloadData(val instrumentId: Long) : Action2
    data object ToggleExpandedState : Action2
    data object OpenFinancial : Action2
    data class OpenScreen(val id: Int) : Action2
}
