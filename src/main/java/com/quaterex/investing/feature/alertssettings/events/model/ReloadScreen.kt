/*
 * Stateless singleton EventsAction; data object supplies equality and toString.
 */
package com.quaterex.investing.feature.alertssettings.events.model

import unnamed.EventsAction

data object ReloadScreen : EventsAction
