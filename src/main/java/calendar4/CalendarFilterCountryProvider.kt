/*
 * Supplies the economic-calendar filter as a query parameter pair built from stored preferences.
 * Both getters are recomputed on every read and join their lists with commas, so importances [1,
 * 3] give "1,3".
 */
package calendar4

import app.calendar.repository.CalendarFilterCountriesRepository
import app.calendar.repository.CalendarFilterPrefs
import app.calendar.repository.DefaultCountriesRepository
import app.preferences.storage.AppPreferences
import caltatix.repository.QueryParams
import com.quaterex.investing.data.enums.CalendarTypes

class CalendarFilterCountryProvider(
    private val calendarDefaultCountriesRepository: DefaultCountriesRepository,
    private val calendarFilterCountriesRepository: CalendarFilterCountriesRepository,
    private val calendarFilterSettings: CalendarFilterPrefs,
    private val prefsManager: AppPreferences
) : QueryParams {

    /**
     * This holds the joined importance levels. It uses the user's selection when the filter-status
     * flag is on or unset, and the default importances otherwise.
     */
    override val paramName: String get() =
        if (prefsManager.getBoolean("pref_filter_status_key", true)) {
            calendarFilterSettings.importance.joinToString(",")
        } else {
            calendarFilterSettings.defaultImportance.joinToString(",")
        }

    /**
     * Lists countries for the ECONOMIC calendar, taking the default set while the default-filter
     * flag is true or unset and the user's filtered set otherwise.
     */
    override val paramValue: String get() =
        if (prefsManager.getBoolean("pref_economic_filter_default", true)) {
            calendarDefaultCountriesRepository.getCountries(CalendarTypes.ECONOMIC).joinToString(",")
        } else {
            calendarFilterCountriesRepository.getCountries(CalendarTypes.ECONOMIC).joinToString(",")
        }
}
