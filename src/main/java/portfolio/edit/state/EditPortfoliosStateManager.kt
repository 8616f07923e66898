/*
 * Keeps the edit-portfolios screen state in a StateFlow that starts as Loading.
 * applyPortfoliosResult turns a loaded list into Success, or turns a failure into a classified
 * Error. The move, delete, rename and saving-flag calls then change only that Success snapshot.
 * They change editedPortfolios and deletedPortfolios and leave the loaded portfolios list as it
 * was. Any such edit that arrives while the state is Loading or Error is dropped.
 */
package portfolio.edit.state

import app.monitoring.Result
import app.portfolio5.EditPortfolioModel
import app.portfolio5.PortfolioEvent
import app.portfolio5.PortfolioState
import errors.ExceptionClassifier
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditPortfoliosStateManager(
    private val investingErrorMapper: ExceptionClassifier,
) {
    private val mutableState: MutableStateFlow<PortfolioState> =
        MutableStateFlow(PortfolioState.Loading)

    val state: StateFlow<PortfolioState> = mutableState.asStateFlow()

    /**
     * After a reset, every edit call is ignored until applyPortfoliosResult delivers a Success
     * again.
     */
    suspend fun reset() {
        emit(PortfolioState.Loading)
    }

    suspend fun applyPortfoliosResult(result: Result<List<EditPortfolioModel>>) {
        when (result) {
            is Result.Success -> emit(mapDataToState(result.value))
            is Result.Failure -> emit(PortfolioState.Error(investingErrorMapper.classify(result.error)))
        }
    }

    suspend fun movePortfolio(action: PortfolioEvent.OnItemMove) {
        updateSuccess { current ->
            val list = current.editedPortfolios.toMutableList()
            // Swaps the two positions rather than shifting the items between them, so [A,B,C] with
            // from 0 and to 2 becomes [C,B,A]; an index outside the list throws
            // IndexOutOfBoundsException.
            Collections.swap(list, action.fromIndex, action.toIndex)
            current.copy(editedPortfolios = list)
        }
    }

    suspend fun updatePortfolioDeleted(portfolioId: Long) {
        updateSuccess { current ->
            val list = current.editedPortfolios.toMutableList()
            // An unknown id returns the same snapshot, and because StateFlow drops values equal to
            // its current one, collectors see no new emission.
            val item = list.firstOrNull { it.id == portfolioId } ?: return@updateSuccess current
            list.remove(item)
            val deleted = current.deletedPortfolios.toMutableList()
            // The id moves from the edited list to the deleted list, so a second delete of the
            // same id finds nothing and adds no duplicate.
            deleted.add(portfolioId)
            current.copy(editedPortfolios = list, deletedPortfolios = deleted)
        }
    }

    suspend fun updatePortfolioName(action: PortfolioEvent.OnNameChange) {
        updateSuccess { current ->
            val list = current.editedPortfolios.toMutableList()
            val item = list.firstOrNull { it.id == action.portfolioId } ?: return@updateSuccess current
            // Every element equal to item is replaced, not only the first match found above.
            Collections.replaceAll(list, item, item.copy(name = action.name))
            current.copy(editedPortfolios = list)
        }
    }

    suspend fun setSaving(isSaving: Boolean) {
        updateSuccess { current -> current.copy(isSaving = isSaving) }
    }

    private fun mapDataToState(data: List<EditPortfolioModel>): PortfolioState {
        // Both lists start from the same data, so the edits are measured against the loaded list.
        return PortfolioState.Success(
            isSaving = false,
            portfolios = data,
            editedPortfolios = data,
            deletedPortfolios = emptyList()
        )
    }

    // Applies the transform only while the current state is Success.
    private suspend fun updateSuccess(transform: (PortfolioState.Success) -> PortfolioState.Success) {
        val current = mutableState.value as? PortfolioState.Success ?: return
        emit(transform(current))
    }

    private suspend fun emit(nextState: PortfolioState) {
        mutableState.emit(nextState)
    }
}
