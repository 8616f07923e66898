/*
 * An Action wrapping one AlertsFeedResponse.FeedItem; instances are equal when their wrapped items
 * are equal.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action
import com.quaterex.investing.services.alerts.counter.data.response.AlertsFeedResponse.FeedItem

data class FeedItemClicked(val model: FeedItem) : Action
