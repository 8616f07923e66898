/*
 * Times one visit to the pro landing with a tracker labelled "native" or "web", chosen by the same
 * feature gate the state manager uses. startTrace creates and starts the tracker and keeps it, and
 * stopTrace stops and forgets it.
 */
package app.pro.landings

import app.feature.FeatureGate
import welbevio.ProductFeature
import user.UserState
import user.isLoggedIn
import tracking.Tracker2
import tracking.TrackerFactory

class ProLpTraceManager(
    private val userState: UserState,
    private val proLpScreenTypeUseCase: FeatureGate,
    private val appTraceFactory: TrackerFactory,
) {

    /**
     * Null before the first start and after each stop.
     */
    private var currentTrace: Tracker2? = null

    /**
     * A second call before stopTrace overwrites the reference without stopping the earlier
     * tracker.
     */
    fun startTrace(productFeature: ProductFeature?) {
        val isUserLoggedIn = userState.user.isLoggedIn
        // The gate's answer only picks the label handed to the tracker.
        val screenType = proLpScreenTypeUseCase.isNativeProFeatureSupported(
            isAdFreeUser = isUserLoggedIn,
            productFeature = productFeature
        )
        val trace = appTraceFactory.createTracker(
            this,
            if (screenType) "native" else "web",
        )
        trace.start()
        currentTrace = trace
    }

    fun stopTrace() {
        // Does nothing when no trace is held, and clearing the field makes a repeated stop a
        // no-op.
        currentTrace?.stop()
        currentTrace = null
    }
}
