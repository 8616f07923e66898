/*
 * Runs as a background job that fetches a map of config values and stores it in preferences under
 * the key pref_remote_config_firebase. The job succeeds only when the fetch returns
 * Resource.Success. Any other resource, or any exception thrown while fetching or storing, turns
 * into Result.failure. Koin injects both dependencies lazily on first use.
 */
package com.quaterex.investing.service.remoteconfig.v2

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoteConfigUpdateWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params),
    KoinComponent {
    private val preferences by inject<Preferences>()
    private val remoteConfigRepository by inject<RemoteConfigRepository>()

    override suspend fun doWork(): Result =
        try {
            remoteConfigRepository.fetch()
                .let { result ->
                    if (result is Resource.Success) {
                        // A Success with null data still reports success but leaves the stored map
                        // unchanged.
                        result.data?.let { stringAnyMap ->
                            preferences.prefsDataSource.prefsManager.putMap("pref_remote_config_firebase", stringAnyMap)
                        }
                        Result.success()
                    } else {
                        Result.failure()
                    }
                }
        } catch (e: Exception) {
            Result.failure()
        }
}
