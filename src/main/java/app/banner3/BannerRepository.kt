/*
 * Reads a JSON string from the settings reader under the given key, parses it with a Moshi adapter
 * and maps it into a banner model, returning every outcome as a Result instead of throwing.
 */
package app.banner3

import app.monitoring.Result
import app.overview.banner.ImageBannerModel
import com.quaterex.investing.feature.image.banner.data.response.ImageBannerResponse
import com.squareup.moshi.Moshi
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import imagebanner.mapping.ImageBannerMapper

class BannerRepository(
    private val responseMapper: ImageBannerMapper,
    private val remoteConfigRepository: SettingValueReader
) {

    fun fetchBanner(remoteConfigSetting: RemoteConfigKey): Result<ImageBannerModel> {
        return try {
            val adapter = Moshi.Builder().build()
                .adapter(ImageBannerResponse::class.java)

            val response = adapter.fromJson(
                remoteConfigRepository.getString(remoteConfigSetting)
            )

            when (response) {
                // Moshi's fromJson yields null when the JSON text is the literal null, so that
                // case is reported as a failure too.
                null -> Result.Failure(Exception("Failed to parse response"))
                else -> Result.Success(responseMapper.toBannerModel(response))
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
