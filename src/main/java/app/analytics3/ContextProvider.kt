/*
 * Each getCurrent call returns a new AnalyticsEventBuilder built from the held Context.
 */
package app.analytics3

import android.content.Context
import app.analytics4.SessionProvider

class ContextProvider(private val context: Context) : SessionProvider() {

    override fun getCurrent(): AnalyticsEventBuilder = AnalyticsEventBuilder(context)
}
