/*
 * Three screen events, each carrying the instrument id it concerns.
 */
package contracts.screen

sealed interface ContractEvent {
    data class LoadScreenData(val instrumentId: Long) : ContractEvent
    data class ReloadData(val instrumentId: Long) : ContractEvent
    data class HeaderClick(val instrumentId: Long) : ContractEvent
}
