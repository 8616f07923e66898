/*
 * Action holding a Long comment id; two instances are equal when their ids match.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class SaveComment(val commentId: Long) : Action
