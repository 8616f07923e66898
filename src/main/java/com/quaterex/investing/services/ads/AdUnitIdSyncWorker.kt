/*
 * Runs as a background job that fetches ad unit IDs and saves them only when the fetch returns
 * Resource.Success.
 */
package com.quaterex.investing.services.ads

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdUnitIdSyncWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params),
    KoinComponent {
    private val adUnitIdStore by inject<AdUnitIdStore>()

    override suspend fun doWork(): Result =
        adUnitIdStore.fetchAdUnitIds().let { result ->
            when (result) {
                is Resource.Success -> adUnitIdStore.saveAdUnitIds(result.data)
                is Resource.Error -> {
                    // a failed fetch still completes the work successfully
                }
            }

            // Both branches reach this line, so a fetch error never marks the work failed and
            // never asks WorkManager to retry it.
            Result.success()
        }
}
