/*
 * Stateless singleton Action; holds no state, so one instance is reused.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object LoadScreenData : Action
