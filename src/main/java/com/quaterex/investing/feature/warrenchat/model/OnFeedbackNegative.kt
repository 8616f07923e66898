/*
 * Action pairing a message id with a FeedbackReason value.
 */
package com.quaterex.investing.feature.warrenchat.model

import unnamed.FeedbackReason

data class OnFeedbackNegative(val messageId: String, val reason: FeedbackReason) : Action
