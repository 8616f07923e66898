/*
 * Subscribes to live quotes, events, pre-market quotes and exchanges by id, and clears all
 * subscriptions.
 */
package app.calretia

interface LiveSubscriptionManager {
  fun unsubscribeAll()
  fun subscribeToQuotes(quoteIds: List<Long>)
  fun subscribeToEvents(eventsIds: List<Long>)
  fun subscribeToPreMarketQuotes(quoteIds: List<Long>)
  fun subscribeToExchanges(exchangesIds: List<String>)
}
