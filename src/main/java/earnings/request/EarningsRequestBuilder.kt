/*
 * Builds the parameter maps sent with earnings-alert and economic-calendar requests. The screen
 * builders, apart from getScreen14Params, share the computed countriesParam. It merges a fixed id
 * and the current language's country id with the numeric entries of a remote-config comma list,
 * and it is recomputed on every call. The alert builders instead put a JSON action string under
 * the "data" key.
 */
package earnings.request

import app.edition2.LanguageSettings
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import caltatix.repository.QueryParams

internal class EarningsRequestBuilder(
    private val languageManager: LanguageSettings,
    private val remoteConfigRepository: SettingValueReader,
    private val internalRepository: QueryParams
) {

    /**
     * Built once per instance; carries the fixed action that lists the user's earnings alerts.
     */
    val defaultParams = mapOf("data" to """{"action":"get_earnings_alerts"}""")

    /**
     * An empty config string splits to [""], which the numeric filter drops, leaving only the
     * default ids. The set union drops repeats and keeps insertion order. For example, config " 1,
     * 5,x" with language country 72 gives {5,72} + [1,5], which is "5,72,1".
     */
    private val countriesParam: String
        get() {
            val selectedCountries =
                selectedCountries.split(",").takeIf { it.isNotEmpty() } ?: listOf()
            val filterIds: List<String> =
                selectedCountries.map { it.trim() }.filter { it.toIntOrNull() != null }
            return (defaultIds + filterIds.map { it.toInt() }).toList().joinToString(",")
        }

    /**
     * The language is read on each access, so a language change shows up in the next map built.
     */
    private val defaultIds
        get() = setOf(5, languageManager.getLanguage().countryId)

    /**
     * Read from remote config on every access, with no caching here.
     */
    private val selectedCountries: String
        get() = remoteConfigRepository.getString(RemoteConfigKey.TRENDING_EVENTS_SELECTED_COUNTRIES)

    /**
     * pairId is interpolated as a quoted JSON string value. The alert is recurring, with a
     * day-ahead reminder.
     */
    fun addEarningsAlertParams(pairId: Long) = mapOf(
        "data" to """{"action":"add_earnings_alert","pair_ID":"$pairId","alert_trigger":"earnings","frequency":"Recurring","pre_reminder_time":"day"}"""
    )

    /**
     * An empty list yields an empty string value.
     */
    fun getEventIdsParams(eventsId: List<Long>) = mapOf("event_attr_IDs" to eventsId.joinToString(","))

    fun getRecentEventsParams() = mapOf("countries" to countriesParam,
        "importance" to "3",
        "screen_ID" to "71",
        "category" to "recent")

    fun getUpcomingEventsParams() = mapOf("countries" to countriesParam,
        "importance" to "3",
        "screen_ID" to "71",
        "category" to "upcoming")

    fun getCountryScreenParams() = mapOf("countries" to countriesParam,
        "screen_ID" to "122")

    fun getScreen90Params() = mapOf("countries" to countriesParam,
        "importance" to "3",
        "screen_ID" to "90")

    fun getAdditionalCountriesParams() = mapOf("ecal_additional_countries" to countriesParam,
        "importance" to "3",
        "include_pair_attr" to "false",
        "screen_ID" to "70",
        "v2" to "1")

    fun deleteEarningsAlertParams(alertId: Long) = mapOf(
        "data" to """{"action":"delete_earnings_alert", "alert_ID":"$alertId"}"""
    )

    fun getScreen121Params() = mapOf("countries" to countriesParam,
        "screen_ID" to "121")

    fun getScreen46Params() = mapOf("countries" to countriesParam,
        "importance" to "3",
        "screen_ID" to "46")

    fun getScreen16Params() = mapOf("ecal_additional_countries" to countriesParam,
        "importance" to "3",
        "include_pair_attr" to "false",
        "screen_ID" to "16",
        "v2" to "1")

    /**
     * Both values come from QueryParams as they stand: paramValue fills the country list and
     * paramName fills importance.
     */
    fun getScreen14Params(): Map<String, String> = mapOf(
        "ecal_additional_countries" to internalRepository.paramValue,
        "importance" to internalRepository.paramName,
        "include_pair_attr" to "false",
        "screen_ID" to "14",
        "v2" to "1"
    )
}
