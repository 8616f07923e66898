/*
 * Creates the app's analytics clients: a Segment client set up for the build type and the Firebase
 * Analytics instance for the application. The AppInfo build flags choose both the host and the
 * write key. They are applied only when the Lazy from getAnalyticsProvider is first read.
 */
package app.analytics13

import android.app.Application
import app.monitoring.AppInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics

class AnalyticsFactory(
    private val application: Application,
    private val appBuildData: AppInfo
) {

    private fun createAnalytics(): Analytics =
        Analytics(getWriteKey(), application) {
            trackApplicationLifecycleEvents = true
            trackDeepLinks = false
            useLifecycleObserver = true
            flushInterval = FLUSH_INTERVAL_VALUE
            flushAt = FLUSH_AT_VALUE
            cdnHost = getEndpoint()
            apiHost = getEndpoint()
        }.also {
            // Segment debug logging follows the beta flag. It is set right after the client is
            // built.
            Analytics.debugLogsEnabled = appBuildData.isBetaBuild
        }

    /**
     * Every beta build uses the test host, whether or not it is a Play Store build. Only non-beta
     * builds reach the production host, which serves as both the CDN and the API host.
     */
    private fun getEndpoint() = if (appBuildData.isPlayStoreBuild() && appBuildData.isBetaBuild) {
        SEGMENT_ANALYTICS_ENDPOINT_TEST
    } else if (appBuildData.isBetaBuild) {
        SEGMENT_ANALYTICS_ENDPOINT_TEST
    } else {
        SEGMENT_ANALYTICS_ENDPOINT
    }

    /**
     * Four keys cover the two flags: Play Store beta uses PROD_STAGE, Play Store non-beta uses
     * PROD_REAL, other beta builds use DEV_STAGE, and the rest use DEV_REAL.
     */
    private fun getWriteKey(): String =
        if (appBuildData.isPlayStoreBuild()) {
            if (appBuildData.isBetaBuild) {
                SEGMENT_ANALYTICS_WRITE_KEY_PROD_STAGE
            } else {
                SEGMENT_ANALYTICS_WRITE_KEY_PROD_REAL
            }
        } else if (appBuildData.isBetaBuild) {
            SEGMENT_ANALYTICS_WRITE_KEY_DEV_STAGE
        } else {
            SEGMENT_ANALYTICS_WRITE_KEY_DEV_REAL
        }

    fun getFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * Each call returns a new Lazy, so two calls produce two separate Segment clients.
     */
    fun getAnalyticsProvider(): Lazy<Analytics> = lazy { createAnalytics() }

    companion object {
        private const val FLUSH_INTERVAL_VALUE = 20
        private const val FLUSH_AT_VALUE = 60

        private const val SEGMENT_ANALYTICS_ENDPOINT_TEST = "dataqa.analytics.example/v1"
        private const val SEGMENT_ANALYTICS_ENDPOINT = "data.analytics.example/v1"

        private const val SEGMENT_ANALYTICS_WRITE_KEY_PROD_STAGE = "<SEGMENT_WRITE_KEY_PROD_STAGE>"
        private const val SEGMENT_ANALYTICS_WRITE_KEY_PROD_REAL = "<SEGMENT_WRITE_KEY_PROD_REAL>"
        private const val SEGMENT_ANALYTICS_WRITE_KEY_DEV_STAGE = "<SEGMENT_WRITE_KEY_DEV_STAGE>"
        private const val SEGMENT_ANALYTICS_WRITE_KEY_DEV_REAL = "<SEGMENT_WRITE_KEY_DEV_REAL>"
    }
}
