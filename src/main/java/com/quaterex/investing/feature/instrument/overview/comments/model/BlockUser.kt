/*
 * Immutable Action holding one Long user id, compared and hashed by that value.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class BlockUser(val userId: Long) : Action
