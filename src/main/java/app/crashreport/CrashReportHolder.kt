/*
 * Holds a CrashReporter passed to its constructor; the class declares no members and no behavior.
 */
package app.crashreport

import app.monitoring.CrashReporter

class CrashReportHolder(private val crashReportManager: CrashReporter) {}
