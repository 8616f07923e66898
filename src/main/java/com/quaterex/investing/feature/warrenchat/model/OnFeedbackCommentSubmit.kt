/*
 * Action pairing a message id with free comment text; neither value may be null.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnFeedbackCommentSubmit(val messageId: String, val comment: String) : Action
