/*
 * Installs a process-wide uncaught-exception handler that records qualifying crashes as error
 * reports and then hands each crash to the handler it replaced. When FacebookSdk.p() is true, each
 * enable call first tries to upload stored reports, but only the first call installs the handler.
 * Stored reports are cleared only after a successful upload response.
 */
package crash.reporting

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import instrument.CrashLogs
import instrument.ErrorReports
import instrument.ErrorReports.ErrorReportFactory
import instrument.ErrorReports.ErrorReportType
import instrument.ExceptionLogger
import org.json.JSONArray
import org.json.JSONException

class CrashHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {

        private val TAG = CrashHandler::class.java.canonicalName

        /**
         * This is read and written only inside the synchronized enable, so concurrent calls still
         * install one handler.
         */
        private var handler: CrashHandler? = null

        @Synchronized
        fun enable() {
            if (FacebookSdk.p()) {
                sendCrashReports()
            }
            // A second install would capture this handler as its own previousHandler, and each
            // crash would then be recorded twice.
            if (handler != null) {
                return
            }
            handler = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        private fun sendCrashReports() {
            if (Utility.Z()) {
                return
            }
            val reports = CrashLogs.p().map(ErrorReportFactory::d)
            val validReports = reports.filter(ErrorReports::f).sortedWith(::compareReports)
            // Only the five first reports are uploaded, all valid ones are cleared on success
            val recentValidReports = validReports.take(5)
            val reportsArray = JSONArray()
            recentValidReports.forEach(reportsArray::put)
            CrashLogs.s("crash_reports", reportsArray) { onUploadResponse(validReports, it) }
        }

        private fun compareReports(
            o1: ErrorReports,
            o2: ErrorReports
        ): Int = o1.b(o2)

        private fun onUploadResponse(
            validReports: List<ErrorReports>,
            response: GraphResponse
        ) {
            try {
                // When b() is non-null, handling stops without clearing anything, so the reports
                // stay stored for a later enable call.
                if (response.b() != null) {
                    return
                }

                val jsonResponse = response.d()
                // A missing body or a success value other than true also leaves the reports in
                // place. A missing or non-boolean success key throws JSONException, which is
                // swallowed.
                if (jsonResponse?.getBoolean("success") == true) {
                    validReports.forEach(ErrorReports::a)
                }
            } catch (t: JSONException) {
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (CrashLogs.j(e)) {
            ExceptionLogger.c(e)
            ErrorReportFactory.b(e, ErrorReportType.CrashReport).g()
        }
        // This runs for every crash, whether or not CrashLogs.j accepted it, so the earlier
        // handler's behaviour still follows the recording.
        previousHandler?.uncaughtException(t, e)
    }
}
