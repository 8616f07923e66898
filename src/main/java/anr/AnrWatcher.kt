/*
 * Polls every 500 ms for this app's processes in the not-responding state and sends a report
 * carrying the main thread's stack trace. start() schedules checkAnr on a single-thread scheduler
 * with no initial delay, and checkAnr looks up the ActivityManager and passes it to reportAnrs.
 * lastStackTrace suppresses repeat reports of an unchanged stack across polls.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import crashguard.CrashGuard
import crashreport.CrashLogs
import crashreport.ErrorReports
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * This class contains logic responsible for watching ANR events raised by Android system.
 */
internal object AnrWatcher {
    private val myUid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the last reported main-thread trace; a poll whose trace equals it sends nothing.
     */
    private var lastStackTrace: String? = ""
    private val checkRunnable = Runnable { this.checkAnr() }

    @JvmStatic
    private fun checkAnr() {
        if (CrashGuard.isDisabled(AnrWatcher::class.java)) {
            return
        }

        // Ordinary exceptions, such as a failed cast, are dropped silently here; only other
        // Throwables reach CrashGuard.
        try {
            val am = FacebookSdk.l()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnrs(am)
        } catch (ignore: Exception) {
            // ignore exceptions
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrWatcher::class.java)
        }
    }

    @JvmStatic
    fun reportAnrs(am: ActivityManager?) {
        if (CrashGuard.isDisabled(AnrWatcher::class.java)) {
            return
        }

        try {
            if (am == null) {
                return
            }

            // Null means no process is in an error state, so the poll ends without reporting.
            val processes = am.processesInErrorState ?: return

            for (process in processes) {
                // Only NOT_RESPONDING entries with this app's uid count; crashed entries and other
                // apps are skipped.
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && process.uid == myUid
                ) {
                    val t = Looper.getMainLooper().thread
                    val stackTrace = CrashLogs.stackTraceOf(t)
                    if (stackTrace != lastStackTrace && CrashLogs.shouldReport(t)) {
                        lastStackTrace = stackTrace
                        ErrorReports.ErrorReportFactory.create(
                            process.shortMsg,
                            stackTrace
                        ).send()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrWatcher::class.java)
        }
    }

    @JvmStatic
    fun start() {
        if (CrashGuard.isDisabled(AnrWatcher::class.java)) {
            return
        }

        try {
            // With a fixed delay, the next check starts 500 ms after the previous one finishes.
            scheduler.scheduleWithFixedDelay(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrWatcher::class.java)
        }
    }
}
