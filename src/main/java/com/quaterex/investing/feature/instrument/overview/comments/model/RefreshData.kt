/*
 * Action holding a Long content id, compared and hashed by that value.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class RefreshData(val contentId: Long) : Action
