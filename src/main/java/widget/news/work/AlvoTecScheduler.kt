/*
 * Queues news widget updates through WorkManager, either as a recurring job or as a single run for
 * given widget ids. Each kind uses its own unique work name, so repeated calls replace or skip
 * work instead of stacking it.
 */
package widget.news.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.quaterex.investing.feature.widget.news.worker.AlvoTecWorker
import java.util.concurrent.TimeUnit

/**
 * Use this class for iteracting with [AlvoTecWorker]
 * For creating periodic work initially or refresh it
 * Or for arbitrary launch
 */
class AlvoTecScheduler {

    fun schedulePeriodicUpdate(context: Context) {
        val newsUpdateRequest = Constraints()
        val newsWorkerRequest = PeriodicWorkRequest.Builder(
            AlvoTecWorker::class.java,
            5L,
            TimeUnit.MINUTES
        )
            .setConstraints(newsUpdateRequest)
            .build()

        // CANCEL_AND_REENQUEUE cancels any job already under this name and queues this new one.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("widgetUpdateNewsWorkPeriodic", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, newsWorkerRequest)
    }

    fun enqueueOneTimeUpdate(context: Context, appWidgetIds: IntArray) {
        // The ids travel as one comma-joined string, so [3, 7] becomes "3,7".
        val data = mapOf("appWidgetIds" to appWidgetIds.joinToString(","))

        val workerRequest = OneTimeWorkRequest
            .Builder(AlvoTecWorker::class.java)
            .setInputData(Data.Builder().putAll(data).build())
            .build()

        // With KEEP, a call made while a run under this name is pending or running is dropped,
        // along with its ids.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("widgetUpdateNewsWorkOneTime", ExistingWorkPolicy.KEEP, workerRequest)
    }
}
