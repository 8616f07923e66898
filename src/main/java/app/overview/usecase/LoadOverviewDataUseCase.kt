/*
 * Loads the overview screen for one instrument with two repository calls. execute first fetches
 * instrument info and returns its failure unchanged. It then combines the instrument type with
 * remote config to decide whether the compact key-statistics table applies, builds the request
 * parameters, and returns the repository's overview result. The parameters always carry the pair
 * and screen ids plus fixed flags. A non-empty search term adds the term with an encoded timestamp
 * key, and the pro-articles and compact-order options each add their own entry.
 */
package app.overview.usecase

import app.format.isNotNullOrEmpty
import app.monitoring.Result
import app.util3.TimeProvider
import app.core2.DateFormatter
import overview.data.InstrumentOverviewRepository
import com.quaterex.investing.data.entities.Screen
import com.quaterex.investing.data.enums.ScreenType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import app.edition2.LanguageSettings

class LoadOverviewDataUseCase(
    private val repository: InstrumentOverviewRepository,
    private val dateTimeProvider: TimeProvider,
    private val languageManager: LanguageSettings,
    private val remoteConfigRepository: SettingValueReader,
) {

    private fun buildRequestParams(
        instrumentID: Long,
        searchTerm: String?,
        shouldShowProArticles: Boolean,
        isCompactedKeyStatisticsEnabled: Boolean
    ): java.util.HashMap<String, Any?> {
        val params = java.util.HashMap<String, Any?>()
        // The ids are sent as strings, while overview_table_order below is an Int, which is why
        // the map holds Any? values.
        params["pair_ID"] = "" + instrumentID
        params["screen_ID"] = "" + ScreenType.INSTRUMENTS_OVERVIEW.screenId
        params["additionalTimeframes"] = "Yes"
        params["include_pair_attr"] = "true"
        params["TRACKING_FIRED"] = "true"
        params["v2"] = "1"
        if (searchTerm.isNotNullOrEmpty()) {
            var timeStamp = dateTimeProvider.getCurrentTimeMillis().toString()
            // Keeps the first 8 digits of the millisecond clock, so for a 13-digit time the value
            // changes every 100 seconds; for example, 1700000000000 becomes 17000000.
            timeStamp = timeStamp.substring(0, 8)
            // The truncated time is wrapped in a fixed prefix and suffix before DateFormatter
            // encodes it into the ts parameter.
            timeStamp = "SALT_PREFIX_PLACEHOLDER" + timeStamp + "SALT_SUFFIX_PLACEHOLDER"
            params["str"] = searchTerm ?: ""
            params["ts"] = DateFormatter.encodeTimestampKey(timeStamp)
        }
        if (shouldShowProArticles) {
            params["pro_news"] = "true"
        }
        if (isCompactedKeyStatisticsEnabled) {
            params["overview_table_order"] = 1
        }
        return params
    }

    private fun getCompactedKeyStatisticsSize(): Int {
        return remoteConfigRepository.getInt(RemoteConfigKey.COMPACTED_KEY_STATISTICS_SIZE)
    }

    private fun isDefaultLanguageDisabled(): Boolean {
        return languageManager.isTrackingEnabled().not()
    }

    /**
     * The comparison ignores case, so Equities and EQUITIES both count as equities.
     */
    private fun isEquityType(instrumentType: String) = instrumentType.lowercase() == "equities"

    suspend fun execute(
        instrumentID: Long,
        searchTerm: String?,
        shouldShowProArticles: Boolean
    ) : Result<Screen> {
        // If the info lookup fails, no overview request is made.
        val metadata = when (val result = repository.getInstrumentInfo(instrumentID)) {
            is Result.Success -> result.value
            is Result.Failure -> return Result.Failure(result.error)
        }
        val shouldShowCompactTableForEverybody = shouldShowCompactKeyStatistics(
            isEquityType(metadata.type)
        )
        val params = buildRequestParams(instrumentID, searchTerm, shouldShowProArticles, shouldShowCompactTableForEverybody)
        return repository.getOverviewData(params)
    }

    /**
     * When the compact-for-everyone flag is on, any equity qualifies as long as the configured
     * compact size is positive. When the flag is off, tracking must also be disabled in language
     * settings. An equity with a size of 0 never gets the compact table.
     */
    fun shouldShowCompactKeyStatistics(isStock: Boolean): Boolean {
        // all users are in compact mode
        return if (remoteConfigRepository.getBoolean(RemoteConfigKey.KEY_INFO_COMPACT_FOR_EVERYONE_MODE))
             isStock && getCompactedKeyStatisticsSize() > 0
        else
            isDefaultLanguageDisabled() && isStock && getCompactedKeyStatisticsSize() > 0
    }
}
