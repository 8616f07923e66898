/*
 * Contract for starting a health check on one instrument.
 */
package app.instruments2

import android.content.Context

interface HealthCheckLauncher {
    fun launchHealthCheck(
        context: Context,
        instrumentId: Long,
        healthCheckRawType: String
    )
}
