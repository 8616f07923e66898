/*
 * Builds the string query parameters for a web promo page. It combines theme, language, device,
 * session, app build and user state with the placement, screen key, size and optional meta info
 * that the caller gives. The variant name is read from whichever remote config key the caller
 * passes in.
 */
package web.promo

import app.analytics11.UserFirebaseProperties
import app.analytics4.DeviceSessionKey
import app.core.AppSettings
import app.device.DeviceIdProvider
import app.edition2.LanguageSettings
import app.monitoring.AppInfo
import user.UserState
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class WebPromoQueryParametersFactory(
  private val userState: UserState,
  private val appSettings: AppSettings,
  private val appBuildData: app.monitoring.AppInfo,
  private val languageManager: LanguageSettings,
  private val remoteConfigSettings: SettingValueReader,
  private val pseudoIdFactory: UserFirebaseProperties,
  private val smdProvider: DeviceSessionKey,
  private val deviceIdProvider: DeviceIdProvider,
) {

  private fun variantName(remoteConfigSetting: RemoteConfigKey): String =
    remoteConfigSettings.getString(remoteConfigSetting)

  suspend fun createQueryParametersMap(
    placeName: String,
    screenKey: String,
    remoteConfigSetting: RemoteConfigKey,
    metaInfo: String?,
    width: Int,
    height: Int,
  ): Map<String, String> {

    // Each value is converted to a string. A dark theme gives mode "dark" and any other theme
    // gives "light", and a width of 360 becomes "360".
    val map =
      mutableMapOf(
        "mode" to if (appSettings.isDarkTheme()) "dark" else "light",
        "device" to "android",
        "client_name" to "webView",
        "languageEdition" to languageManager.getLangId().toString(),
        "place_name" to placeName,
        "variant_name" to variantName(remoteConfigSetting),
        "smd" to smdProvider.getSessionKey(),
        "udid" to deviceIdProvider.getDeviceId(),
        "screen_key" to screenKey,
        "app_instance_id" to pseudoIdFactory.fetchPseudoId(),
        "version_name" to appBuildData.getVersionName(),
        "version_code" to appBuildData.getVersionCode().toString(),
        "width" to width.toString(),
        "height" to height.toString(),
      )
    userState.user.value?.userTypes?.forEach { permission ->
      map.put("permissions", permission.name)
    }
    // The user_id key is added only when a user with an id is present, and metaInfo is added only
    // when it is non-null. When either value is absent, its key is left out of the map.
    userState.user.value?.userId?.let { map.put("user_id", it) }

    if (metaInfo != null) {
      map.put("metaInfo", metaInfo)
    }

    return map
  }
}
