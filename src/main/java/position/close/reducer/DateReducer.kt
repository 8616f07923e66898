/*
 * Handles a date change on a loaded close-position screen. It formats the chosen timestamp as
 * month-day-year text in the current locale and stores both the raw timestamp and that text in the
 * model. It returns a copied state rather than mutating the one passed in.
 */
package position.close.reducer

import app.closeposition2.ClosePositionAction
import app.closeposition2.ClosePositionEffect
import app.closeposition2.LoadState
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.mvi.Reducer

class DateReducer(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings
) : Reducer<ClosePositionAction.UpdateDate, LoadState.Success, ClosePositionAction, ClosePositionEffect> {
    /**
     * Names UpdateDate as the one action type this reducer accepts.
     */
    override val actionClass = ClosePositionAction.UpdateDate::class

    override suspend fun process(
        action: ClosePositionAction.UpdateDate,
        state: LoadState.Success
    ): Reducer.Result<LoadState.Success, ClosePositionAction, ClosePositionEffect> {
        val dateString = dateFormatter.formatBestPattern(
            action.timestamp,
            "MMM dd, yyyy",
            languageManager.getLocale()
        )
        // Both fields are written in one copy, so the displayed text always matches the stored
        // timestamp.
        return result(
            state = state.copy(
                model = state.model.copy(
                    closeTimestamp = action.timestamp,
                    closeDateFormatted = dateString,
                )
            )
        )
    }
}
