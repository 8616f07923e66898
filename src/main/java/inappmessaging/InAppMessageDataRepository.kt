/*
 * Saves campaign info as Gson JSON in app preferences, under a key built from an action URL. A
 * later read with the same URL returns it.
 */
package inappmessaging

import android.util.Base64
import app.preferences.storage.AppPreferences
import com.google.gson.Gson

internal class InAppMessageDataRepository(
    private val prefsManager: AppPreferences,
    private val gson: Gson,
) {
    fun getMessageData(url: String?): InAppMessageInfo? {
        if (url == null) {
            return null
        }
        // One entry per action URL, read once and then cleared
        val key = "in_app_message_data_" + Base64.encodeToString(url.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val deepLinkData = prefsManager.getString(key, null)
        // The entry is cleared before parsing, so a second read, a missing entry or unparsable
        // JSON all return null.
        prefsManager.putString(key, null)
        return try {
            gson.fromJson(deepLinkData, InAppMessageInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveMessageData(url: String?, data: InAppMessageInfo) {
        if (url == null) {
            return
        }
        // This must build the key exactly as getMessageData does, or the saved entry is never
        // found.
        val key = "in_app_message_data_" + Base64.encodeToString(url.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        prefsManager.putString(key, gson.toJson(data))
    }
}
