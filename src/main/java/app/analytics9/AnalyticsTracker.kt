/*
 * Singleton exposing an initialize entry point that receives an Android Context.
 */
package app.analytics9

import android.content.Context

object AnalyticsTracker {
    fun initialize(context: Context) {
    }
}
