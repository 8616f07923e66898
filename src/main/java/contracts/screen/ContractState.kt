/*
 * Four screen states; only Success carries data, the table to show.
 */
package contracts.screen

sealed interface ContractState {
    data class Success(val tableDataModel: ContractTableDataModel) : ContractState
    data object Loading : ContractState
    data object NoData : ContractState
    data object Error : ContractState
}
