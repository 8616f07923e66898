/*
 * A payload-free Action singleton, one instance shared by all references.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object TurnOnNotificationsClicked : Action
