/*
 * Action holding only a message id; OnFeedbackNegative also holds a reason.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnFeedbackPositive(val messageId: String) : Action
