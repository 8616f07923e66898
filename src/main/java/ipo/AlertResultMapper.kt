/*
 * Turns the outcome of an add-alert or remove-alert request into an updated earnings event plus a
 * localized message for the user. Both methods read the screen data of the first data entry in a
 * successful result, and count a status of exactly "ok" as success. Anything else, including a
 * failure or a null result, returns the event unchanged with the matching failure text.
 */
package ipo

import app.category.model.CalendarEvent
import app.content.TermResolver
import app.monitoring.Result
import app.search.strings.LocalizedStrings
import com.quaterex.investing.feature.caltatix.data.response.AddAlertResponse
import com.quaterex.investing.feature.caltatix.data.response.RemoveAlertResponse

/**
 * Maps add and remove alert results to UI state.
 */
class AlertResultMapper(
    private val termProvider: TermResolver,
) {
    /**
     * Maps add alert result to UI state.
     */
    fun mapAddAlertResult(
        earningEvent: CalendarEvent.EarningsEvent,
        results: Result<AddAlertResponse>?
    ): Pair<CalendarEvent.EarningsEvent, String> {
        val screenData = (results as? Result.Success)?.value?.data?.firstOrNull()?.screenData
        val isSuccess = screenData?.status == "ok"
        val alertId = screenData?.alertId

        return if (isSuccess) {
            // The alert id taken from the response may still be null when the status is ok, but
            // hasAlert is set to true either way.
            earningEvent.copy(alertId = alertId, hasAlert = true) to
                    termProvider.resolve(LocalizedStrings.alertConfirmation)
        } else {
            earningEvent to termProvider.resolve(LocalizedStrings.createAlertFail)
        }
    }

    /**
     * Maps remove alert result to UI state.
     */
    fun mapRemoveAlertResult(
        earningEvent: CalendarEvent.EarningsEvent,
        results: Result<RemoveAlertResponse>?
    ): Pair<CalendarEvent.EarningsEvent, String> {
        val screenData = (results as? Result.Success)?.value?.data?.firstOrNull()?.screenData
        val isSuccess = screenData?.status == "ok"

        return if (isSuccess) {
            // Only the flag is cleared; the event keeps its existing alertId.
            earningEvent.copy(hasAlert = false) to
                    termProvider.resolve(LocalizedStrings.alertDeleted)
        } else {
            earningEvent to termProvider.resolve(LocalizedStrings.deleteAlertFail)
        }
    }
}
