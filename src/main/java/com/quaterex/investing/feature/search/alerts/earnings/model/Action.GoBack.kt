package com.quaterex.investing.feature.search.alerts.earnings.model

import unnamed.EarningsSearchAction

/**
 * A separate type from the other GoBack objects despite the shared name.
 */
internal data object GoBack : EarningsSearchAction
