package com.quaterex.investing.feature.instrument.overview.comments.model

import unnamed.Action

/**
 * A singleton with no payload, so every dispatch passes the same instance.
 */
data object HidePendingCommentDialog : Action
