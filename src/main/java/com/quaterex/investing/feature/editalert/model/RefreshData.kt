/*
 * Stateless singleton Action; carries nothing, so all instances are one.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object RefreshData : Action
