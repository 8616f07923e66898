/*
 * Keeps remote configuration in step with user properties, refetching only when they change, and
 * exposes progress through updateFlow. Each refresh first restores persisted overrides into
 * RemoteConfigRepositoryImpl, then fetches Flagsmith and Firebase in turn on the IO dispatcher.
 */
package remoteconfig

import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.util3.TimeProvider
import common.settings.RemoteConfigUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remoteconfig2.RemoteConfigUserProperties

class RemoteConfigLoaderImpl(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val prefsManager: AppPreferences,
    private val remoteConfigRepositoryImpl: RemoteConfigRepositoryImpl,
    private val dateTimeProvider: TimeProvider
) : RemoteConfigUpdater {
    /**
     * Set false when a fetch round starts and true when it ends, whether or not either fetch
     * succeeded.
     */
    private val loadingState = MutableStateFlow(false)
    override val updateFlow: StateFlow<Boolean>
        get() = loadingState
    /**
     * -1 stands for no refresh done yet.
     */
    private var lastPropertiesHash = -1

    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override suspend fun updateProperties(properties: RemoteConfigUserProperties) {
        // Traits are sent on every call, even when the hash below matches and no refetch follows;
        // userId is used when present, otherwise udid.
        flagsmithRemoteConfigRepository.updateTraits(properties.userId ?: properties.udid, mapOf(
            "is_pro" to properties.hasProSubscription,
            "is_ads_free" to properties.hasAdsFreeSubscription,
            "edition_id" to properties.langEdition,
            "version_name" to properties.versionName,
            "version_code" to properties.versionCode,
            "is_dark_theme" to properties.isDarkTheme,
            "udid" to properties.udid
        ))
        // Configs are only refetched when the user properties have changed
        val hash = properties.hashCode()
        if (lastPropertiesHash == hash) {
            return
        }
        refreshConfigs(true)
        // Stored only after refreshConfigs returns, so a refresh that throws leaves the old hash
        // and the same properties trigger a retry next time.
        lastPropertiesHash = hash
    }

    private suspend fun refreshConfigs(forceRefresh: Boolean) {
        withContext(coroutineScope.coroutineContext) {
            // Overrides are reloaded from preferences before fetching, so the in-memory map
            // matches what was persisted.
            remoteConfigRepositoryImpl.loadOverridesFromPrefs()
            loadingState.value = false
            val flagsmithResult = flagsmithRemoteConfigRepository.fetchFlagsmithRemoteConfig(forceRefresh)
            val firebaseResult = firebaseRemoteConfigRepository.fetchFirebaseRemoteConfig(forceRefresh)
            loadingState.value = true
            // The timestamp read by getLastUpdateTime is written only when both sources fetched
            // successfully; a single failure leaves the previous time.
            if (flagsmithResult is Result.Success && firebaseResult is Result.Success) {
                prefsManager.putLong("pref_remote_config_last_updated", dateTimeProvider.getCurrentTimeMillis())
            }
        }
    }
}
