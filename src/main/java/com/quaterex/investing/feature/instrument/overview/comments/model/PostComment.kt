/*
 * Action carrying a Boolean isAgreed flag; two instances are equal when the flags match.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class PostComment(val isAgreed: Boolean) : Action
