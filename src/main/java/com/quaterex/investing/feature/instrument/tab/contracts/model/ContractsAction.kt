/*
 * Two actions, initial load and reload, each carrying the instrument's id.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.model

sealed interface ContractsAction {
    data class InitialLoad(val instrumentId: Long) : ContractsAction
    data class ReloadData(val instrumentId: Long) : ContractsAction
}
