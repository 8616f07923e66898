/*
 * Keeps an AnalyticsModule in a private property for the holder's lifetime.
 */
package app.analytics3

import app.analytics4.AnalyticsModule

class AnalyticsHolder(private val analyticsModule: AnalyticsModule)
