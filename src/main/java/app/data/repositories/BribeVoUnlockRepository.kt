/*
 * Reads a JSON string from remote config, parses it with Gson into a response and converts that
 * into button data for the current theme. Any exception thrown while parsing or converting yields
 * null.
 */
package app.data.repositories

import app.search.DynamicBribeVoUnlockButtonsData
import app.core.AppSettings
import com.quaterex.investing.data.responses.DynamicBribeVoUnlockButtonsResponse
import com.google.gson.Gson
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class BribeVoUnlockRepository(
    private val remoteConfigRepository: SettingValueReader,
    private val appSettings: AppSettings,
) : BribeVoUnlockSource {

    /**
     * A new Gson is built per call; the result depends on the current theme setting.
     */
    override fun getUnlockButtons(): DynamicBribeVoUnlockButtonsData? {
        val json = remoteConfigRepository.getString(RemoteConfigKey.DYNAMIC_BRIBEVO_UNLOCK_BUTTON)
        return try {
            Gson()
                .fromJson(json, DynamicBribeVoUnlockButtonsResponse::class.java)
                .let {
                    DynamicBribeVoUnlockButtonsData.fromResponse(
                        it,
                        appSettings.isDarkTheme()
                    )
                }
        } catch (e: Exception) {
            // Malformed JSON and conversion failures both end here, so callers cannot tell them
            // apart.
            null
        }
    }
}
