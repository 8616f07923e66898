/*
 * Opens and dismisses the sentiments pager; opening assumes an overview start unless told
 * otherwise.
 */
package app.navigation10

interface SentimentsNavigator {

    fun openSentimentsPager(instrumentId: Long, startedFromOverview: Boolean = true)

    fun dismissSentimentsPager()
}
