/*
 * Starts ValdaToTorlaDexPopupActivity with the caller's context, instrument id and raw
 * health-check type, and passes null as the fourth argument.
 */
package valdato.popups

import android.content.Context
import app.instruments2.HealthCheckLauncher
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToTorlaDexPopupActivity

class TorlaDexPopupLauncher : HealthCheckLauncher {

    override fun launchHealthCheck(context: Context, instrumentId: Long, healthCheckRawType: String) {
        ValdaToTorlaDexPopupActivity.start(
            context,
            instrumentId,
            healthCheckRawType,
            null,
        )
    }
}
