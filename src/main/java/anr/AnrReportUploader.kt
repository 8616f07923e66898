/*
 * Uploads ANR reports stored on disk and starts periodic ANR watching, with every method checking
 * CrashGuard first and passing any Throwable to CrashGuard.handleError instead of throwing.
 * enable() proceeds once per object lifetime, calls uploadReports() when FacebookSdk.p() holds,
 * then starts AnrWatcher. uploadReports() reads the crash log files, keeps the valid reports,
 * sorts them, sends at most five as a JSON array, and leaves deletion to the response callback.
 */
package anr

import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.GraphResponse
import crashguard.CrashGuard
import crashreport.CrashLogs
import crashreport.ErrorReports
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class contains logic responsible for enabling and uploading ANR crash reports to servers.
 */
internal object AnrReportUploader {
    /**
     * Set by the first enable() call and never cleared here, so later calls return early;
     * getAndSet makes the check and the set one atomic step.
     */
    private val sending = AtomicBoolean(false)

    /**
     * Enable uploading ANR logs from previous sessions. This method is idempotent
     */
    @JvmStatic
    @Synchronized
    fun enable() {
        if (CrashGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }

        try {
            var isSending = sending.getAndSet(true)
            if (isSending) {
                return
            }
            if (FacebookSdk.p()) {
                uploadReports()
            }
            AnrWatcher.start()
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (CrashGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }

        try {
            if (Utility.Z()) {
                return
            }
            val ANR_REPORT_DIR = "anr_reports"
            // Caps one upload: with eight valid reports, only the first five after sorting go into
            // the array.
            val ANR_LIMIT = 5

            val logFiles = CrashLogs.crashLogFiles()
            val reports: MutableList<ErrorReports> = ArrayList<ErrorReports>(logFiles.size)
            for (file in logFiles) {
                reports.add(ErrorReports.ErrorReportFactory.fromFile(file))
            }

            val validReports = ArrayList<ErrorReports>()
            for (report in reports) {
                if (report.isValid()) {
                    validReports.add(report)
                }
            }
            // Order comes from ErrorReports.compareTo through compareReports, which treats a
            // failing comparison as equal (0).
            val sortedReports = validReports.sortedWith(Comparator { o1, o2 -> compareReports(o1, o2) })
            val jsonArray = JSONArray()

            for (i in 0 until sortedReports.size.coerceAtMost(ANR_LIMIT)) {
                jsonArray.put(sortedReports[i])
            }
            // Files are removed only from inside this callback, so they stay on disk unless a
            // successful response arrives.
            CrashLogs.upload(
                ANR_REPORT_DIR,
                jsonArray
            ) { response -> handleUploadResponse(sortedReports, response) }
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    private fun compareReports(o1: ErrorReports, o2: ErrorReports): Int {
        if (CrashGuard.isDisabled(AnrReportUploader::class.java)) {
            return 0
        }

        try {
            return o1.compareTo(o2)
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrReportUploader::class.java)
            return 0
        }
    }

    @JvmStatic
    private fun handleUploadResponse(reports: List<ErrorReports>, response: GraphResponse) {
        if (CrashGuard.isDisabled(AnrReportUploader::class.java)) {
            return
        }

        try {
            // A missing or non-boolean success field makes getBoolean throw JSONException, which
            // is swallowed and leaves the files in place.
            try {
                // Files are deleted only when the error is null and the body's success flag is true;
                // otherwise they stay on disk.
                if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                    for (report in reports) {
                        report.delete()
                    }
                }
            } catch (ignored: JSONException) {
            }
        } catch (t: Throwable) {
            CrashGuard.handleError(t, AnrReportUploader::class.java)
        }
    }
}
