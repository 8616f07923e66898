/*
 * Records a date picked by the user in the screen model, keeping both the raw timestamp and a
 * display string built from it.
 */
package qualelin.reducer

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.mvi.Reducer
import app.position.PositionAction as AddPositionAction
import app.position.LoadState
import app.position.ScreenEvent

/**
 * Reducer for handling UpdateDate actions.
 *
 * Stores the selected timestamp and its formatted, human-readable date.
 */
internal class DateSelectedReducer(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings
) : Reducer<AddPositionAction.UpdateDate, LoadState.Success, AddPositionAction, ScreenEvent> {
    override val actionClass = AddPositionAction.UpdateDate::class

    override suspend fun process(
        action: AddPositionAction.UpdateDate,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, AddPositionAction, ScreenEvent> {
        // The display text uses the fixed month, two-digit day and four-digit year pattern with
        // the current locale from the language settings.
        val formattedDate = dateFormatter.formatBestPattern(action.timestamp, "MMM dd, yyyy", languageManager.getLocale())
        // The timestamp is stored as maxDateInMillis, and only that field and date change.
        val nextState = state.copy(model = state.model.copy(maxDateInMillis = action.timestamp, date = formattedDate))
        return nextState.toResult()
    }
}
