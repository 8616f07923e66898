/*
 * Reads a JSON string from a remote setting and parses it with Moshi into a banner response,
 * returning a Result so that a failed read or parse never throws to the caller.
 */
package app.banner.config

import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ServerBaseBannerResponse
import com.squareup.moshi.Moshi
import app.monitoring.Result
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class BannerConfigLoader(
    private val remoteConfigRepository: SettingValueReader,
    private val moshi: Moshi,
) {
    fun loadBannerConfig(): Result<ServerBaseBannerResponse> {
        return try {
            val json = remoteConfigRepository.getString(RemoteConfigKey.INV_PRO_BANNER_NEW_CONFIG)
            val adapter = moshi.adapter(ServerBaseBannerResponse::class.java)
            // fromJson can return null, and that case becomes a Failure rather than a Success.
            when (val getBannerResult = adapter.fromJson(json)) {
                null -> Result.Failure(Exception("Failed to parse json"))
                else -> Result.Success(getBannerResult)
            }
        } catch (exception: Exception) {
            Result.Failure(Exception(exception))
        }
    }
}
