/*
 * Action that wraps a single CentrifugoEvent so it can be passed on as an Action.
 */
package com.quaterex.investing.feature.warrenchat.model

import unnamed.CentrifugoEvent

data class OnCentrifugoEvent(val event: CentrifugoEvent) : Action
