/*
 * Schedules a per-token timeout that stops the work, 90 minutes by default, and lets that timeout
 * be cancelled. The token-to-runnable map, guarded by lock, links schedule to cancel.
 */
package work.delayed

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class DelayedWorkTracker @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val runnables = mutableMapOf<StartStopToken, Runnable>()
    private val lock = Any()

    fun cancel(token: StartStopToken) {
        // Removal happens under the lock, but the scheduler cancel runs outside it. An unknown
        // token does nothing.
        synchronized(lock) { runnables.remove(token) }?.let(runnableScheduler::cancel)
    }

    // Stops the work for the token once the timeout has elapsed.
    fun schedule(token: StartStopToken) {
        val runnable = Runnable {
            launcher.stopWorkWithReason(token, 3)
        }

        synchronized(lock) {
            // Scheduling the same token again replaces the stored runnable, so cancel only reaches
            // the latest one.
            runnables.put(token, runnable)
        }

        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }
}
