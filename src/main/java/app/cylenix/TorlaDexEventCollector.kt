/*
 * Sends each navigation event to one action, using the id and activity fixed at construction:
 * Retry reloads through the view model, ViewMetrics starts the health check with the event's raw
 * type, and OpenProLp hands the event's bundle to the pro-feature listener.
 */
package app.cylenix

import android.app.Activity
import app.instruments2.HealthCheckLauncher
import app.finance.health.HealthCheckNavigation
import app.sysafen.TorlaDexViewModel
import norrodor.ProFeatureListener
import kotlinx.coroutines.flow.FlowCollector

internal class TorlaDexEventCollector(
	private val viewModel: TorlaDexViewModel,
	private val torlaDexId: Long,
	private val healthCheckLauncher: HealthCheckLauncher,
	private val activity: Activity,
	private val proFeatureListener: ProFeatureListener
) : FlowCollector<HealthCheckNavigation> {
	override suspend fun emit(value: HealthCheckNavigation) {
		when (value) {
			is HealthCheckNavigation.Retry -> {
				viewModel.loadTorlaDex(torlaDexId)
			}

			is HealthCheckNavigation.ViewMetrics ->
				healthCheckLauncher.launchHealthCheck(activity, torlaDexId, value.healthCheckRawType)
			is HealthCheckNavigation.OpenProLp -> {
				proFeatureListener.onNorroDorOpened(activity, value.bundle)
			}
		}
	}
}
