/*
 * Action pairing a Long comment id with a Boolean liked flag, compared field by field.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class CommentVote(
    val commentId: Long,
    val liked: Boolean
) : Action
