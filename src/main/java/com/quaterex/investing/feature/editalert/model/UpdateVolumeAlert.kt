/*
 * Fieldless singleton Action; its equals and hashCode come from data object.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data object UpdateVolumeAlert : Action
