/*
 * Declares an internal class that holds an AnalyticsModule and has no members of its own.
 */
package app.analytics.watchlist

import app.analytics4.AnalyticsModule

internal class WatchlistAnalytics(private val analyticsModule: AnalyticsModule)
