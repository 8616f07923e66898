/*
 * Action pairing a Long comment id with a content String, compared by both.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class ShareComment(val commentId: Long, val content: String) : Action
