/*
 * Formats the app's first install time into an exact install date and a year-month bucket.
 * Failures are caught and logged rather than thrown.
 */
package analytics2

import app.core.TimeFormatter
import app.core.VersionTracker
import logging.Logger

class InstallDateParams(
    private val appInstallationInfoRepository: VersionTracker,
    private val dateFormatter: TimeFormatter
) {

    fun installParams(): Map<String, String> {

        val params = mutableMapOf<String, String>()

        try {

            val mInstallTime = appInstallationInfoRepository.getFirstInstallTime()
            // Keep only yyyyMM of the install date; installs in 2016 or earlier are marked "old"
            val installMonth =
                dateFormatter.formatWithDefaultLocale(mInstallTime, "yyyyMM")
            params["Install_date"] =
                dateFormatter.formatWithDefaultLocale(mInstallTime, "yyyy-MM-dd")

            // The first four characters are read as the year: 201503 gives 2015 and becomes "old",
            // while 201903 stays "201903".
            if (installMonth.substring(0, 4).toInt() <= 2016) {
                params["install_month"] = "old"
            } else {
                params["install_month"] = installMonth
            }
        } catch (e: Exception) {
            // Install_date may already be in the map while install_month is missing, and whatever
            // was collected is returned.
            Logger.logException(e)
        }

        return params
    }
}
