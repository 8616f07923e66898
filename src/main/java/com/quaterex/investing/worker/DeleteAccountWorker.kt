/*
 * Deletes a user account in the background through WorkManager. enqueue builds a one-time request
 * carrying the user id and token as input data, and that request runs only while a network is
 * connected. doWork reads both values back under the same private keys and calls the Retrofit
 * client's deleteAccount. It then maps the outcome to success, retry or failure.
 */
package com.quaterex.investing.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.DeleteAccountRequest

class DeleteAccountWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Koin's inject() resolves this lazily, on first use inside doWork.
     */
    private val retrofitProvider: RetrofitProvider by inject()

    override suspend fun doWork(): Result {
        val userId = inputData.getString(USER_ID_KEY)
        val userToken = inputData.getString(USER_TOKEN_KEY)

        // Fail without a network call if either credential is missing or blank.
        if (userId.isNullOrBlank() || userToken.isNullOrBlank()) {
            return Result.failure()
        }

        // Only UnknownHostException and SSLHandshakeException yield retry, which WorkManager
        // reschedules with backoff; any other exception fails the work permanently.
        return try {
            retrofitProvider.getRetrofitClient().deleteAccount(
                userId,
                userToken,
                DeleteAccountRequest()
            )
            // Success is reported whenever deleteAccount returns without throwing; its return
            // value is not inspected.
            Result.success()
        } catch (e: Exception) {
            // Connectivity problems are retried, anything else fails the work.
            when (e) {
                is UnknownHostException,
                is SSLHandshakeException -> Result.retry()
                else -> Result.failure()
            }
        }
    }

    companion object {

        /**
         * Both keys are shared by enqueue and doWork; renaming one side only makes doWork fail on
         * missing input.
         */
        private const val USER_TOKEN_KEY = "worker_user_token_key"
        private const val USER_ID_KEY = "worker_user_id_key"

        fun enqueue(context: Context, userId: String, token: String) {
            // CONNECTED only waits for some network, not a reachable host, which is why doWork
            // still retries connectivity errors.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<DeleteAccountWorker>()
                .setInputData(
                    workDataOf(
                        USER_ID_KEY to userId,
                        USER_TOKEN_KEY to token
                    )
                )
                .setConstraints(constraints)
                .build()

            // Each call enqueues a new, non-unique request, so calling twice schedules two
            // deletions.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
