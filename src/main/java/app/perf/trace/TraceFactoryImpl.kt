/*
 * Creates Tracker2 instances as TraceImpl, deriving their debug flag from build information.
 */
package app.perf.trace

import app.monitoring.AppInfo
import tracking.Tracker2
import tracking.TrackerFactory

public class TraceFactoryImpl(
    private val appBuildData: AppInfo
) : TrackerFactory {

    override fun createTracker(
        obj: Any,
        label: String
    ): Tracker2 {
        // isBetaBuild becomes isDebug, so beta builds get only system trace sections and no
        // Firebase trace.
        return TraceImpl(
            obj = obj,
            label = label,
            isDebug = appBuildData.isBetaBuild
        )
    }
}
