/*
 * Action carrying one Long id; equality and hashing use only that id.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class ReplyToComment(val id: Long) : Action
