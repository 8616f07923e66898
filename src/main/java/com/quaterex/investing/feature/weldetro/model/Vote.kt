package com.quaterex.investing.feature.weldetro.model


/**
 * A payload-free singleton SentimentsAction, separate from the flag-carrying VoteClicked.
 */
data object Vote : SentimentsAction
