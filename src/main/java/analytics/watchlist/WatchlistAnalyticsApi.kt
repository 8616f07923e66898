/*
 * Declares the type WatchlistAnalytics implements; it has no members.
 */
package analytics.watchlist

interface WatchlistAnalyticsApi {

}
