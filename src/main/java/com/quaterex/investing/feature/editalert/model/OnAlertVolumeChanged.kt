/*
 * Action holding one String value; instances with equal text compare equal.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data class OnAlertVolumeChanged(val value: String) : Action
