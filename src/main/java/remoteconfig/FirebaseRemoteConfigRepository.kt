package remoteconfig

import app.monitoring.AppInfo
import app.monitoring.Result
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.settings.RemoteConfigKey
import kotlinx.coroutines.tasks.await

/**
 * The Firebase side of the remote config: a setting counts as set remotely only when Firebase's
 * value for its key came from a fetch, so defaults and missing keys fall through to the key's own
 * default in RemoteConfigRepositoryImpl.
 */
class FirebaseRemoteConfigRepository(
    private val appInfo: AppInfo,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    fun hasRemoteValue(setting: RemoteConfigKey): Boolean =
        firebaseRemoteConfig.getValue(setting.key).source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE

    fun getBoolean(setting: RemoteConfigKey): Boolean = firebaseRemoteConfig.getBoolean(setting.key)

    fun getInt(setting: RemoteConfigKey): Int = firebaseRemoteConfig.getLong(setting.key).toInt()

    fun getDouble(setting: RemoteConfigKey): Double = firebaseRemoteConfig.getDouble(setting.key)

    fun getLong(setting: RemoteConfigKey): Long = firebaseRemoteConfig.getLong(setting.key)

    fun getString(setting: RemoteConfigKey): String = firebaseRemoteConfig.getString(setting.key)

    /**
     * Fetches and activates the config; Success holds whether newly fetched values were activated.
     */
    suspend fun fetchFirebaseRemoteConfig(forceRefresh: Boolean): Result<Boolean> =
        try {
            val activated = if (forceRefresh) {
                firebaseRemoteConfig.fetch(0L).await()
                firebaseRemoteConfig.activate().await()
            } else {
                firebaseRemoteConfig.fetchAndActivate().await()
            }
            Result.Success(activated)
        } catch (e: Exception) {
            Result.Failure(e)
        }
}
