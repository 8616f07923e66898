package com.quaterex.investing.feature.instrument.model

import unnamed.Action

/**
 * Payload-free singleton; holds no Uri, unlike HandleDeepLink and InitialLoad.
 */
data object ResetDeepLink : Action
