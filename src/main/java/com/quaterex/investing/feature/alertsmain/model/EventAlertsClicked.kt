/*
 * An Action with no fields, shared as one data object instance.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object EventAlertsClicked : Action
