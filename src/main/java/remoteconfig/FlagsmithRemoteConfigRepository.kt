package remoteconfig

import android.content.Context
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import common.settings.RemoteConfigKey

/**
 * Stand-in for the Flagsmith feature-flag service, whose SDK and server are not available here. It
 * keeps the user's traits, a fetch receives no flags, and no flag is enabled, so
 * RemoteConfigRepositoryImpl answers every setting from Firebase or the key's default.
 */
class FlagsmithRemoteConfigRepository(
    private val context: Context,
    private val flagsmithEnvironmentProvider: FlagsmithEnvironmentProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val appInfo: AppInfo,
    private val logger: CrashReporter
) {
    private var identity: String? = null
    private var traits: Map<String, Any?> = emptyMap()

    fun updateTraits(identity: String, traits: Map<String, Any?>) {
        this.identity = identity
        this.traits = traits
    }

    /**
     * Success(false): the fetch ran and brought no new flags.
     */
    suspend fun fetchFlagsmithRemoteConfig(forceRefresh: Boolean): Result<Boolean> = Result.Success(false)

    fun isFlagEnabled(setting: RemoteConfigKey): Boolean = false

    fun getBoolean(setting: RemoteConfigKey): Boolean = setting.defaultValue as Boolean

    fun getInt(setting: RemoteConfigKey): Int = setting.defaultValue as Int

    fun getDouble(setting: RemoteConfigKey): Double = setting.defaultValue as Double

    fun getLong(setting: RemoteConfigKey): Long = setting.defaultValue as Long

    fun getString(setting: RemoteConfigKey): String = setting.defaultValue as String
}
