/*
 * Queues watchlist widget refreshes through WorkManager, either on a repeating schedule or once
 * for given widget ids. Each method uses its own unique work name, so repeated calls replace or
 * skip existing work instead of adding duplicates.
 */
package app.widget4

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.quaterex.investing.feature.widget.watchlist.worker.WatchlistWidgetWorker
import java.util.concurrent.TimeUnit

class ClockProvider {

	fun schedulePeriodicUpdate(context: Context) {
		// Empty constraints, so the work has no network or charging requirement.
		val constraints = Constraints()

		val request = PeriodicWorkRequest.Builder(WatchlistWidgetWorker::class.java, 5, TimeUnit.MINUTES)
			.setConstraints(constraints)
			.build()

		// CANCEL_AND_REENQUEUE cancels any existing periodic work with this name and queues this
		// request in its place.
		WorkManager.getInstance(context)
			.enqueueUniquePeriodicWork(
				"widgetUpdateWlWorkPeriodic",
				ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
				request
			)
	}

	fun scheduleOneTimeUpdate(context: Context, appWidgetIds: IntArray) {
		// The ids are passed as one comma-joined string; for example, [3, 7] becomes "3,7".
		val request = OneTimeWorkRequest.Builder(WatchlistWidgetWorker::class.java)
			.setInputData(
				Data(
					mapOf(
						"appWidgetIds" to appWidgetIds.joinToString(",")
					)
				)
			)
			.build()

		// KEEP means a new request and its ids are dropped while a same-named update is still
		// pending or running.
		WorkManager.getInstance(context)
			.enqueueUniqueWork(
				"widgetUpdateWlWorkOneTime",
				ExistingWorkPolicy.KEEP,
				request
			)
	}

}
