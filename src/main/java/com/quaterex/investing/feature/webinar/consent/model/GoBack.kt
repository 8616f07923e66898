package com.quaterex.investing.feature.webinar.consent.model

import unnamed.PelsaNiaAction

/**
 * Singleton action with no payload; every dispatch shares one instance.
 */
data object GoBack : PelsaNiaAction
