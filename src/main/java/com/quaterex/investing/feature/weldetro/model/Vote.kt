package com.quaterex.investing.feature.weldetro.model

import unnamed.SentimentsAction

/**
 * Payload-free action; as a data object all references are equal.
 */
data object Vote : SentimentsAction
