/*
 * A singleton Action with no payload, so every use is the same instance.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object AddAlertsTopBarClicked : Action
