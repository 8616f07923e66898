/*
 * Action holding the id of the message a comment is requested for.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnFeedbackCommentRequested(val messageId: String) : Action
