/*
 * Stateless singleton Action; nothing to copy, so one instance suffices.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object UpdateSaveButton : Action
