/*
 * Block state holding the list of contracts once it has been loaded.
 */
package app.overview.state

import com.quaterex.investing.data.entities.Contract

data class ContractsLoadedState(val contracts: List<Contract>) : BlockState()
