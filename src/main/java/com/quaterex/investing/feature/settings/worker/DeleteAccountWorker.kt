/*
 * Background job that deletes the account through DeleteAccountApi, using a user id and token
 * taken from the work input data. If either value is missing or blank, the work fails at once.
 * Otherwise the outcome of the call is mapped to success, retry or failure.
 */
package com.quaterex.investing.feature.settings.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quaterex.investing.feature.settings.data.request.DeleteAccountRequest
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.DeleteAccountApi

/**
 * Worker for deleting the user account.
 */
class DeleteAccountWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved lazily through Koin on first access inside doWork.
     */
    private val api: DeleteAccountApi by inject()

    override suspend fun doWork(): Result {
        val userId = inputData.getString("worker_user_id_key")
        val userToken = inputData.getString("worker_user_token_key")

        if (userId.isNullOrBlank() || userToken.isNullOrBlank()) {
            return Result.failure()
        }

        return try {
            // Sends an all-default request: a null password and empty reason fields.
            api.deleteAccount(userId, userToken, DeleteAccountRequest())
            Result.success()
        } catch (e: Exception) {
            // Network and TLS failures are transient, so the work is retried
            if (e is UnknownHostException || e is SSLHandshakeException) {
                Result.retry()
            } else {
                // Any other exception ends the work permanently, with no retry.
                Result.failure()
            }
        }
    }
}
