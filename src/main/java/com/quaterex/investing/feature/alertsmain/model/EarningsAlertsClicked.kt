/*
 * A stateless Action singleton whose equals and hashCode come from the data object.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object EarningsAlertsClicked : Action
