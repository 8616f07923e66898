/*
 * Sealed root of feed entries, so a when over them can be exhaustive.
 */
package news.ui

sealed class FeedItem
