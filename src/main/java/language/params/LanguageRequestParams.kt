/*
 * Builds request parameters for a language change: the language id and ISO code as separate
 * entries, plus a JSON-shaped data string that repeats both together with the device id.
 */
package language.params

import app.device.DeviceIdProvider

class LanguageRequestParams (private val deviceIdProvider: DeviceIdProvider) {
    fun buildLanguageParams(languageId: Int, languageIso: String): HashMap<String, String> {
        val deviceId = deviceIdProvider.getDeviceId()

        val langIdParam = languageId.toString()
        return hashMapOf(
            "lang_iso" to languageIso,
            "lang_ID" to langIdParam,
            "data" to
                "{\"action\":\"language\",\"lang_ID\":\"$languageId\",\"lang_iso\":\"$languageIso\",\"unique_device_id\":\"$deviceId\"}"
        )
    }
}
