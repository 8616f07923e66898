/*
 * Fetches the screen data for a calendar screen, with query parameters built from the user's
 * calendar filter preferences. buildQueryParams always sets three fixed keys, then picks the
 * country list and, for non-holiday calendars, the importance list from either default or
 * user-filtered sources. execute sends these to garraDexRepository.getEvents and keeps only the
 * first returned screen's screen_data. An empty or missing response is reported as a failure
 * rather than as an empty screen.
 */
package calendar.usecase

import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.entities.Screen
import com.quaterex.investing.data.enums.CalendarTypes
import app.calendar.repository.CalendarFilterCountriesRepository
import app.calendar.repository.CalendarFilterPrefs
import app.calendar.repository.DefaultCountriesRepository
import app.calendar.repository.GarraDexRepository
import app.monitoring.Result
import app.preferences.storage.AppPreferences

class LoadEventsUseCase(
    private val prefsManager: AppPreferences,
    private val calendarDefaultCountriesRepository: DefaultCountriesRepository,
    private val calendarFilterCountriesRepository: CalendarFilterCountriesRepository,
    private val calendarFilterSettings: CalendarFilterPrefs,
    private val garraDexRepository: GarraDexRepository,
) {
    suspend fun execute(screenId: Int, isHolidaysCalendar: Boolean): Result<Screen> {
        val queryParams = buildQueryParams(screenId, isHolidaysCalendar)
        return when (val eventsResponse = garraDexRepository.getEvents(queryParams)) {
            is Result.Success -> eventsResponse.value.data?.takeIf { events -> events.isNotEmpty() }?.first()?.screen_data
                ?.let { Result.Success(it) }
                ?: Result.Failure(AppException.GeneralError(Exception("Wrong data")))
            is Result.Failure -> Result.Failure(eventsResponse.error)
        }
    }

    /**
     * The holidays calendar sets only ecal_additional_countries. Every other calendar sets both
     * ecal_additional_countries and importance.
     */
    private fun buildQueryParams(screenId: Int, isHolidaysCalendar: Boolean): HashMap<String, String> {
        val queryParams = hashMapOf(
            "include_pair_attr" to "true",
            "screen_ID" to screenId.toString(),
            "v2" to "1"
        )
        when {
            isHolidaysCalendar -> {
                // Each of these preferences counts as true when it has never been stored. When it
                // is true, the default country list for the calendar type is used. Otherwise the
                // countries from the user's filter are sent.
                if (prefsManager.getBoolean("pref_holidays_filter_default", true)) {
                    queryParams["ecal_additional_countries"] = calendarDefaultCountriesRepository.getCountries(CalendarTypes.HOLIDAYS).joinToString(",")
                } else {
                    queryParams["ecal_additional_countries"] = calendarFilterCountriesRepository.getCountries(CalendarTypes.HOLIDAYS).joinToString(",")
                }
            }

            else -> {
                if (prefsManager.getBoolean("pref_economic_filter_default", true)) {
                    queryParams["ecal_additional_countries"] = calendarDefaultCountriesRepository.getCountries(CalendarTypes.ECONOMIC).joinToString(",")
                } else {
                    queryParams["ecal_additional_countries"] = calendarFilterCountriesRepository.getCountries(CalendarTypes.ECONOMIC).joinToString(",")
                }
                // The sense here is reversed from the country preferences: true, including the
                // unset default, sends the user's importance selection, and false sends
                // defaultImportance. An importance list of [2, 3] is sent as "2,3".
                if (prefsManager.getBoolean("pref_filter_status_key", true)) {
                    queryParams["importance"] = calendarFilterSettings.importance.joinToString(",")
                } else {
                    queryParams["importance"] = calendarFilterSettings.defaultImportance.joinToString(",")
                }
            }
        }
        return queryParams
    }
}
