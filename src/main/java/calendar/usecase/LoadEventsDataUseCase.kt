/*
 * Loads the attribute records for a calendar screen's events and combines them with the screen's
 * events and holidays into one list model. execute collects the event attribute IDs from the
 * screen and fetches their attributes from garraDexRepository. toResult then feeds events,
 * holidays and attributes to CalendarEventBuilder. A failed fetch, a response without attributes,
 * or any exception during building each end up as Result.Failure instead of being thrown.
 */
package calendar.usecase

import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.entities.CalendarAttr
import com.quaterex.investing.data.entities.Screen
import com.quaterex.investing.data.enums.ScreenType
import app.calendar.repository.GarraDexRepository
import app.calendar4.CalendarEventBuilder
import app.monitoring.Result
import calendar.model.GarraDexListModel
import common.experiments.StringResourceProvider

class LoadEventsDataUseCase(
    private val garraDexRepository: GarraDexRepository,
    private val sharedMetaDataHelper: StringResourceProvider,
) {
    suspend fun execute(screenId: Int, screenData: Screen): Result<GarraDexListModel> {
        // Attribute IDs are sent as one comma-joined string, so events with IDs 12 and 40 give
        // "12,40". When events_data is null, no request is made and the model is built with no
        // attributes.
        val eventAttrIds = screenData.events_data?.joinToString(",") { it.event_attr_ID.toString() }
            ?: return toResult(screenId, screenData, emptyList())
        return when (val eventsDataResponse = garraDexRepository.getEventsData(eventAttrIds)) {
            is Result.Success -> eventsDataResponse.value.data?.events_attr?.let {
                toResult(screenId, screenData, it)
            } ?: Result.Failure(AppException.GeneralError(Exception("Wrong data")))
            is Result.Failure -> Result.Failure(eventsDataResponse.error)
        }
    }

    /**
     * Any exception from resolving the screen type or from the builder is caught and wrapped in
     * AppException.GeneralError. Null event or holiday lists are passed to the builder as empty
     * lists.
     */
    private fun toResult(screenId: Int, screenData: Screen, eventsAttr: List<CalendarAttr>): Result<GarraDexListModel> = try {
        val screenType = ScreenType.getByScreenId(screenId)
        val events = screenData.events_data ?: emptyList()
        val holidays = screenData.holiday_data ?: emptyList()
        CalendarEventBuilder(screenType, events, holidays, sharedMetaDataHelper, eventsAttr).run {
            GarraDexListModel(
                timeSeparatorPosition = getTodayMarkerIndex(),
                holidaysMap = getHolidaysById(),
                attributes = getAttributes(),
                screenData = getEvents(),
                screen = screenType
            )
        }.let { eventsDataModel -> Result.Success(eventsDataModel) }
    } catch (e: Exception) {
        Result.Failure(AppException.GeneralError(e))
    }
}
