/*
 * Action pairing a url String with a description String, compared by both.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class OpenImage(
    val url: String,
    val description: String
) : Action
