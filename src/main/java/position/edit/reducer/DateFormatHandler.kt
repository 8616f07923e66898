/*
 * Reducer that handles a date update on the edit-position form in its Success state, storing the
 * picked timestamp together with a display string built from it. Both values change in one copy,
 * so the raw timestamp and the shown date stay in step.
 */
package position.edit.reducer

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.mvi.Reducer
import position.edit.presentation.EditPositionEffect
import position.edit.presentation.EditPositionEvent
import position.edit.presentation.EditPositionState

internal class DateFormatHandler(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
) : Reducer<EditPositionEvent.UpdateDate, EditPositionState.Success, EditPositionEvent, EditPositionEffect> {
    override val actionClass = EditPositionEvent.UpdateDate::class

    override suspend fun process(
        action: EditPositionEvent.UpdateDate,
        state: EditPositionState.Success,
    ): Reducer.Result<EditPositionState.Success, EditPositionEvent, EditPositionEffect> =
        state.copy(
            model = state.model.copy(
                positionTimestamp = action.timestamp,
                date = dateFormatter.formatBestPattern(
                    timestampMillis = action.timestamp,
                    pattern = "MMM dd, yyyy",
                    locale = languageManager.getLocale(),
                ),
            ),
        ).toResult(null)
}
