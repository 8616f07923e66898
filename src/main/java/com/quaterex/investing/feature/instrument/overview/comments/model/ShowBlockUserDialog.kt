/*
 * Action carrying a Long user id, compared and hashed by that value.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class ShowBlockUserDialog(val userId: Long) : Action
