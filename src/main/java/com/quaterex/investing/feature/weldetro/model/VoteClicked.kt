package com.quaterex.investing.feature.weldetro.model


/**
 * A SentimentsAction holding the isBear flag, compared by value.
 */
data class VoteClicked(val isBear: Boolean) : SentimentsAction
