/*
 * Turns a parameter map into a URL. Each entry is appended as an encoded query parameter to a base
 * URL, which is read from remote config on every call.
 */
package web.promo

import android.net.Uri
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class WebPromoUrlBuilder(private val remoteConfigRepository: SettingValueReader) {

  private fun baseUrl(): String {
    return remoteConfigRepository.getString(RemoteConfigKey.WEB_PROMO_BASE_URL)
  }

  fun buildUrl(queryParametersMap: Map<String, String>): String {
    val builder = Uri.parse(baseUrl()).buildUpon()
    for ((key, value) in queryParametersMap.entries) {
      builder.appendQueryParameter(key, value)
    }

    return builder.build().toString()
  }
}
