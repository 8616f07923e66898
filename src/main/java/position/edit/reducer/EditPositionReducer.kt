/*
 * Saves the edited position by passing the current model to the edit use case. isLoading is
 * cleared whatever the outcome, which undoes the flag set by EditPositionFlagReducer. On success,
 * the edit is tracked and the screen closes. On failure, the screen stays open and shows the
 * resolved send-failure label. Neither branch names a follow-up event.
 */
package position.edit.reducer

import app.content.TermResolver
import app.monitoring.Result
import app.mvi.Reducer
import app.portfolio.analytics.PositionEditAnalytics
import app.ui.labels.Labels
import kotlin.reflect.KClass
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState
import positionedit.EditPositionUseCase

internal class EditPositionReducer(
    private val editPositionUseCase: EditPositionUseCase,
    private val termProvider: TermResolver,
    private val screenAnalytics: PositionEditAnalytics,
) : Reducer<EditPositionEvent.EditPosition, EditPositionState.Success, EditPositionEvent, EditPositionEffect> {

    override val actionClass: KClass<EditPositionEvent.EditPosition> = EditPositionEvent.EditPosition::class

    override suspend fun process(
        action: EditPositionEvent.EditPosition,
        state: EditPositionState.Success
    ): Reducer.Result<EditPositionState.Success, EditPositionEvent, EditPositionEffect> =
        when (editPositionUseCase.execute(state.model)) {
            is Result.Success -> {
                // Analytics records only successful edits; failures are not tracked here.
                screenAnalytics.trackPositionEditSuccess()
                // The second argument is null because nothing else needs to be done after the
                // save.
                Reducer.Result(
                    state.copy(model = state.model.copy(isLoading = false)),
                    null,
                    EditPositionEffect.CloseScreen,
                )
            }
            is Result.Failure -> Reducer.Result(
                state.copy(model = state.model.copy(isLoading = false)),
                null,
                EditPositionEffect.ShowMessage(termProvider.resolve(Labels.sendFailureLabel))
            )
        }
}
