/*
 * Action carrying one Long comment id, compared and hashed by that id.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class OpenComment(val commentId: Long) : Action
