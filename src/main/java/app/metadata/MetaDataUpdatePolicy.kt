/*
 * Keeps in preferences the time of the last metadata refresh, in seconds with -1 meaning never,
 * and the version string, which defaults to "0". markUpdated and resetLastUpdate write the time
 * that isUpdateDue reads.
 */
package app.metadata

import app.monitoring.MetaDataUpdateChecker
import app.preferences.storage.AppPreferences
import app.util3.TimeProvider
import java.util.concurrent.TimeUnit

class MetaDataUpdatePolicy(private val prefsManager: AppPreferences, private val dateTimeProvider: TimeProvider) : MetaDataUpdateChecker {

    private val lastMetaDataUpdateTime: Long
        get() = prefsManager.getLong("pref_last_metadata_update_new", -1)

    val isNeverUpdated: Boolean
        get() = lastMetaDataUpdateTime == -1L

    val metaDataVersion: String
        get() = prefsManager.getString("pref_metadata_version_string", "0") ?: "0"

    fun markUpdated() {
        // The time is stored in seconds, the same unit isUpdateDue converts the current time to
        // before it subtracts.
        val now = TimeUnit.MILLISECONDS.toSeconds(dateTimeProvider.getCurrentTimeMillis())
        prefsManager.putLong("pref_last_metadata_update_new", now)
    }

    /**
     * An update is due if none was ever made or more than 9676800 seconds have passed. For
     * example, a stored 1000 and a current 9677900 differ by 9676900, so an update is due.
     */
    val isUpdateDue: Boolean
        get() = isNeverUpdated || TimeUnit.MILLISECONDS.toSeconds(dateTimeProvider.getCurrentTimeMillis()) - lastMetaDataUpdateTime > 9676800L

    override fun resetLastUpdate() {
        prefsManager.putLong("pref_last_metadata_update_new", -1)
    }

    fun setMetaDataVersion(version: String?) {
        prefsManager.putString("pref_metadata_version_string", version ?: "0")
    }
}
