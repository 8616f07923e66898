package com.quaterex.investing.feature.webinar.consent.model

import unnamed.PelsaNiaAction

/**
 * Payload-free action, separate from Register; both are handled as distinct types.
 */
data object RegisterClicked : PelsaNiaAction
