/*
 * Reads the banner configuration JSON from remote settings, parses it with Moshi into a
 * ServerBaseBannerResponse, and returns a Result instead of throwing.
 */
package app.banner

import app.monitoring.Result
import com.quaterex.investing.feature.more.menu.banner.advanced.data.response.ServerBaseBannerResponse
import com.squareup.moshi.Moshi
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class BannerConfigRepository(
    private val remoteConfigRepository: SettingValueReader,
    private val moshi: Moshi
) {
    fun loadBanner(): Result<ServerBaseBannerResponse> = try {
        val json = remoteConfigRepository.getString(RemoteConfigKey.INV_PRO_BANNER_NEW_CONFIG)
        val advanceSettingsResponse = moshi.adapter(ServerBaseBannerResponse::class.java).fromJson(json)

        // Moshi's fromJson returns null for a JSON null literal, so that case becomes a Failure
        // rather than a Success holding no data.
        if (advanceSettingsResponse != null)
            Result.Success(advanceSettingsResponse)
        else
            Result.Failure(Exception("Failed to parse json"))
    } catch (e: Exception) {
        // Any exception from the settings read or the parse, such as malformed JSON, is wrapped,
        // so callers only ever see a Failure.
        Result.Failure(Exception(e))
    }

}
